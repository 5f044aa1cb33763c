/*
 * Lets a purchase flow report whether a purchase completed or was cancelled.
 */
package app.billing;

public interface PurchaseCallback {
    void onPurchaseCancelled();

    void onPurchaseCompleted();
}
