package app.billing;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.dialogs.AppPreferences;

import billing.a_2;
import billing.b_2;
import billing.h_2;
import billing.t_2;
import billing.w_2;
import billing.y_2;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;

import util.PrefsHelper;

import l.k_2;

public final class PurchaseResultHandler {
    public final Context context;
    public final PurchaseCallback listener;

    public PurchaseResultHandler(Context context, PurchaseCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    // Method to relaunch app after purchase
    public final void relaunchAppAfterPurchase(h_2 billingResult) {
        // Only act on a successful result
        if (billingResult.a == 0) {
            if (this.listener != null) {
                this.listener.onPurchaseCompleted(); // Notify the completion of the purchase
            }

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
    public final void handlePurchases(h_2 billingResult, List<Purchase> purchaseList) {
        PurchaseCallback purchaseCallback;

        // Check if the purchase was successful
        if (billingResult.a == 0 && purchaseList != null) {
            AppPreferences prefsManager = AppPreferences.getInstance(this.context);

            // Iterate through the purchase list
            for (Purchase purchase : purchaseList) {
                // Unlock only for purchases that have actually been paid for
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && prefsManager != null) {
                    PrefsHelper.putBoolean(prefsManager.prefs, "isAppPurchased", true);
                }
                // Get the purchase token using the optString method
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                // Create the consume parameters
                final a_2 consumeParams = new a_2(0);
                consumeParams.a = purchaseToken;

                // Check if the BillingClient is not null
                b_2 billingClient = d_2.a;
                if (billingClient != null) {
                    PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this.listener, this.context);
                    if (!billingClient.a()) {
                        h_2 errorResult = y_2.j;
                        billingClient.h(w_2.a(2, 3, errorResult));
                        purchaseResultHandler.relaunchAppAfterPurchase(errorResult);
                    } else {
                        if (TextUtils.isEmpty(consumeParams.a)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                            h_2 errorResult = y_2.g;
                            billingClient.h(w_2.a(26, 3, errorResult));
                            purchaseResultHandler.relaunchAppAfterPurchase(errorResult);
                        } else if (!billingClient.l) {
                            h_2 errorResult = y_2.b;
                            billingClient.h(w_2.a(27, 3, errorResult));
                            purchaseResultHandler.relaunchAppAfterPurchase(errorResult);
                        } else {
                            t_2 billingTask = new t_2(billingClient, consumeParams, purchaseResultHandler, 3);
                            k_2 timeoutTask = new k_2(billingClient, purchaseResultHandler, 13);
                            if (billingClient.g(billingTask, 30000L, timeoutTask, billingClient.c()) == null) {
                                h_2 errorResult = billingClient.e();
                                billingClient.h(w_2.a(25, 3, errorResult));
                                purchaseResultHandler.relaunchAppAfterPurchase(errorResult);
                            }
                        }
                    }
                }
            }
        } else {
            // Handle the cases where the user cancels the purchase or other errors
            if (billingResult.a == 1 && (purchaseCallback = this.listener) != null) {
                purchaseCallback.onPurchaseCancelled();
            }
            if (billingResult.a == 6) {
                PurchaseCallback purchaseCallback2 = this.listener;
                if (purchaseCallback2 != null) {
                    purchaseCallback2.onPurchaseCancelled();
                }
            }
            if (billingResult.a == 5) {
                PurchaseCallback purchaseCallback3 = this.listener;
                if (purchaseCallback3 != null) {
                    purchaseCallback3.onPurchaseCancelled();
                }
            }
        }
    }

    public PurchaseResultHandler(PurchaseCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
    }
}
