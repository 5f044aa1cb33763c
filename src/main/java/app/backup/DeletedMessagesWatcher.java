/*
 * Turns read-only close events in an observed directory into one delayed refresh: the file's path
 * under DirectoryPaths.deletedMessagesDir goes into lastPath, and refreshTask runs on the main
 * thread after one second without further closes. Watching starts only when a caller invokes
 * startWatching().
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

public final class DeletedMessagesWatcher extends FileObserver {

    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    public final ActionRunnable refreshTask = new ActionRunnable(this, 16);
    public String lastPath;

    public DeletedMessagesWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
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

        // Only CLOSE_NOWRITE is handled; every other event value falls out of the switch and does
        // nothing.
        switch (event) {
            case FileObserver.CLOSE_NOWRITE:
                lastPath = new File(DirectoryPaths.deletedMessagesDir + path).getAbsolutePath();
                // Each close cancels the queued run, so closes at 0 and 900 ms give one run at
                // 1900 ms.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
