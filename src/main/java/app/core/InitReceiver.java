/*
 * One-shot receiver: on a broadcast it initializes the APIs of each registered helper under the
 * shared lock, then unregisters itself.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class InitReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingInstance = new AtomicReference();
    public final Context context;

    public InitReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AdReturnHelper.LOCK) {
            for (AdReturnHelper helper : AdReturnHelper.INSTANCES.values()) {
                helper.initializeAllApis();
            }
        }

        // Uses the stored context, not the one passed in.
        this.context.unregisterReceiver(this);
    }
}
