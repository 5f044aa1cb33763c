/*
 * Front end for heartbeat reporting: it builds a StoreProvider for the given context and key, and
 * runs HeartbeatTask work on the supplied executor. getHeartbeatsHeader produces the encoded
 * header through task kind 0, and flushHeartbeats records a new heartbeat through kind 1. Both
 * skip the executor when c_2.I(context) is false.
 */
package app.heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import app.callbacks.Provider;
import app.core.StoreProvider;

public final class HeartbeatController implements HeartbeatInfoSource, ResponseCache {

    public final Context context;

    public final Provider storeProvider;

    public final Set consumers;

    public final Executor executor;

    public final Provider infoProvider;

    public HeartbeatController(@NonNull Context context, String str, Set set, Provider provider, Executor executor) {
        StoreProvider store = new StoreProvider(context, str);
        this.storeProvider = store;
        this.consumers = set;
        this.executor = executor;
        this.infoProvider = provider;
        this.context = context;
    }

    public final Task getHeartbeatsHeader() {
        if (!c_2.I(this.context)) {
            // When c_2.I is false, the task resolves at once with an empty header rather than
            // null.
            return Tasks.forResult("");
        }
        // Both HeartbeatTask kinds lock on this controller, so header reads and heartbeat writes
        // run one at a time.
        return Tasks.call(this.executor, new HeartbeatTask(this, 0));
    }

    public final void flushHeartbeats() {
        // With no registered consumers nothing is scheduled and no heartbeat is recorded.
        if (this.consumers.size() <= 0) {
            Tasks.forResult(null);
        } else if (!c_2.I(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatTask(this, 1));
        }
    }
}
