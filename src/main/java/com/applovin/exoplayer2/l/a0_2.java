package com.applovin.exoplayer2.l;

import android.content.SharedPreferences;

/**
 * Not a library class: the name the callers import for storing an int setting. It writes through
 * SharedPreferences.Editor and applies asynchronously.
 */
public final class a0_2 {

    public static void k(SharedPreferences prefs, String key, int value) {
        // apply returns at once and writes in the background. Reads through the same prefs see the
        // new value straight away.
        prefs.edit().putInt(key, value).apply();
    }
}
