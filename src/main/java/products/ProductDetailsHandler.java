package products;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import billing.OfferItem;

/**
 * Receives the store's answer to ProductQuery's product query: keeps the products in d_2 (weekly,
 * trial, dialog and week-offer ids into b, c, d and e) and then runs the caller's callback on the
 * main thread. kind says which query it answers (2: the paywall products).
 */
public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final Callable callback;
    public final int kind;

    public ProductDetailsHandler(Callable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // The response code is not consulted, so the list is processed whatever billingResult
        // says.
        deliverProducts(list);
    }

    public final void deliverProducts(List<ProductDetails> list) {
        List<OfferItem> items = new ArrayList<>();
        for (ProductDetails productDetails : list) {
            OfferItem item = new OfferItem(productDetails);
            items.add(item);
            // Each known id overwrites its d_2 slot, so with a repeated id the last one wins;
            // other ids appear only in offers.
            switch (item.offerId) {
                case "com.talrobex.weekly": d_2.b = item; break;
                case "com.talrobex.weekly.trial": d_2.c = item; break;
                case "com.talrobex.freetrial.weekly": d_2.d = item; break;
                case "com.talrobex.weeklyoffer": d_2.e = item; break;
                default: break;
            }
        }
        // The list is replaced whole, but the four slots are not reset, so they keep products an
        // earlier answer set.
        d_2.offers = items;
        // Posted after the offers are stored, so the callback always runs on the main thread and
        // sees them.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                this.callback.call();
            } catch (Exception e) {
                // A checked exception from the callback is rethrown unchecked on the main thread,
                // where nothing here catches it.
                throw new RuntimeException(e);
            }
        });
    }
}
