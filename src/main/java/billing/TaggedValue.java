/*
 * Holds a string together with a kind fixed at construction. For kind 2, toString builds its
 * result from "<", the value and '>'. Every other kind, including the 1 set by the no-argument
 * constructor, uses Object's default toString.
 */
package billing;

public final class TaggedValue
{
    public final int kind;
    public String value;

    public TaggedValue() {
        this.kind = 1;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                return com.mbridge.msdk.dycreator.baseview.a_2.l(new StringBuilder("<"), this.value, '>');
            }
        }
    }

    public TaggedValue(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
