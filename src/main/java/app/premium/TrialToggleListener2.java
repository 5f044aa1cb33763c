/*
 * Reacts to each change of the six-plan trial switch. It first reapplies the language saved under
 * "languageName" to the JVM default locale and to a copy of the host activity's configuration,
 * then rewrites texts. The unchecked path sets the top price twice: first from the fragment's
 * weekly price, then from the AppPreferences singleton inside an inner try. Failures in that path
 * are printed and do not propagate. Both bindings receive the "enable free trial" label.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import java.util.Locale;

import app.dialogs.AppPreferences;
import k8.t0_2;
import premium.PremiumSixBinding;

/**
 * Switch listener for the six-plan screen: checked shows the trial setup via setupSixTrial,
 * unchecked switches the plan views to the weekly paid layout.
 */
public final class TrialToggleListener2 implements CompoundButton.OnCheckedChangeListener {
  public final PremiumFragment fragment;
  /**
   * planViews is the layout that gets rebuilt, while toggleViews only has its trial label changed.
   * The two may be the same binding.
   */
  public final PremiumSixBinding planViews;
  public final PremiumSixBinding toggleViews;

  public TrialToggleListener2(final PremiumFragment fragment, final PremiumSixBinding planViews,
      final PremiumSixBinding toggleViews) {
    this.fragment = fragment;
    this.planViews = planViews;
    this.toggleViews = toggleViews;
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
      // Locale.setDefault changes the default locale for the whole process, not just this screen.
      Locale.setDefault(loc);
      // The current configuration is copied so the locale is set on a new object, which is then
      // passed to i_2.w.
      final Configuration configuration = new Configuration(hostActivity.getResources().getConfiguration());
      configuration.setLocale(loc);
      androidx.datastore.preferences.protobuf.i_2.w(hostActivity, hostActivity.getResources(), configuration);
    }

    // Only the trial label on toggleViews is changed here; the plan views are rebuilt by
    // setupSixTrial.
    if (isChecked) {
      // setupSixTrial receives planViews even when it is null. Only the unchecked branch tests for
      // null.
      fragment.setupSixTrial(planViews);
      TextView trailEnableText = toggleViews.trailEnableTxt;
      Context context1 = fragment.activity;
      if (context1 == null) {
        t0_2.w0("activity");
      }
      trailEnableText.setText(context1.getString(R.string.disable_free_trial));
    } else {
      if (planViews != null) {
        final TextView topDetailPrice = planViews.topDetailPrice;
        // Action 9 replaces any earlier click listener on confirmButton, including one installed
        // by the trial setup.
        final PremiumClickListener listener = new PremiumClickListener(fragment, 9);
        planViews.confirmButton.setOnClickListener(listener);
        // An exception anywhere in this block stops the remaining steps, including the planViews
        // label below, and is only printed.
        try {

          // This text is overwritten in the inner try. It stays only if that block throws before
          // its first setText.
          topDetailPrice.setText(fragment.getPrefs().getWeeklyPrice());

          View trailLayout = planViews.trialLayout;
          t0_2.s(trailLayout, "trialLayout");
          // 8 is View.GONE and 0 is View.VISIBLE. The trial block and the no-payment note are
          // removed, and the monthly block and cancel note are shown.
          trailLayout.setVisibility(8);

          View monthlyLayout = planViews.monthlyLayout;
          t0_2.s(monthlyLayout, "monthlyLayout");
          monthlyLayout.setVisibility(0);

          View noPaymentTxt2 = planViews.noPaymentTxt2;
          t0_2.s(noPaymentTxt2, "noPaymentTxt2");
          noPaymentTxt2.setVisibility(8);

          View cancelTwo = planViews.cancelTwo;
          t0_2.s(cancelTwo, "cancelTwo");
          cancelTwo.setVisibility(0);

          TextView continueText = planViews.continueButton;
          Context context2 = fragment.activity;
          if (context2 == null) {
            t0_2.w0("activity");
          }
          continueText.setText(context2.getString(R.string.continuee));

          // An exception here is printed, and the planViews label after this block is still set.
          try {

            Context activity = fragment.activity;
            if (activity == null) {
              t0_2.w0("activity");
            }
            topDetailPrice.setText(activity.getString(R.string.you_have_the_opportunity_at,
                    AppPreferences.getInstance().getWeeklyPrice()));

            // This weekly price comes from the AppPreferences singleton, not from
            // fragment.getPrefs() as used above.
            planViews.weeklyUbs.setText(fragment.activity.getString(R.string.perweek, AppPreferences.getInstance().getWeeklyPrice()));
            // weeklyPrivacy is parsed as HTML with flag 0 and set as spannable so its markup is
            // rendered.
            planViews.bottomDetailPrice.setText(Html.fromHtml(fragment.activity.getString(R.string.weeklyPrivacy), 0), TextView.BufferType.SPANNABLE);

          } catch (Exception e) {
            e.printStackTrace();
          }


          TextView trailEnableText = planViews.trailEnableTxt;
          Context context3 = fragment.activity;
          if (context3 == null) {
            t0_2.w0("activity");
          }
          trailEnableText.setText(context3.getString(R.string.enable_free_trial));
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
      // This write to toggleViews happens even when planViews is null or the rebuild failed, so
      // toggleViews must be non-null.
      TextView trailEnableText = toggleViews.trailEnableTxt;
      Context context4 = fragment.activity;
      if (context4 == null) {
        t0_2.w0("activity");
      }
      trailEnableText.setText(context4.getString(R.string.enable_free_trial));

    }
  }
}
