/*
 * Task with the same g, h and k layout as TrialViewsUpdater, run on a PremiumSixBinding. It
 * switches the six-plan views to the trial layout and sets the continue label and top line. The
 * top line takes days and price from the fragment's prefs. The footer reads days and price from
 * the AppPreferences singleton.
 */
package app.premium;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import kotlin.Unit;
import k8.t0_2;
import kotlin.coroutines.Continuation;
import mc.h_2;
import app.dialogs.AppPreferences;
import premium.PremiumSixBinding;
import kotlin.jvm.functions.Function2;

/**
 * Same trial layout as TrialViewsUpdater but for the six-plan binding; some values come from
 * AppPreferences.getInstance rather than the fragment's prefs.
 */
public final class WeeklyTrialViewsUpdater extends h_2 implements Function2<Object, Object, Object> {
  /**
   * k reads views' fields without a null test, so the binding must be non-null.
   */
  public final PremiumSixBinding views;
  public final PremiumFragment fragment;

  public WeeklyTrialViewsUpdater(final PremiumSixBinding views, final PremiumFragment fragment,
      final Continuation completion) {
    super(2, completion);
    this.views = views;
    this.fragment = fragment;
  }

  @Override
  public final Object g(final Object o1, final Object o2) {
    return ((WeeklyTrialViewsUpdater)this.h(o1, (Continuation)o2)).k(Unit.INSTANCE);
  }

  @Override
  public final Continuation h(final Object value, final Continuation continuation) {
    // h ignores value and gives the copy the new Continuation.
    final WeeklyTrialViewsUpdater updater = new WeeklyTrialViewsUpdater(views, fragment, continuation);
    return updater;
  }

  @Override
  public final Object k(final Object obj) {
    t0_2.u0(obj);

    View trailLayout = views.trialLayout;
    t0_2.s(trailLayout, "trialLayout");
    // 0 is View.VISIBLE and 8 is View.GONE: trial and no-payment views are shown, monthly and
    // cancel views are hidden.
    trailLayout.setVisibility(0);

    View monthlyLayout = views.monthlyLayout;
    t0_2.s(monthlyLayout, "monthlyLayout");
    monthlyLayout.setVisibility(8);

    View noPaymentTxt2 = views.noPaymentTxt2;
    t0_2.s(noPaymentTxt2, "noPaymentTxt2");
    noPaymentTxt2.setVisibility(0);

    View cancelTwo = views.cancelTwo;
    t0_2.s(cancelTwo, "cancelTwo");
    cancelTwo.setVisibility(8);

    Context context = fragment.activity;
    if (context == null) {
      t0_2.w0("activity");
    }

    String text = context.getString(R.string.continue_for_free);
    // The six-plan binding names this button continueButton, where the offer binding uses
    // continueBtn.
    views.continueButton.setText(text);

    Context activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }

    // Days come first and price second. A missing "setTrialOfferDays" key gives "".
    text = activityContext.getString(R.string.you_have_the_opportunity, fragment.getPrefs().prefs.getString("setTrialOfferDays", ""),
        fragment.getPrefs().getTrialPrice());
    views.topDetailPrice.setText(text);

    activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }

    // The price comes from the AppPreferences singleton here, not fragment.getPrefs(), so both must hold
    // the same stored trial price.
    text = activityContext.getString(R.string.perweek, AppPreferences.getInstance().getTrialPrice());
    views.trialSubs.setText(text);

    StringBuilder details = new StringBuilder();
    activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }
    // Footer days are read from the singleton's prefs under the same "setTrialOfferDays" key
    // PremiumSetupTask writes through the fragment.
    details = details.append(activityContext.getString(R.string.the_first)).append(' ')
        .append(AppPreferences.getInstance().prefs.getString("setTrialOfferDays", "")).append(' ');
    activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }
    // No space follows the price here, unlike TrialViewsUpdater. Price "2.99" therefore joins the
    // next string directly as "2.99<per_week…>".
    details = details.append(activityContext.getString(R.string.of_trial_usage_are_free_then)).append(' ').append(AppPreferences.getInstance().getTrialPrice());
    context = fragment.activity;
    if (context == null) {
      t0_2.w0("activity");
    }
    // The joined footer is parsed as HTML with flag 0, so markup characters in stored values are
    // interpreted.
    Spanned detailsHtml = Html.fromHtml(details.append(context.getString(R.string.per_week_automatically_by_using)).toString(), 0);


    // BufferType.SPANNABLE keeps the spans produced by Html.fromHtml.
    views.bottomDetailPrice.setText(detailsHtml, TextView.BufferType.SPANNABLE);

    return Unit.INSTANCE;
  }
}
