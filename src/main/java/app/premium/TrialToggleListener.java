/*
 * Serves two unrelated click actions chosen by type, each taking four untyped arguments. Type 0
 * toggles the free trial on the premium screen: it reapplies the saved language, flips the
 * BooleanRef and the switch, swaps which views are shown, and rebuilds the renewal line. That line
 * comes from the weekly texts OfferTextLoader stored, or from the trial text held in an ObjectRef.
 * Any other type logs an upgrade event, navigates from the dashboard to the premium screen and
 * dismisses a dialog.
 */
package app.premium;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.datastore.preferences.protobuf.i_2;

import analytics.AdStatics;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import java.util.Locale;

import navigation.NavigationFacade;

import premium.PremiumThreeBinding;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TrialToggleListener implements View.OnClickListener {
    public final int type;

    /**
     * For type 0, first is the PremiumFragment, second the BooleanRef, third the
     * PremiumThreeBinding, and fourth an ObjectRef holding the trial renewal text. Otherwise first
     * is the Activity, second the NewDashFragment and fourth the Dialog.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public TrialToggleListener(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                PremiumFragment premiumFragment = (PremiumFragment) first;
                BooleanRef booleanRef = (BooleanRef) second;
                PremiumThreeBinding premiumThreeBinding = (PremiumThreeBinding) third;
                ObjectRef stringRef = (ObjectRef) fourth;
                Activity activity = premiumFragment.activity;
                // Applies the saved app language before the texts are loaded
                String string = premiumFragment.getAppPrefs().preferences.getString("languageName", "en");
                Locale locale;
                // With "fr" stored, the default locale is set to French, and a copy of the
                // activity configuration with that locale goes to i_2.w before any string below is
                // loaded.
                if (string != null) {
                    locale = new Locale(string);
                } else {
                    locale = null;
                }
                if (locale != null) {
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                    configuration.setLocale(locale);
                    i_2.w(activity, activity.getResources(), configuration);
                }
                // element holds the current state, so true means the trial was on and this click
                // turns it off.
                if (booleanRef.element) {
                    // Free trial switched off: show the weekly subscription
                    booleanRef.element = false;
                    premiumThreeBinding.switchTrial.setChecked(false);
                    String weeklyAccess = premiumFragment.activity.getString(R.string.weekly_access);
                    AppCompatTextView txtWeeklyAccess = premiumThreeBinding.txtWeeklyAccess;
                    txtWeeklyAccess.setText(weeklyAccess);
                    // These are the View visibility constants: 8 is GONE, 0 is VISIBLE and 4 is
                    // INVISIBLE. INVISIBLE keeps txtNoPayments' space in the layout.
                    premiumThreeBinding.txtCancel.setVisibility(8);
                    premiumThreeBinding.txtTerm.setVisibility(0);
                    premiumThreeBinding.txtNoPayments.setVisibility(4);
                    txtWeeklyAccess.setVisibility(0);
                    AppCompatTextView txtPrice = premiumThreeBinding.txtPrice;
                    txtPrice.setVisibility(0);
                    AppCompatTextView txtDays = premiumThreeBinding.txtDays;
                    txtDays.setVisibility(0);
                    premiumThreeBinding.continueButton.setText(premiumFragment.activity.getString(R.string.continuee));
                    String renewText;
                    // With no weekly price stored, the line uses setWeeklyOfferText instead. For
                    // example, days "7 days" and price "$2.99" give: after text, space, "7 days",
                    // comma, auto-renew text, space, "$2.99", space, billed text. No space follows
                    // the comma.
                    if ("".equals(premiumFragment.getAppPrefs().getWeeklyPrice())) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(premiumFragment.activity.getString(R.string.after)).append(' ')
                                .append(premiumFragment.getAppPrefs().preferences.getString("setWeeklyOfferDays", ""))
                                .append(',');
                        sb.append(premiumFragment.activity.getString(R.string.auto_renew)).append(' ')
                                .append(premiumFragment.getAppPrefs().preferences.getString("setWeeklyOfferText", ""))
                                .append(' ');
                        renewText = sb.append(premiumFragment.activity.getString(R.string.billed_)).toString();
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(premiumFragment.activity.getString(R.string.after)).append(' ')
                                .append(premiumFragment.getAppPrefs().preferences.getString("setWeeklyOfferDays", ""))
                                .append(',');
                        sb2.append(premiumFragment.activity.getString(R.string.auto_renew)).append(' ')
                                .append(premiumFragment.getAppPrefs().getWeeklyPrice()).append(' ');
                        renewText = sb2.append(premiumFragment.activity.getString(R.string.billed_)).toString();
                    }
                    premiumThreeBinding.txtCenterAlert.setText(renewText);
                    // The price view prefers the setWeeklyOffer value and falls back to the weekly
                    // price only when that key is empty or unset.
                    txtPrice.setText("".equals(premiumFragment.getAppPrefs().preferences.getString("setWeeklyOffer", ""))
                            ? premiumFragment.getAppPrefs().getWeeklyPrice()
                            : premiumFragment.getAppPrefs().preferences.getString("setWeeklyOffer", ""));
                    // The days view shows the stored days after a "/ " prefix, for example "/ 7
                    // days".
                    txtDays.setText("/ " + premiumFragment.getAppPrefs().preferences.getString("setWeeklyOfferDays", ""));
                    premiumThreeBinding.txtFreeTrail.setText(premiumFragment.activity.getString(R.string.free_trail_disabled));
                } else {
                    // Free trial switched on
                    booleanRef.element = true;
                    premiumThreeBinding.switchTrial.setChecked(true);
                    premiumThreeBinding.txtCancel.setVisibility(0);
                    premiumThreeBinding.txtTerm.setVisibility(8);
                    premiumThreeBinding.txtNoPayments.setVisibility(0);
                    // The weekly access, price and days views become INVISIBLE rather than GONE,
                    // so their space stays reserved while the trial is on.
                    premiumThreeBinding.txtWeeklyAccess.setVisibility(4);
                    premiumThreeBinding.txtPrice.setVisibility(4);
                    premiumThreeBinding.txtDays.setVisibility(4);
                    // The renew line for the trial comes from the ObjectRef filled when the trial
                    // texts were loaded.
                    premiumThreeBinding.txtCenterAlert.setText((CharSequence) stringRef.element);
                    premiumThreeBinding.continueButton.setText(premiumFragment.activity.getString(R.string.continue_for_free));
                    premiumThreeBinding.txtFreeTrail.setText(premiumFragment.activity.getString(R.string.free_trial_enabled));
                }
                return;
            default:
                Activity activity2 = (Activity) first;
                Dialog dialog = (Dialog) fourth;
                // The event is logged before navigating, so it is recorded even when navigation
                // fails.
                AdStatics.logEvent(activity2, "reward_d_upgrade");
                NewDashFragment newDashFragment = (NewDashFragment) second;
                try {
                    // Both catch blocks only print the exception, so a failed navigation still
                    // reaches dialog.dismiss() below.
                    NavigationFacade.findNavController(newDashFragment)
                            .navigate(R.id.action_newDashFragment_to_premiumFragment, null);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
        }
    }
}
