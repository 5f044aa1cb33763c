// Stand-in for Firebase Remote Config, which no registry here serves: it serves the defaults the
// app sets with setDefaultsAsync and nothing else. fetchAndActivate fetches nothing and completes
// successfully at once. An unknown key reads as "", 0, 0.0 or false.
//
// Test switch: a value put into FirebaseRemoteConfig.fetched is served for its key over the
// default, as a value fetched from the console would be. Clear it to serve the defaults again.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Values served over the defaults, as fetched ones would be; empty unless a test sets some. */
    public static final Map<String, String> fetched = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Each value is kept as its string form, as a fetched value would be. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Always true, unlike Remote Config, which gives false when nothing newer was activated.
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String fetchedValue = fetched.get(key);
        if (fetchedValue != null) {
            return fetchedValue;
        }
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        // Remote Config also reads yes, on and similar as true.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
