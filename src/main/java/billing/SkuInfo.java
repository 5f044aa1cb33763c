/*
 * An immutable key/value pair copied from a SkuRecord when constructed, so later edits to the
 * record are not seen here.
 */
package billing;

public final class SkuInfo
{
    public final String key;
    public final String value;

    public SkuInfo(SkuRecord record) {
        this.key = record.key;
        this.value = record.value;
    }

    public final String getValue() {
        return this.value;
    }
}
