/*
 * Runs once to store the trial and weekly offer strings in the fragment's preferences, switch the
 * toggle on and fill the offer views through setupOffer. It then wires the toggle and four click
 * targets, and starts delayedCrossVisibilityCoroutine. g builds a fresh copy bound to the passed
 * Continuation through h and runs that copy's body k with Unit. The keys written here are the ones
 * WeekOfferToggleListener and TrialViewsUpdater read back, so this task must run before those
 * texts are built.
 */
package app.premium;

import androidx.appcompat.widget.SwitchCompat;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import billing.OfferItem;
import kotlin.Unit;
import k8.t0_2;
import kotlin.coroutines.Continuation;
import mc.h_2;
import premium.PremiumOfferBinding;
import kotlin.jvm.functions.Function2;

public final class PremiumSetupTask extends h_2 implements Function2<Object, Object, Object> {
  public final PremiumFragment fragment;
  /**
   * These display strings are stored exactly as given. Nothing here parses or checks them.
   */
  public final String trialOfferDays;
  public final String trialUsage;
  public final String weekOfferPrice;
  public final String weekPrice;
  public final String weekOfferDays;
  public final PremiumOfferBinding views;
  public final OfferItem offer;
  public final OfferItem otherOffer;

  public PremiumSetupTask(final PremiumFragment fragment, final String trialOfferDays,
      final String trialUsage, final String weekOfferPrice, final String weekPrice,
      final String weekOfferDays, final PremiumOfferBinding views, final OfferItem offer,
      final OfferItem otherOffer, final Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
    this.trialOfferDays = trialOfferDays;
    this.trialUsage = trialUsage;
    this.weekOfferPrice = weekOfferPrice;
    this.weekPrice = weekPrice;
    this.weekOfferDays = weekOfferDays;
    this.views = views;
    this.offer = offer;
    this.otherOffer = otherOffer;
  }

  @Override
  public final Object g(final Object o1, final Object o2) {
    // Only the Continuation argument reaches the new copy. h ignores o1, and k always receives
    // Unit.INSTANCE.
    return ((PremiumSetupTask)this.h(o1, (Continuation)o2)).k(Unit.INSTANCE);
  }

  @Override
  public final Continuation h(final Object value, final Continuation continuation) {
    // Every captured field is copied into a new instance, so each run gets its own Continuation.
    // The value argument is not used.
    PremiumSetupTask task = new PremiumSetupTask(fragment, trialOfferDays, trialUsage, weekOfferPrice,
        weekPrice, weekOfferDays, views, offer, otherOffer, continuation);
    return task;
  }

  @Override
  public final Object k(final Object obj) {
    t0_2.u0(obj);
    boolean enabled = PremiumFragment.Companion.getPremiumVisible();
    // Values are saved before the views are built, because setupOffer and the toggle listener
    // read these keys back.
    fragment.getPrefs().prefs.edit().putString("setTrialOfferDays", trialOfferDays).apply();
    // The trial price goes through setTrialPrice instead of a raw key. TrialViewsUpdater reads it
    // back with getTrialPrice.
    fragment.getPrefs().setTrialPrice(trialUsage);
    fragment.getPrefs().prefs.edit().putString("setWeekOfferPriceWO", weekOfferPrice).apply();
    fragment.getPrefs().prefs.edit().putString("setWeekPriceWO", weekPrice).apply();
    fragment.getPrefs().prefs.edit().putString("setWeekOfferDaysWO", weekOfferDays).apply();
    if (views != null) {
      SwitchCompat switchCompat = views.switchCompat;
      if (switchCompat != null) {
        // This runs before this task attaches its own toggle listener below, so turning the switch
        // on here does not trigger WeekOfferToggleListener.
        switchCompat.setChecked(true);
      }
    }

    // Called even when views is null; setupOffer then has to accept a null binding.
    fragment.setupOffer(views, otherOffer);

    if (views != null) {
      // views is passed as both the filled binding and otherViews, and the two offers are swapped
      // against the listener's parameter names. Checking the switch therefore repeats the
      // setupOffer(views, otherOffer) call above, and unchecking gives the confirm button this
      // task's offer.
      WeekOfferToggleListener weekOfferToggleListener = new WeekOfferToggleListener(fragment, views, otherOffer, views, offer);
      views.switchCompat.setOnCheckedChangeListener(weekOfferToggleListener);
      // Each target gets its own action code, 10 to 13, for PremiumClickListener.
      views.bottomDetailPrice.setOnClickListener(new PremiumClickListener(fragment, 10));
      views.topDetailPrice.setOnClickListener(new PremiumClickListener(fragment, 11));
      views.closeLeft.setOnClickListener(new PremiumClickListener(fragment, 12));
      views.closeRight.setOnClickListener(new PremiumClickListener(fragment, 13));
    }

    // The lambda hands the fragment, the possibly null views and the continuation to
    // delayedCrossVisibilityCoroutine. e_2.u(fragment) is the first argument to t0_2.Q.
    t0_2.Q(com.bumptech.glide.e_2.u(fragment), null, null, (scope, completion) -> DelayedCrossVisibilityCoroutineKt.delayedCrossVisibilityCoroutine(fragment, views, (Continuation) completion), 3);

    return Unit.INSTANCE;
  }
}
