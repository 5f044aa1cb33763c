package com.mbridge.msdk.dycreator.baseview;

/**
 * Not a library class: the string-building tails the first commit's toString methods call under
 * this short name. k and l append the last value and the closing text, then return the string.
 */
public final class a_2 {

    private a_2() {
    }

    public static String k(StringBuilder builder, long value, String end) {
        // value is appended as decimal digits, then end closes the text.
        return builder.append(value).append(end).toString();
    }

    public static String l(StringBuilder builder, String value, char end) {
        // end is a char, so it is appended as one character, not as its numeric code.
        return builder.append(value).append(end).toString();
    }
}
