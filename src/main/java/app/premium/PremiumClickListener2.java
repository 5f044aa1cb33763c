/*
 * Click handler that holds an offer, the premium fragment and an action number. On click with an
 * offer present, it passes the fragment's host activity and that offer to d_2.X. With no offer, it
 * only reads PremiumFragment.Companion.getPremiumVisible.
 */
package app.premium;

import android.app.Activity;
import android.view.View;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import billing.OfferItem;
import k8.t0_2;

public final class PremiumClickListener2 implements View.OnClickListener {
  public final OfferItem item;
  public final PremiumFragment fragment;
  /**
   * Selects the switch branch in onClick. WeekOfferToggleListener creates this listener with 1,
   * which falls to the default branch.
   */
  public final int action;
  public PremiumClickListener2(final OfferItem item, final PremiumFragment fragment, final int action) {
    this.action = action;
    this.item = item;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    int selectedAction = action;

    final OfferItem offer = item;
    final PremiumFragment premiumFragment = fragment;
    // Branch 0 and the default branch run the same steps, so every action value gives the same
    // result.
    switch (selectedAction) {
      case 0: {
        if (offer != null) {
          Activity activity = premiumFragment.activity;
          if (activity == null) {
            t0_2.w0("activity");
          }

          com.bumptech.glide.d_2.X(activity, offer);
        } else {
          boolean enabled = PremiumFragment.Companion.getPremiumVisible();
        }
        return;
      }

      default: {
        if (offer != null) {
          Activity activity = premiumFragment.activity;
          if (activity == null) {
            t0_2.w0("activity");
          }

          com.bumptech.glide.d_2.X(activity, offer);
        } else {
          boolean enabled = PremiumFragment.Companion.getPremiumVisible();
        }
      }
    }
  }
}
