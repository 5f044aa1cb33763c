package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that CacheWatcher saw last.
 */
public final class SenderLogTask extends MediaCopyTask {
    public final CacheWatcher watcher;

    public SenderLogTask(String path, CacheWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher; its label starts at zero.
        return new SenderLogTask(this.path, this.watcher, continuation);
    }
}
