/*
 * Handles two clicks whose effect depends on whether the trial option is selected, a state read
 * through a BooleanRef. Type 0 opens the policy page only while the trial is off. Any other type
 * starts a purchase through d_2.X: the trial product when the trial is on, otherwise the weekly
 * product.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import billing.OfferItem;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int type;

    /**
     * The flag is read on every click, so changes made after construction through the same
     * reference take effect.
     */
    public final BooleanRef isSelected;
    public final PremiumFragment fragment;

    public PurchaseClickListener(BooleanRef booleanRef, PremiumFragment premiumFragment, int type) {
        this.type = type;
        this.isSelected = booleanRef;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumFragment premiumFragment = this.fragment;
        BooleanRef booleanRef = this.isSelected;
        switch (this.type) {
            case 0:
                // The offer terms are only opened while the trial is not selected
                if (!booleanRef.element) {
                    Context context = premiumFragment.activity;
                    try {
                        Uri uri = Uri.parse("https://legal.example/policy");
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // With element true and trialProduct null, the click does nothing; it does not
                // fall through to the weekly product.
                if (booleanRef.element) {
                    OfferItem trialProduct = premiumFragment.trialProduct;
                    if (trialProduct != null) {
                        Activity activity = premiumFragment.activity;
                        d_2.X(activity, trialProduct);
                    }
                    return;
                }
                OfferItem weeklyProduct = premiumFragment.weeklyProduct;
                if (weeklyProduct != null) {
                    Activity activity2 = premiumFragment.activity;
                    d_2.X(activity2, weeklyProduct);
                }
                return;
        }
    }
}
