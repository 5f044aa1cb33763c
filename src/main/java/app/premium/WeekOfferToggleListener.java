/*
 * Reacts to each change of the weekly-offer switch on the offer binding. It first reapplies the
 * saved "languageName" language to the default locale and the host activity's configuration. When
 * checked, it fills views through setupOffer with offer and marks otherViews with the
 * disable-trial label. When unchecked and views is non-null, it points the confirm button at
 * otherOffer and swaps in the paid weekly layout. That layout's texts come from the "WO" keys
 * PremiumSetupTask writes. otherViews then gets the enable-trial label.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import java.util.Locale;

import billing.OfferItem;
import k8.t0_2;
import premium.PremiumOfferBinding;

public final class WeekOfferToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final PremiumFragment fragment;
  public final PremiumOfferBinding views;
  /**
   * offer is passed to setupOffer when the switch is checked.
   */
  public final OfferItem offer;
  public final PremiumOfferBinding otherViews;
  /**
   * otherOffer is used by the confirm button when the switch is unchecked.
   */
  public final OfferItem otherOffer;

  public WeekOfferToggleListener(final PremiumFragment fragment, final PremiumOfferBinding views,
      final OfferItem offer, final PremiumOfferBinding otherViews, final OfferItem otherOffer) {
    this.fragment = fragment;
    this.views = views;
    this.offer = offer;
    this.otherViews = otherViews;
    this.otherOffer = otherOffer;
  }

  @Override
  public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    final Activity hostActivity = fragment.activity;
    if (hostActivity == null) {
      t0_2.w0("activity");
    }
    // Reapply the saved app language before the texts are updated
    final String languageName = fragment.getPrefs().prefs.getString("languageName", "en");
    final Locale loc;
    if (languageName != null) {
      loc = new Locale(languageName);
    } else {
      loc = null;
    }
    if (loc != null) {
      Locale.setDefault(loc);
      // The copy keeps the activity's own configuration object unchanged while the new locale is
      // set.
      final Configuration configuration = new Configuration(hostActivity.getResources().getConfiguration());
      configuration.setLocale(loc);
      androidx.datastore.preferences.protobuf.i_2.w(hostActivity, hostActivity.getResources(), configuration);
    }

    if (isChecked) {
      // setupOffer receives views even if it is null, unlike the unchecked branch, which tests for
      // null.
      fragment.setupOffer(views, offer);
      // The label is updated on otherViews, which may be a different binding from the one
      // setupOffer fills.
      TextView trailEnableText = otherViews.trailEnableTxt;
      Context context1 = fragment.activity;
      if (context1 == null) {
        t0_2.w0("activity");
      }
      trailEnableText.setText(context1.getString(R.string.disable_free_trial));
    } else {
      if (views != null) {
        // Action 1 takes PremiumClickListener2's default branch, which hands otherOffer and the
        // activity to d_2.X.
        final PremiumClickListener2 listener2 = new PremiumClickListener2(otherOffer, fragment, 1);
        views.confirmButton.setOnClickListener(listener2);
        View trailLayout = views.trialLayout;
        t0_2.s(trailLayout, "trialLayout");
        // 8 is View.GONE and 0 is View.VISIBLE, the reverse of the trial layout set by
        // TrialViewsUpdater.
        trailLayout.setVisibility(8);

        View monthlyLayout = views.monthlyLayout;
        t0_2.s(monthlyLayout, "monthlyLayout");
        monthlyLayout.setVisibility(0);

        View noPaymentTxt2 = views.noPaymentTxt2;
        t0_2.s(noPaymentTxt2, "noPaymentTxt2");
        noPaymentTxt2.setVisibility(8);

        View cancelTwo = views.cancelTwo;
        t0_2.s(cancelTwo, "cancelTwo");
        cancelTwo.setVisibility(0);

        Context context = fragment.activity;
        if (context == null) {
          t0_2.w0("activity");
        }
        final String continueText = context.getString(R.string.continuee);

        views.continueBtn.setText(continueText);

        StringBuilder details = new StringBuilder();
        context = fragment.activity;
        if (context == null) {
          t0_2.w0("activity");
        }
        // The top line is after, days, ", ", auto_renew, week price and billed_. For example, days
        // "7" and price "4.99" give "<after> 7, <auto_renew> 4.99 <billed_>". A missing key leaves
        // an empty piece.
        details = details.append(context.getString(R.string.after)).append(' ')
            .append(fragment.getPrefs().prefs.getString("setWeekOfferDaysWO", "")).append(", ");
        context = fragment.activity;
        if (context == null) {
          t0_2.w0("activity");
        }
        details = details.append(context.getString(R.string.auto_renew)).append(' ')
            .append(fragment.getPrefs().prefs.getString("setWeekPriceWO", "")).append(' ');
        context = fragment.activity;
        if (context == null) {
          t0_2.w0("activity");
        }
        final String detailText = details.append(context.getString(R.string.billed_)).toString();

        views.topDetailPrice.setText(detailText);

        StringBuilder offerBuilder = new StringBuilder();
        // weeklyUbs shows "offerPrice/offerDays". For example, "0.99" and "7" give "0.99/7", and
        // with both keys missing it shows only "/".
        offerBuilder = offerBuilder.append(
            fragment.getPrefs().prefs.getString("setWeekOfferPriceWO", "")).append("/");
        final String offerDays = fragment.getPrefs().prefs.getString("setWeekOfferDaysWO", "");

        final String offerText = offerBuilder.append(offerDays).toString();

        views.weeklyUbs.setText(offerText);
        context = fragment.activity;
        if (context == null) {
          t0_2.w0("activity");
        }
        // weeklyPrivacy is parsed as HTML with flag 0 and shown as spannable text.
        final Spanned privacyText = Html.fromHtml(context.getString(R.string.weeklyPrivacy), 0);

        views.bottomDetailPrice.setText(privacyText, TextView.BufferType.SPANNABLE);
      }
      // This runs even when views is null, so otherViews must be non-null in both branches.
      TextView trailEnableText = otherViews.trailEnableTxt;
      Context context = fragment.activity;
      if (context == null) {
        t0_2.w0("activity");
      }
      trailEnableText.setText(context.getString(R.string.enable_free_trial));
    }
  }
}
