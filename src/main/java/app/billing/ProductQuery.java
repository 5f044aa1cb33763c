package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.d_2;

import common.SkuListListener;

import java.util.List;
import java.util.concurrent.Callable;

import k8.t0_2;

import products.ProductDetailsHandler;

/**
 * The billing client's connection listener: once connected, queries the owned subscriptions and
 * the product details of the weekly products.
 */
public final class ProductQuery implements BillingClientStateListener {
    /**
     * Handed unchanged to every product details query this listener starts; the connection itself
     * never calls it.
     */
    public final Callable callback;
    public final Context context;

    public ProductQuery(Context context, Callable callback) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * When the result is OK, queries the owned subscriptions and the details of the weekly products.
     *
     * @param billingResult the billing result to check
     */
    public final void queryProductDetails(BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK; any other setup result starts neither query and never
        // reaches the callback.
        if (billingResult.getResponseCode() == 0) {
            // The client is read again before each query, and a null client skips only that query;
            // the product list below is still built.
            BillingClient billingClient = d_2.a;
            if (billingClient != null) {
                SkuListListener skuListListener = new SkuListListener(this.context);
                // The library answers a client that is not ready, or an empty product type, with
                // an error result and an empty list.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), skuListListener);
            }

            // All four ids travel in one request, so adding or removing one here changes which
            // products the details handler receives.
            List<QueryProductDetailsParams.Product> skuList = t0_2.W(new QueryProductDetailsParams.Product[]{
                    d_2.Z("com.talrobex.weekly"),
                    d_2.Z("com.talrobex.weekly.trial"),
                    d_2.Z("com.talrobex.freetrial.weekly"),
                    d_2.Z("com.talrobex.weeklyoffer")
            });

            // setProductList throws for an empty list or for products of more than one type.
            QueryProductDetailsParams productParams = QueryProductDetailsParams.newBuilder().setProductList(skuList).build();

            BillingClient billingClient2 = d_2.a;
            if (billingClient2 != null) {
                ProductDetailsHandler detailsHandler = new ProductDetailsHandler(this.callback, 2);
                // A client that is not ready, or a store without product details, answers with an
                // error result and an empty list.
                billingClient2.queryProductDetailsAsync(productParams, detailsHandler);
            }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Every OK setup result repeats both queries, so connecting again queries again.
        queryProductDetails(billingResult);
    }

    /**
     * Left empty: a lost connection neither retries nor reaches the callback, and nothing runs
     * again until setup finishes again.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
