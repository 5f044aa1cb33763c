package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.billing.ProductQuery;
import app.billing.PurchaseCallback;
import app.billing.PurchaseResultHandler;
import billing.OfferItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Not a Glide class. The binding classes call y(id, view) as androidx ViewBindings.findChildViewById.
 * The same class is also the app's billing helper (members a, b, c, d, e, I, D, H, X, Z, N); those
 * members are written with the billing code.
 */
public final class d_2 {

    /**
     * ViewBindings.findChildViewById: the view with this id among the children of rootView, or
     * null when rootView is not a ViewGroup or no child has the id.
     */
    public static View y(int id, View rootView) {
        // Only the subtrees of direct children are searched, never rootView itself, so an id on
        // the root view is not found.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The billing client of the last connect (N); null until then. */
    public static BillingClient a;

    /** The products of the last answered query: weekly, trial, dialog and week offer. */
    public static OfferItem b, c, d, e;

    /** Every product of the last answered query, in the store's order. */
    public static List<OfferItem> offers = Collections.emptyList();

    /** QueryProductDetailsParams.Product for a subscription id. */
    public static QueryProductDetailsParams.Product Z(String productId) {
        // "subs" is the value of BillingClient.ProductType.SUBS, so every product built here is
        // queried as a subscription.
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build();
    }

    /**
     * Connects a new billing client whose purchases go to a PurchaseResultHandler for callback;
     * once connected, ProductQuery queries the products and then calls onProducts (on the main
     * thread). No answer from the store means onProducts is never called.
     */
    public static void N(Activity activity, PurchaseCallback callback, Callable onProducts) {
        // Each call replaces the held client, and X launches flows on whichever client was built
        // last.
        a = BillingClient.newBuilder(activity)
                .setListener(new PurchaseResultHandler(activity, callback))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The products are queried only once ProductQuery hears the connection answer. Until then,
        // offers and b to e keep their earlier values.
        a.startConnection(new ProductQuery(activity, onProducts));
    }

    /** N for Kotlin callers: onOffers receives every queried product. */
    public static void N(Activity activity, PurchaseCallback callback, Function1<? super List<OfferItem>, Unit> onOffers) {
        // offers is read when the callable runs, after the query, not when N is called.
        N(activity, callback, () -> onOffers.invoke(offers));
    }

    /** The price text: the renewing (last) phase price of a subscription, or the one-time price; "" without a product. */
    public static String I(OfferItem item) {
        return item == null ? "" : item.mOriginalPrice;
    }

    /** The formatted price of pricing phase `phase` of the first subscription offer, or "". */
    public static String D(int phase, OfferItem item) {
        List<ProductDetails.PricingPhase> phases = OfferItem.phases(item);
        // A null item, a product with no phases, or a phase index past the end all give "".
        return phases == null || phase >= phases.size() ? "" : phases.get(phase).getFormattedPrice();
    }

    /** The first phase's billing period as text ("P3D" gives "3 days", "P1W" gives "1 week"), or "". */
    public static String H(OfferItem item) {
        List<ProductDetails.PricingPhase> phases = OfferItem.phases(item);
        if (phases == null || phases.isEmpty()) {
            return "";
        }
        String period = phases.get(0).getBillingPeriod();
        // Only single-unit ISO 8601 periods match, so "P1M" gives "1 month". A compound period
        // such as "P1Y2M" does not match and is returned as it stands.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("P(\\d+)([DWMY])").matcher(period);
        if (!m.matches()) {
            return period;
        }
        int count = Integer.parseInt(m.group(1));
        // The pattern allows only D, W, M or Y, so any unit reaching the last branch is Y.
        String unit = m.group(2).equals("D") ? "day" : m.group(2).equals("W") ? "week" : m.group(2).equals("M") ? "month" : "year";
        // The unit is plural unless count is 1: "P1D" gives "1 day" and "P2D" gives "2 days".
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    /** Starts the store's purchase flow for item (its first subscription offer); nothing without a client or item. */
    public static void X(Activity activity, OfferItem item) {
        // Nothing is launched or reported before N has built a client, or without a product.
        if (a == null || item == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(item.details);
        // A product with no subscription offers gets no offer token. For a subscription, the first
        // offer is the one bought.
        if (item.subscriptionOfferDetails != null && !item.subscriptionOfferDetails.isEmpty()) {
            params.setOfferToken(item.subscriptionOfferDetails.get(0).getOfferToken());
        }
        a.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
    }
}
