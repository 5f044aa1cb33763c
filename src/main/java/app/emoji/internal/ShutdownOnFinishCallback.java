/*
 * Wraps an EmojiCompat metadata loader callback so that the given thread pool is shut down once
 * loading ends, whichever way it ends.
 */
package app.emoji.internal;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnFinishCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnFinishCallback(EmojiCompat.MetadataRepoLoaderCallback emojiCompatInitCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = emojiCompatInitCallback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            // shutdown() runs in finally, so the pool is released even if the delegate's onFailed
            // throws. That exception still propagates.
            this.delegate.onFailed(throwable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo notificationDaoImpl) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            // Same ordering as onFailed: the delegate hears the result first, and then the pool is
            // shut down.
            this.delegate.onLoaded(notificationDaoImpl);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
