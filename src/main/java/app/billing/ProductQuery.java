package app.billing;

import android.content.Context;
import android.text.TextUtils;

import billing.b_2;
import billing.h_2;
import billing.q_2;
import billing.r_2;
import billing.t_2;
import billing.w_2;
import billing.y_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import common.SkuListListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import k8.t0_2;

import l.k_2;

import products.ProductDetailsHandler;

import w3.c_2;

public final class ProductQuery {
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
    public final void queryProductDetails(h_2 billingResult) {
        if (billingResult.a == 0) {
            b_2 billingClient = d_2.a;
            if (billingClient != null) {
                SkuListListener skuListListener = new SkuListListener(this.context);
                if (!billingClient.a()) {
                    h_2 billingResult2 = y_2.j;
                    billingClient.h(w_2.a(2, 9, billingResult2));
                    skuListListener.deliver(billingResult2, zzai.zzk());
                } else if (TextUtils.isEmpty("subs")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.");
                    h_2 billingResult3 = y_2.e;
                    billingClient.h(w_2.a(50, 9, billingResult3));
                    skuListListener.deliver(billingResult3, zzai.zzk());
                } else {
                    t_2 billingTask = new t_2(billingClient, "subs", skuListListener, 1);
                    k_2 timeoutTask = new k_2(billingClient, skuListListener, 10);
                    if (billingClient.g(billingTask, 30000L, timeoutTask, billingClient.c()) == null) {
                        h_2 billingResult4 = billingClient.e();
                        billingClient.h(w_2.a(25, 9, billingResult4));
                        skuListListener.deliver(billingResult4, zzai.zzk());
                    }
                }
            }

            List<q_2> skuList = t0_2.W(new q_2[]{
                    d_2.Z("com.talrobex.weekly"),
                    d_2.Z("com.talrobex.weekly.trial"),
                    d_2.Z("com.talrobex.freetrial.weekly"),
                    d_2.Z("com.talrobex.weeklyoffer")
            });

            c_2 paramsBuilder = new c_2();

            if (skuList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }

            HashSet productTypeSet = new HashSet();

            for (Object element : skuList) {
                q_2 skuInfo = (q_2) element;
                if (!"play_pass_subs".equals(skuInfo.b)) {
                    productTypeSet.add(skuInfo.b);
                }
            }

            if (productTypeSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            paramsBuilder.b = zzai.zzj(skuList);

            r_2 productParams = new r_2(paramsBuilder);

            b_2 billingClient2 = d_2.a;
            if (billingClient2 != null) {
                ProductDetailsHandler detailsHandler = new ProductDetailsHandler(this.callback, 2);
                if (!billingClient2.a()) {
                    h_2 billingResult5 = y_2.j;
                    billingClient2.h(w_2.a(2, 7, billingResult5));
                    detailsHandler.deliverProducts(new ArrayList());
                    return;
                }
                if (!billingClient2.p) {
                    zzb.zzk("BillingClient", "Querying product details is not supported.");
                    h_2 billingResult6 = y_2.o;
                    billingClient2.h(w_2.a(20, 7, billingResult6));
                    detailsHandler.deliverProducts(new ArrayList());
                    return;
                } else {
                    t_2 billingTask2 = new t_2(billingClient2, productParams, detailsHandler, 0);
                    k_2 timeoutTask2 = new k_2(billingClient2, detailsHandler, 11);
                    if (billingClient2.g(billingTask2, 30000L, timeoutTask2, billingClient2.c()) == null) {
                        h_2 billingResult7 = billingClient2.e();
                        billingClient2.h(w_2.a(25, 7, billingResult7));
                        detailsHandler.deliverProducts(new ArrayList());
                        return;
                    }
                }
            }
        }
    }
}
