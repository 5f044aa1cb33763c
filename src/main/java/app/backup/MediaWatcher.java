/*
 * Monitors a directory for read-only files being closed, keeps each one's path under
 * DirectoryPaths.mediaDir in lastPath and fires refreshTask on the main thread one second after
 * the last such close. No events arrive until a caller runs startWatching().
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

public final class MediaWatcher extends FileObserver {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Static, so one counter is shared by every MediaWatcher instance rather than kept per
     * watcher.
     */
    public static int count;

    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    public final ActionRunnable refreshTask = new ActionRunnable(this, 20);
    public String lastPath;

    public MediaWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
        super(directoryPath);
        this.context = context;
        this.senderDao = senderDao;
        this.appName = app;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        if (path == null) return;
        if (path.equals(lastPath)) return;

        switch (event) {
            case FileObserver.CLOSE_NOWRITE:
                // The base is DirectoryPaths.mediaDir rather than the observed directory and must
                // end in a separator.
                lastPath = new File(DirectoryPaths.mediaDir + path).getAbsolutePath();
                // Cancelling before reposting means closes at 0, 500 and 1000 ms produce one run
                // at 2000 ms.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
