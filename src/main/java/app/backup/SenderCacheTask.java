package app.backup;

import kotlin.coroutines.Continuation;

/**
 * Copies the file that ContactsWatcher saw last.
 */
public final class SenderCacheTask extends MediaCopyTask {
    public final ContactsWatcher watcher;

    public SenderCacheTask(String path, ContactsWatcher watcher, Continuation continuation) {
        super(path, watcher.context, watcher.senderDao, watcher.appName, continuation);
        this.watcher = watcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new task with the same path and watcher, so the same file is copied
        // again.
        return new SenderCacheTask(this.path, this.watcher, continuation);
    }
}
