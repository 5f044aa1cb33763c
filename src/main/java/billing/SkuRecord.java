/*
 * A mutable key and value with a fixed integer type; the no-argument form leaves key and value
 * null and type 0.
 */
package billing;

public final class SkuRecord
{
    public String key;
    public final int type;
    public String value;

    public SkuRecord() {
        this.type = 0;
    }

    public SkuRecord(String key, String value, int type) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
