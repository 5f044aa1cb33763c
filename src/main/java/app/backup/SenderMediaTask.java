package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that BackupWatcher saw last.
 */
public final class SenderMediaTask extends MediaCopyTask {
    public final BackupWatcher watcher;

    public SenderMediaTask(String path, BackupWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher, so the same file is copied
        // again.
        return new SenderMediaTask(this.path, this.watcher, continuation);
    }
}
