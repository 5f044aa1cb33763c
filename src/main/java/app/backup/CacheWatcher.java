/*
 * Observes a directory for files that were opened read-only and then closed, records each such
 * file's path under DirectoryPaths.cacheDir and schedules refreshTask on the main looper after a
 * one-second pause. Nothing is delivered until startWatching() is called from outside.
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

public final class CacheWatcher extends FileObserver {
    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    public final ActionRunnable refreshTask = new ActionRunnable(this, 22);
    public String lastPath;

    public CacheWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
        super(directoryPath);
        this.context = context;
        this.senderDao = senderDao;
        this.appName = app;
        // onEvent runs on the observer's own thread, and posting through this main-looper handler
        // moves refreshTask onto the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        if (path == null) return;
        if (path.equals(lastPath)) return;

        switch (event) {
            case FileObserver.CLOSE_NOWRITE:
                lastPath = new File(DirectoryPaths.cacheDir + path).getAbsolutePath();
                // Removing the pending run before posting again means a burst at 0, 400 and 800 ms
                // runs the task once, at 1800 ms.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
