/*
 * Reacts to read-only closes in a watched directory by storing the file's path under
 * DirectoryPaths.contactsDir in lastPath and queuing refreshTask on the main thread after one
 * second of quiet. The caller must start watching, since the constructor does not.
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

public final class ContactsWatcher extends FileObserver {
    public final Context context;
    public final SenderDao senderDao;
    public final String appName;

    public final Handler handler;
    public final long delayMillis = 1000L; // 1 sec debounce
    public final HashSet pendingPaths = new HashSet();

    /**
     * A single instance per watcher lets removeCallbacks below cancel exactly what postDelayed
     * queued earlier.
     */
    public final ActionRunnable refreshTask = new ActionRunnable(this, 19);
    public String lastPath;

    public ContactsWatcher(@NonNull String directoryPath, Context context, SenderDao senderDao, @NonNull String app) {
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
                // The base comes from DirectoryPaths, not from the directory passed to the
                // constructor, and needs a trailing separator for the name to land inside it.
                lastPath = new File(DirectoryPaths.contactsDir + path).getAbsolutePath();
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, delayMillis);
                break;
        }
    }
}
