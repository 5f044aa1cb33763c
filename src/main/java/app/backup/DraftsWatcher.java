/*
 * Listens on a directory for files closed after read-only access, saves the path of the latest
 * under DirectoryPaths.draftsDir in lastPath and schedules refreshTask on the main looper once a
 * second passes without another such close. startWatching() must be called externally.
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

public final class DraftsWatcher extends FileObserver {
    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    public final ActionRunnable refreshTask = new ActionRunnable(this, 18);
    public String lastPath;

    public DraftsWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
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
                // No separator is inserted, so "/d/drafts/" plus "x.txt" gives "/d/drafts/x.txt",
                // while "/d/drafts" would give "/d/draftsx.txt".
                lastPath = new File(DirectoryPaths.draftsDir + path).getAbsolutePath();
                // Clearing then reposting restarts the 1000 ms delay, collapsing a burst of closes
                // into one run.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
