package util;

import android.content.SharedPreferences;

/**
 * Stores one string or boolean setting through SharedPreferences.Editor; apply() writes to disk
 * asynchronously.
 */
public final class PrefsHelper {

    /**
     * Each call opens its own editor, so two calls make two separate asynchronous writes rather
     * than one.
     */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
