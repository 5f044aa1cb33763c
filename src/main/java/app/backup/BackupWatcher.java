/*
 * Watches one directory and, when a file opened without write access is closed there, stores its
 * path under DirectoryPaths.backupDir in lastPath and debounces refreshTask onto the main thread.
 * Events only arrive after a caller invokes startWatching(), which this class never does itself.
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

public final class BackupWatcher extends FileObserver {
    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    public final ActionRunnable refreshTask = new ActionRunnable(this, 21);
    public String lastPath;

    public BackupWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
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
                // Concatenation adds no separator, so backupDir must end in one: "/d/backup/" plus
                // "a.db" gives "/d/backup/a.db".
                lastPath = new File(DirectoryPaths.backupDir + path).getAbsolutePath();
                // Cancelling first restarts the one-second timer, so closes at 0, 300 and 600 ms
                // yield a single run at 1600 ms.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
