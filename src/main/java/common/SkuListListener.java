package common;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Receives the store's list of owned subscriptions after billing connects. It only logs them:
 * premium is set by a completed purchase through PurchaseResultHandler alone.
 */
public final class SkuListListener implements PurchasesResponseListener {
    public final Context context;

    public SkuListListener(Context context) {
        this.context = context;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // Handed straight to deliver, which does nothing but log.
        deliver(billingResult, list);
    }

    public final void deliver(BillingResult billingResult, List<Purchase> list) {
        // The billing library passes an empty list, not null, when nothing is owned.
        Log.d("SkuListListener", "owned subscriptions: " + billingResult.getResponseCode() + " " + list.size());
    }
}
