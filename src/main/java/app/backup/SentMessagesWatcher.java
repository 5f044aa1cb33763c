/*
 * Watches a directory and, for each file closed after being opened without write access, stores
 * its path under DirectoryPaths.sentMessagesDir in lastPath and debounces refreshTask onto the
 * main thread by one second. Observation begins only when startWatching() is called from outside
 * this class.
 */
package app.backup;

import android.content.Context;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.ActionRunnable;
import app.media2.DirectoryPaths;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.SenderDao;

import java.io.File;
import java.util.HashSet;

public final class SentMessagesWatcher extends FileObserver {
    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    public final ActionRunnable refreshTask = new ActionRunnable(this, 17);
    public String lastPath;

    public SentMessagesWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
        super(directoryPath);
        this.context = context;
        this.senderDao = senderDao;
        this.appName = app;
        // Tied to the main looper, so the delayed task runs on the main thread, not on the
        // observer's event thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        if (path == null) return;
        if (path.equals(lastPath)) return;

        switch (event) {
            case FileObserver.CLOSE_NOWRITE:
                lastPath = new File(DirectoryPaths.sentMessagesDir + path).getAbsolutePath();
                // Each new close cancels the pending run, so events at 0 and 700 ms give one run
                // at 1700 ms.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
