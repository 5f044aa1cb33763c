/*
 * Reacts to the app switching between background and foreground. Under the shared helper lock it
 * visits each registered helper that has automatic resource management enabled. When the app
 * returns to the foreground, it flushes heartbeats through the owner of each of that helper's
 * listener entries.
 */
package app.core;

import android.util.Log;

import app.heartbeat.HeartbeatController;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (AdReturnHelper.LOCK) {
            // Loops over a copy of the registry's values, so the loop works on a fixed list of
            // helpers.
            for (AdReturnHelper helper : new ArrayList<>(AdReturnHelper.INSTANCES.values())) {
                if (helper.automaticResourceManagementEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) helper.backgroundStateChangeListeners) {
                        AdReturnHelper owner = entry.owner;
                        // Only a move to the foreground (background == false) flushes. A move to
                        // the background only logs the message.
                        if (!background) {
                            HeartbeatController controller = (HeartbeatController) owner.heartbeatController.get();
                            controller.flushHeartbeats();
                        }
                    }
                }
            }
        }
    }
}
