/*
 * Wraps the item list taken from a ListBuilder; firstValue casts the first entry to SkuInfo and
 * returns its value.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzai;

import w3.ListBuilder;

public final class SkuList
{
    public final zzai items;

    public SkuList(ListBuilder builder) {
        this.items = (zzai) builder.items;
    }

    public final String firstValue() {
        return ((SkuInfo)this.items.get(0)).getValue();
    }
}
