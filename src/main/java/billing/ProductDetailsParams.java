/*
 * Copies the offer item and token out of a ParamsBuilder, giving one entry for PurchaseFlow.build
 * to check.
 */
package billing;

import j3.ParamsBuilder;

public final class ProductDetailsParams
{
    public final OfferItem item;
    public final String token;

    public ProductDetailsParams(ParamsBuilder builder) {
        this.item = (OfferItem) builder.details;
        this.token = (String) builder.token;
    }
}
