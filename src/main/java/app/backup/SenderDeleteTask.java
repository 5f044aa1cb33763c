package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that TempWatcher saw last.
 */
public final class SenderDeleteTask extends MediaCopyTask {
    public final TempWatcher watcher;

    public SenderDeleteTask(String path, TempWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher; its label starts at zero.
        return new SenderDeleteTask(this.path, this.watcher, continuation);
    }
}
