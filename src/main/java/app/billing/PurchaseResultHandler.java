package app.billing;

import android.content.Context;
import android.content.Intent;

import app.dialogs.AppPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.d_2;

import java.util.List;

import util.PrefsHelper;

/**
 * The billing client's purchase listener, and the listener of the consume it starts.
 */
public final class PurchaseResultHandler implements PurchasesUpdatedListener, ConsumeResponseListener {
    public final Context context;
    public final PurchaseCallback listener;

    /**
     * Same fields as the other constructor, with the arguments in the other order.
     */
    public PurchaseResultHandler(Context context, PurchaseCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    // Method to relaunch app after purchase
    public final void relaunchAppAfterPurchase(BillingResult billingResult) {
        // Only act on a successful result
        if (billingResult.getResponseCode() == 0) {
            if (this.listener != null) {
                this.listener.onPurchaseCompleted(); // Notify the completion of the purchase
            }

            // By the time a consume succeeds, handlePurchases has already set isAppPurchased for
            // every purchase in the PURCHASED state.
            Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
            if (intent != null) {
                intent.addFlags(67108864); // FLAG_ACTIVITY_CLEAR_TOP
            }
            if (intent != null) {
                intent.addFlags(32768); // FLAG_ACTIVITY_CLEAR_TASK
            }
            this.context.startActivity(intent); // Start the activity
        }
    }

    // Method to handle the list of purchases
    public final void handlePurchases(BillingResult billingResult, List<Purchase> purchaseList) {
        PurchaseCallback purchaseCallback;

        // Check if the purchase was successful
        if (billingResult.getResponseCode() == 0 && purchaseList != null) {
            // A null preferences instance still lets each purchase be consumed; only the flag is
            // skipped.
            AppPreferences prefsManager = AppPreferences.getInstance(this.context);

            // Iterate through the purchase list
            for (Purchase purchase : purchaseList) {
                // Unlock only for purchases that have actually been paid for
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && prefsManager != null) {
                    // The flag is only ever set to true here; nothing in this handler clears it.
                    PrefsHelper.putBoolean(prefsManager.prefs, "isAppPurchased", true);
                }
                // Get the purchase token using the optString method
                String purchaseToken = purchase.getPurchaseToken();
                // A null token throws out of the loop, so later purchases in the same list are
                // neither flagged nor consumed.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                // Create the consume parameters
                final ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

                // Check if the BillingClient is not null
                BillingClient billingClient = d_2.a;
                if (billingClient != null) {
                    // One new handler per purchase, each relaunching on its own successful
                    // consume, so a list of two purchases can mean two completion calls and two
                    // relaunches.
                    PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this.listener, this.context);
                    // The library answers a client that is not ready, an empty token or a store
                    // without consume with an error result, which relaunches nothing.
                    billingClient.consumeAsync(consumeParams, purchaseResultHandler);
                }
            }
        } else {
            // Handle the cases where the user cancels the purchase or other errors
            if (billingResult.getResponseCode() == 1 && (purchaseCallback = this.listener) != null) {
                purchaseCallback.onPurchaseCancelled();
            }
            // Code 1 is USER_CANCELED, 5 DEVELOPER_ERROR and 6 ERROR, and all three reach the
            // listener as a cancel. Any other code, or an OK result with a null list, calls
            // nothing.
            if (billingResult.getResponseCode() == 6) {
                PurchaseCallback purchaseCallback2 = this.listener;
                if (purchaseCallback2 != null) {
                    purchaseCallback2.onPurchaseCancelled();
                }
            }
            if (billingResult.getResponseCode() == 5) {
                PurchaseCallback purchaseCallback3 = this.listener;
                if (purchaseCallback3 != null) {
                    purchaseCallback3.onPurchaseCancelled();
                }
            }
        }
    }

    /**
     * Used for the consume listener in handlePurchases; only the argument order differs from the
     * first constructor.
     */
    public PurchaseResultHandler(PurchaseCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        handlePurchases(billingResult, purchaseList);
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Receives only the results of consumes started in handlePurchases; the token is not used.
        relaunchAppAfterPurchase(billingResult);
    }
}
