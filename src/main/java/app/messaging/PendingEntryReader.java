/*
 * Parses the oldest string held in a purchase flow's queue into a PendingEntry, leaving the string
 * in place. The entry must have exactly two parts separated by "!"; otherwise the method returns
 * null.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class PendingEntryReader {
    public static WeakReference cachedRef;
    public billing.PurchaseFlow store;
    public Executor executor;

    /**
     * Its arguments are ignored, so store stays null until it is assigned, and readPendingEntry
     * needs it.
     */
    public PendingEntryReader(SharedPreferences preferences, ScheduledExecutorService service) {
    }

    public final synchronized PendingEntry readPendingEntry() {
        billing.PurchaseFlow flow = this.store;
        String entry;

        // Locks the queue object itself, so the peek does not race with code that changes the
        // queue under that same lock.
        synchronized (flow.queue) {
            entry = (String) ((ArrayDeque) flow.queue).peek();
        }

        PendingEntry result = null;
        Pattern pattern = PendingEntry.pattern;
        if (!TextUtils.isEmpty(entry)) {
            // A limit of -1 keeps trailing empty parts: "a!b" gives ["a","b"], "a!" gives
            // ["a",""], and "a!b!c" gives three parts, which returns null.
            String[] parts = entry.split("!", -1);
            if (parts.length == 2) {
                result = new PendingEntry(parts[0], parts[1]);
            }
        }
        // null when the queue is empty, the head is empty, or the head does not split into exactly
        // two parts.
        return result;
    }
}
