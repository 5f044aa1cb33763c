package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that MediaWatcher saw last.
 */
public final class SenderBackupTask extends MediaCopyTask {
    public final MediaWatcher watcher;

    public SenderBackupTask(String path, MediaWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher, so the same file is copied
        // again.
        return new SenderBackupTask(this.path, this.watcher, continuation);
    }
}
