/*
 * Holds two mutable boolean flags and has no behavior of its own.
 */
package billing;

public final class PurchaseFlags
{
    public boolean enabled;
    public boolean required;
}
