package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * One product the store returned (a billing-library ProductDetails) as the app's paywalls read it:
 * the Java helpers read its type and offers, the Kotlin paywall its id, prices and subscription
 * offers. Built by ProductDetailsHandler; nothing else makes one, so without a store there is none.
 */
public final class OfferItem {
    public final ProductDetails details;

    /** The product id, for example "com.talrobex.weekly". */
    public final String offerId;

    /** "subs" or "inapp". */
    public final String productType;

    public final boolean isSubscription;

    /** The subscription offers, or null for a one-time product. */
    public final List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails;

    /** The price of the first pricing phase (the offer or trial price), or the one-time price. */
    public final String mPrice;

    /** The price of the last pricing phase (the price the subscription renews at). */
    public final String mOriginalPrice;

    public OfferItem(ProductDetails details) {
        this.details = details;
        this.offerId = details.getProductId();
        this.productType = details.getProductType();
        // Any type other than "subs", null included, is treated as a one-time product.
        this.isSubscription = "subs".equals(this.productType);
        this.subscriptionOfferDetails = details.getSubscriptionOfferDetails();
        // Must follow the subscriptionOfferDetails assignment, since phases reads that field.
        List<ProductDetails.PricingPhase> phases = phases(this);
        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = getOneTimeOffer();
        if (phases != null && !phases.isEmpty()) {
            // For a first week at $0.99 and then $4.99, mPrice is "$0.99" and mOriginalPrice is
            // "$4.99". With one phase both are equal.
            this.mPrice = phases.get(0).getFormattedPrice();
            this.mOriginalPrice = phases.get(phases.size() - 1).getFormattedPrice();
        } else {
            // With neither subscription phases nor a one-time offer, both prices are "" and never
            // null.
            this.mPrice = this.mOriginalPrice = oneTimeOffer != null ? oneTimeOffer.getFormattedPrice() : "";
        }
    }

    public ProductDetails.OneTimePurchaseOfferDetails getOneTimeOffer() {
        return this.details.getOneTimePurchaseOfferDetails();
    }

    /** The pricing phases of the first subscription offer, or null when there is none. */
    public static List<ProductDetails.PricingPhase> phases(OfferItem item) {
        // Only the first offer, in the store's order, is read.
        if (item == null || item.subscriptionOfferDetails == null || item.subscriptionOfferDetails.isEmpty()) {
            return null;
        }
        // May return an empty list. The constructor checks for that.
        return item.subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList();
    }
}
