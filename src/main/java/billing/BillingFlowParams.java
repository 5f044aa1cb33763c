/*
 * Holds the checked settings of one purchase flow, filled in by PurchaseFlow.build. newBuilder
 * returns a PurchaseFlow whose target is a SheetSettler, which build reads for its update
 * settings.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzai;

import j0.UpdateParams;

import java.util.ArrayList;

public final class BillingFlowParams
{
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public zzai productDetailsList;
    public ArrayList skuList;
    public boolean isPersonalized;

    public static PurchaseFlow newBuilder() {
        PurchaseFlow creator = new PurchaseFlow();
        SheetSettler updateSkuPurchase = new SheetSettler();
        // With posted set, build accepts a flow that has neither an old purchase token nor an
        // external transaction id.
        updateSkuPurchase.posted = true;
        creator.target = updateSkuPurchase;
        return creator;
    }
}
