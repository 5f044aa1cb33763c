package bd;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under its short member names.
 */
public final class k_2 {
    /**
     * Static helpers only, never instantiated.
     */
    private k_2() {
    }

    /** StringsKt.contains. */
    public static boolean P0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.endsWith. */
    public static boolean R0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** StringsKt.replace, case-sensitive. */
    public static String g1(String text, String oldValue, String newValue) {
        // Replaces every match, case-sensitive. "aAa" with "a" to "b" gives "bAb".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.trim. */
    public static CharSequence t1(CharSequence text) {
        // Strips leading and trailing whitespace.
        return StringsKt.trim(text);
    }
}
