package appupdate;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The install-state listeners of an UpdateManager. Callers change listeners and then call refresh,
 * which registers the new ones with the AppUpdateManager and unregisters the removed ones.
 */
public final class ListenerRegistry {
    public final Logger logger = new Logger();
    public final Set<InstallStateUpdatedListener> listeners = new HashSet<>();
    /**
     * What the manager currently has. listeners is the wanted set, and refresh brings the two in
     * line.
     */
    private final Set<InstallStateUpdatedListener> registered = new HashSet<>();
    private final AppUpdateManager manager;

    public ListenerRegistry(AppUpdateManager manager) {
        this.manager = manager;
    }

    public final void refresh() {
        // Iterates over a copy, because removing from registered while iterating it would throw
        // ConcurrentModificationException.
        for (InstallStateUpdatedListener listener : new HashSet<>(registered)) {
            if (!listeners.contains(listener)) {
                manager.unregisterListener(listener);
                registered.remove(listener);
            }
        }
        for (InstallStateUpdatedListener listener : listeners) {
            // add is false for a listener already registered, so refresh never registers one
            // twice. These HashSets are unsynchronized.
            if (registered.add(listener)) {
                manager.registerListener(listener);
            }
        }
    }

    /** Logs the registry's calls under the Play Core tag. */
    public static final class Logger {
        public final void log(String message) {
            Log.d("PlayCore", message);
        }
    }
}
