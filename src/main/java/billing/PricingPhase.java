/*
 * Reads one pricing phase from a JSON object and keeps only the billing period and the formatted
 * price.
 */
package billing;

import org.json.JSONObject;

public final class PricingPhase
{
    public final String billingPeriod;
    public final String formattedPrice;

    public PricingPhase(JSONObject jsonObject) {
        this.billingPeriod = jsonObject.optString("billingPeriod");
        // These keys are read and their values dropped; the opt getters return empty or zero for a
        // missing key and do not throw.
        jsonObject.optString("priceCurrencyCode");
        this.formattedPrice = jsonObject.optString("formattedPrice");
        jsonObject.optLong("priceAmountMicros");
        jsonObject.optInt("recurrenceMode");
        jsonObject.optInt("billingCycleCount");
    }
}
