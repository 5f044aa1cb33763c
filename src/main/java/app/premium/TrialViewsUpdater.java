/*
 * Switches the offer binding to the trial layout and fills its texts from stored preferences. g
 * creates a copy for the given Continuation through h and runs k with Unit. k shows the trial and
 * no-payment views and hides the monthly and cancel views. It then sets the continue label, builds
 * the top line and per-week line from "setTrialOfferDays" and getTrialPrice, and builds an HTML
 * footer. The values are the ones PremiumSetupTask stores. A missing days key shows as an empty
 * string.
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
import premium.PremiumOfferBinding;
import kotlin.jvm.functions.Function2;

public final class TrialViewsUpdater extends h_2 implements Function2<Object, Object, Object> {
  /**
   * k reads views' fields directly, so this binding must be non-null when the task runs.
   */
  public final PremiumOfferBinding views;
  public final PremiumFragment fragment;

  public TrialViewsUpdater(final PremiumOfferBinding views, final PremiumFragment fragment,
      final Continuation continuation) {
    super(2, continuation);
    this.views = views;
    this.fragment = fragment;
  }

  @Override
  public final Object g(final Object o1, final Object o2) {
    return ((TrialViewsUpdater)this.h(o1, (Continuation)o2)).k(Unit.INSTANCE);
  }

  @Override
  public final Continuation h(final Object value, final Continuation continuation) {
    // h ignores value and copies both captured fields into the new instance.
    final TrialViewsUpdater updater = new TrialViewsUpdater(views, fragment, continuation);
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
    views.continueBtn.setText(text);

    Context activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }

    // Days and price are passed as the two format arguments, in that order. If "setTrialOfferDays"
    // was never written, "" is passed.
    text = activityContext.getString(R.string.you_have_the_opportunity, fragment.getPrefs().prefs.getString("setTrialOfferDays", ""),
        fragment.getPrefs().getTrialPrice());
    views.topDetailPrice.setText(text);

    activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }

    text = activityContext.getString(R.string.perweek, fragment.getPrefs().getTrialPrice());
    views.trialSubs.setText(text);

    StringBuilder details = new StringBuilder();
    activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }
    // The footer is built as the_first, days, of_trial_usage_are_free_then, price and
    // per_week_automatically_by_using, each joined by one space. For example, days "3" and price
    // "2.99" give "<the_first> 3 <of_trial…> 2.99 <per_week…>".
    details = details.append(activityContext.getString(R.string.the_first)).append(' ')
        .append(fragment.getPrefs().prefs.getString("setTrialOfferDays", "")).append(' ');
    activityContext = fragment.activity;
    if (activityContext == null) {
      t0_2.w0("activity");
    }
    details = details.append(activityContext.getString(R.string.of_trial_usage_are_free_then)).append(' ')
        .append(fragment.getPrefs().getTrialPrice()).append(' ');
    context = fragment.activity;
    if (context == null) {
      t0_2.w0("activity");
    }
    // The joined text is parsed as HTML with flag 0, so a '<' or '&' inside a stored value is read
    // as markup.
    Spanned detailsHtml = Html.fromHtml(details.append(context.getString(R.string.per_week_automatically_by_using)).toString(), 0);


    views.bottomDetailPrice.setText(detailsHtml, TextView.BufferType.SPANNABLE);

    return Unit.INSTANCE;
  }
}
