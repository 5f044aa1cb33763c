package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that DraftsWatcher saw last.
 */
public final class SenderStoreTask extends MediaCopyTask {
    public final DraftsWatcher watcher;

    public SenderStoreTask(String path, DraftsWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher, so the same file is copied
        // again.
        return new SenderStoreTask(this.path, this.watcher, continuation);
    }
}
