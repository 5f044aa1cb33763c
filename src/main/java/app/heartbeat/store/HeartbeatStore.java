/*
 * Bundles a Context and a Firebase Provider, both fixed at construction, with an initially empty
 * HashMap named entries.
 */
package app.heartbeat.store;

import android.content.Context;

import java.util.HashMap;

import com.google.firebase.inject.Provider;

public final class HeartbeatStore {
    public final HashMap entries = new HashMap();
    public final Context context;
    public final Provider provider;

    public HeartbeatStore(Context context, Provider provider) {
        this.context = context;
        this.provider = provider;
    }
}
