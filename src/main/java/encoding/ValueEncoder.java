/*
 * Writes one value into the owning TreeEncoder as a LiteralElement under a fixed key, with
 * behaviour chosen by which constructor ran. Mode 0 carries a TypeDescriptor and attaches it when
 * a string is encoded. Mode 1 carries the encoder's module and writes byte, short, int and long
 * values as unsigned decimal text. Cases a mode does not handle itself go to the inherited
 * ActivityUtils methods.
 */
package encoding;

import support.ActivityUtils;

import descriptors.TypeDescriptor;
import elements.LiteralElement;
import modules.EncoderModule;

public final class ValueEncoder extends ActivityUtils {

    public final int mode;
    public final TreeEncoder encoder;
    public final String key;
    /**
     * Holds a TypeDescriptor in mode 0 and an EncoderModule in mode 1, so any cast of it must
     * match mode.
     */
    public final Object extra;

    public ValueEncoder(TreeEncoder encoder, String key, TypeDescriptor descriptor) {
        this.mode = 0;
        this.encoder = encoder;
        this.key = key;
        this.extra = descriptor;
    }

    public ValueEncoder(TreeEncoder encoder, String key) {
        this.mode = 1;
        this.encoder = encoder;
        this.key = key;
        this.extra = encoder.format.module;
    }

    @Override
    public final void encodeInt(int value) {
        switch (mode) {
            case 1:
                // Written as an unsigned 32-bit number.
                emitString(Long.toString(((long) value) & 4294967295L, 10));
                return;
            default:
                super.encodeInt(value);
                return;
        }
    }

    @Override
    public final void encodeLong(long value) {
        switch (mode) {
            case 1: {
                String text;
                if (value == 0) {
                    text = "0";
                } else if (value > 0) {
                    text = Long.toString(value, 10);
                } else {
                    // Negative values are written as their unsigned 64-bit form.
                    char[] digits = new char[64];
                    // An unsigned shift by one followed by division by 5 equals dividing the
                    // unsigned value by 10, which signed division cannot do for negatives; for -1
                    // this gives 1844674407370955161.
                    long quotient = (value >>> 1) / 5;
                    // The remainder comes from wrapping arithmetic and still lands in 0 to 9: for
                    // -1, ten times the quotient wraps to -6, so the last digit is 5.
                    digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
                    int pos = 63;
                    // Digits fill right to left; the quotient is now non-negative, so plain
                    // division is correct, and 64 slots exceed the 20 digits an unsigned 64-bit
                    // value can need.
                    while (quotient > 0) {
                        pos--;
                        digits[pos] = Character.forDigit((int) (quotient % 10), 10);
                        quotient /= 10;
                    }
                    // Only the filled tail is kept, so -1 yields 18446744073709551615.
                    text = new String(digits, pos, 64 - pos);
                }
                emitString(text);
                return;
            }
            default:
                super.encodeLong(value);
                return;
        }
    }

    @Override
    public final void encodeString(String value) {
        switch (mode) {
            case 0:
                // Only mode 0 attaches the descriptor it was given.
                this.encoder.putElement(this.key, new LiteralElement(value, false, (TypeDescriptor) this.extra));
                return;
            default:
                encodeValue(value);
                throw null;
        }
    }

    /**
     * Each mode 1 numeric path ends here, adding the text under the key with no descriptor.
     */
    public final void emitString(String s) {
        this.encoder.putElement(this.key, new LiteralElement(s, false, null));
    }

    @Override
    public final EncoderModule getModule() {
        // Mode 1 returns the module copied from encoder.format when it was constructed.
        switch (mode) {
            case 0:
                return this.encoder.format.module;
            default:
                return (EncoderModule) this.extra;
        }
    }

    @Override
    public final void encodeByte(byte value) {
        switch (mode) {
            case 1:
                // Masking with 255 gives the unsigned byte value, so -1 becomes 255.
                emitString(String.valueOf(value & 255));
                return;
            default:
                super.encodeByte(value);
                return;
        }
    }

    @Override
    public final void encodeShort(short value) {
        switch (mode) {
            case 1:
                // Masking with 65535 gives the unsigned short value, so -1 becomes 65535.
                emitString(String.valueOf(value & 65535));
                return;
            default:
                super.encodeShort(value);
                return;
        }
    }


}
