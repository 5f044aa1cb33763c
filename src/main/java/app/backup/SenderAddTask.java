package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that DeletedMessagesWatcher saw last.
 */
public final class SenderAddTask extends MediaCopyTask {
    public final DeletedMessagesWatcher watcher;

    public SenderAddTask(String path, DeletedMessagesWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher, so the same file is copied
        // again.
        return new SenderAddTask(this.path, this.watcher, continuation);
    }
}
