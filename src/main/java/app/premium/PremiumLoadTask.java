/*
 * Loads offer price texts for either the premium fragment or a subscription popup, then launches a
 * coroutine that receives those texts. Type 0 stores d_2.c in PremiumFragment.trialProduct, and
 * type 1 stores the same source in introProduct. Any other type stores d_2.d in
 * PopupDialog.product. Types 0 and 1 launch in the fragment's lifecycle scope and pass along two
 * ObjectRef holders plus a binding. The popup path launches in a scope supplied by the caller.
 */
package app.premium;

import android.app.Activity;

import app.dialogs.PopupDialog;
import app.dialogs.PopupDialogCoroutine;

import kotlinx.coroutines.CoroutineScope;

import billing.OfferItem;

import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import java.util.concurrent.Callable;

import premium.FragmentPremiumBinding;
import premium.PremiumThreeBinding;
import premium.SubscriptionDialogBinding;

import app.billing.PurchaseCallback;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

import support.KotlinHelpers;

/**
 * Background task that reads prices from d_2 and hands the texts to a coroutine; the type
 * chooses how the four constructor arguments are cast.
 */
public final class PremiumLoadTask implements Callable {
    public final int type;

    /**
     * host is cast to PremiumFragment for types 0 and 1 and to PopupDialog otherwise, so its class
     * must match the chosen type.
     */
    public final PurchaseCallback host;
    /**
     * The real types of these fields depend on type. For 0 they are two ObjectRef holders and a
     * PremiumThreeBinding; for 1, two ObjectRef holders and a FragmentPremiumBinding; otherwise a
     * CoroutineScope, a SubscriptionDialogBinding and an Activity. A mismatch throws
     * ClassCastException in call before any try is entered.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public PremiumLoadTask(PurchaseCallback purchaseCallback, Object first, Object second, Object third, int type) {
        this.type = type;
        this.host = purchaseCallback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        String emptyText = "";
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        PurchaseCallback purchaseCallback = this.host;
        switch (this.type) {
            case 0:
                PremiumFragment premiumFragment = (PremiumFragment) purchaseCallback;
                ObjectRef stringRef = (ObjectRef) first;
                ObjectRef stringRef2 = (ObjectRef) second;
                PremiumThreeBinding premiumThreeBinding = (PremiumThreeBinding) third;
                // The assignment and the local take the same item, so d_2.I is called twice on it
                // and the two results fill separate arguments of the coroutine.
                OfferItem offer = premiumFragment.trialProduct = d_2.c;
                try {
                    String priceText = d_2.I(offer);
                    String offerText = d_2.I(premiumFragment.trialProduct);
                    OfferItem trialProduct = premiumFragment.trialProduct;
                    // A null product gives an empty period text instead of a call into
                    // d_2.
                    String periodText = trialProduct != null ? d_2.H(trialProduct) : emptyText;
                    // Shows the loaded trial offer texts within the fragment's lifecycle
                    KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(premiumFragment), null, null,
                            (scope, completion) -> WeeklyTrialTextCoroutineKt.weeklyTrialTextCoroutine(stringRef, offerText, premiumFragment,
                                    priceText, stringRef2, periodText, premiumThreeBinding, (Continuation) completion), 3);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                PremiumFragment premiumFragment2 = (PremiumFragment) purchaseCallback;
                ObjectRef stringRef3 = (ObjectRef) first;
                ObjectRef stringRef4 = (ObjectRef) second;
                FragmentPremiumBinding fragmentPremiumBinding = (FragmentPremiumBinding) third;
                // The intro path reads d_2.c, the same source as the trial path, and stores it in
                // introProduct, the field PremiumClickListener type 6 buys.
                OfferItem offer2 = premiumFragment2.introProduct = d_2.c;
                try {
                    String priceText2 = d_2.I(offer2);
                    String offerText2 = d_2.I(premiumFragment2.introProduct);
                    OfferItem introProduct = premiumFragment2.introProduct;
                    String periodText2 = introProduct != null ? d_2.H(introProduct) : emptyText;
                    KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(premiumFragment2), null, null,
                            (scope, completion) -> TrialTextUpdateCoroutineKt.trialTextUpdateCoroutine(stringRef3, offerText2, premiumFragment2, priceText2,
                                    stringRef4, periodText2, fragmentPremiumBinding, (Continuation) completion), 3);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                PopupDialog popupDialog = (PopupDialog) purchaseCallback;
                CoroutineScope taskScope = (CoroutineScope) first;
                SubscriptionDialogBinding subscriptionDialogBinding = (SubscriptionDialogBinding) second;
                Activity activity = (Activity) third;
                // The popup reads d_2.d, a different source from the fragment paths, and computes
                // only a price text.
                OfferItem offer3 = popupDialog.product = d_2.d;
                try {
                    String priceText3 = d_2.I(offer3);
                    // Launched in the caller's scope rather than a lifecycle scope, so the
                    // coroutine's lifetime follows that scope.
                    KotlinHelpers.launch(taskScope, null, null,
                            new PopupDialogCoroutine(priceText3, subscriptionDialogBinding, popupDialog, activity, null), 3);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
        // Always null; the texts reach the views only through the launched coroutines.
        return null;
    }
}
