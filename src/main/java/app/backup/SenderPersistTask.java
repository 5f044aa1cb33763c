package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that SentMessagesWatcher saw last.
 */
public final class SenderPersistTask extends MediaCopyTask {
    public final SentMessagesWatcher watcher;

    public SenderPersistTask(String path, SentMessagesWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher, so the same file is copied
        // again.
        return new SenderPersistTask(this.path, this.watcher, continuation);
    }
}
