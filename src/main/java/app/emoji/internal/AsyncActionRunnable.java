/*
 * Runs one of many deferred actions chosen by an integer kind; each action reads the same three
 * untyped argument slots, which run() casts to the types its branch expects. A few branches hold
 * real logic: loading EmojiCompat font metadata on a supplied thread pool, finishing a work runner
 * and notifying listeners, starting work, chaining a Task into a TaskCompletionSource, and
 * handling an Intent before completing a source. The other branches pass the three arguments
 * straight to a static method elsewhere. Because the slots are Object, a caller must pair each
 * kind with arguments of the matching types, or run() fails with ClassCastException.
 */
package app.emoji.internal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.b2_2;
import androidx.fragment.app.v1_2;

import ads.AdModel;

import app.messaging.IntentHandlerService;
import app.messaging.WorkSpecs;

import browser.TabSession;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import configs.ConfigContainer;
import configs.ParameterHandler;

import futures.PendingResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import k8.t0_2;

import loading.EmojiCompatInitCallback;

import logging.WorkLogger;

import params.WorkExtras;

import startup.BackgroundFontLoader;

import support.SupportUtils;
import support.WorkId;

import tasks.TaskContinuation;
import tasks.TaskUtils;

import work.WorkExecutionListener;
import work.WorkProcessor;
import work.WorkRunner;
import work.WorkStartTask;
import work.WorkToken;

public final class AsyncActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 27 have their own cases, and any other value reaches
     * the default branch, which casts all three slots to File.
     */
    public final int kind;
    /**
     * Arguments for the chosen branch, in the order that branch casts them. What each slot means
     * changes with kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AsyncActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Only case 4 reads this. It stays true when the future fails or is interrupted, so a
        // failed run is reported as needing a reschedule.
        boolean reschedule = true;
        switch (this.kind) {
            case 0:
                BackgroundFontLoader loader = (BackgroundFontLoader) this.first;
                EmojiCompatInitCallback emojiCompatInitCallback = (EmojiCompatInitCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Calling getClass() on a null loader throws NullPointerException here, before any
                // font work starts.
                loader.getClass();
                try {
                    SplashHost config = SupportUtils.createFontConfig(loader.context);
                    // A null config means no font provider. The exception raised here is caught
                    // below and reported through onFailed, and then the pool is shut down.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // The executor is stored under the metadata loader's own lock before load() is
                    // called, so it is in place once loading begins.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    // The wrapper callback shuts the pool down after the delegate hears of success
                    // or failure, so the pool is released on both paths.
                    config.metadataLoader.load(new ShutdownOnFinishCallback(emojiCompatInitCallback, threadPoolExecutor));
                    return;
                } catch (Throwable throwable) {
                    emojiCompatInitCallback.onFailed(throwable);
                    // On this path the pool is shut down directly rather than by the wrapper
                    // callback.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                List list = (List) this.first;
                b2_2 operation = (b2_2) this.second;
                androidx.fragment.app.m_2 controller = (androidx.fragment.app.m_2) this.third;
                t0_2.t(list, "$awaitingContainerChanges");
                t0_2.t(operation, "$operation");
                t0_2.t(controller, "this$0");
                // The operation is removed and passed on only while it is still in the list. A
                // second run for the same operation finds it gone and does nothing.
                if (list.contains(operation)) {
                    list.remove(operation);
                    androidx.fragment.app.m_2.a(operation);
                    return;
                }
                return;
            case 2:
                v1_2 impl = (v1_2) this.first;
                View view = (View) this.second;
                Rect rect = (Rect) this.third;
                t0_2.t(impl, "$impl");
                t0_2.t(rect, "$lastInEpicenterRect");
                v1_2.g(rect, view);
                return;
            case 3:
                androidx.fragment.app.m_2 effectsController = (androidx.fragment.app.m_2) this.first;
                View view2 = (View) this.second;
                androidx.fragment.app.i_2 animationInfo = (androidx.fragment.app.h_2) this.third;
                t0_2.t(effectsController, "this$0");
                t0_2.t(animationInfo, "$animationInfo");
                effectsController.a.endViewTransition(view2);
                animationInfo.a();
                return;
            case 4:
                WorkProcessor processor = (WorkProcessor) this.first;
                Future future = (PendingResult) this.second;
                WorkRunner runner = (WorkRunner) this.third;
                String tag = WorkProcessor.TAG;
                processor.getClass();
                try {
                    // Blocks until the future completes.
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    // a failed result keeps the default of rescheduling
                }
                synchronized (processor.lock) {
                    // The generational id is built from the runner's spec. Only its workSpecId
                    // part keys the worker lookup, while listeners get the full id.
                    WorkId workId = WorkSpecs.generationalId(runner.spec);
                    String workSpecId = workId.workSpecId;
                    // The worker is removed only if the entry for this id is still this runner, so
                    // a different runner registered later under the same id stays in place.
                    if (processor.findWorker(workSpecId) == runner) {
                        processor.removeWorker(workSpecId);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are told the generational id and the reschedule flag while the
                    // processor lock is still held.
                    for (WorkExecutionListener listener : (ArrayList<WorkExecutionListener>) processor.listeners) {
                        listener.onExecuted(workId, reschedule);
                    }
                }
                return;
            case 5:
                WorkStartTask startTask = (WorkStartTask) this.first;
                WorkToken token = (WorkToken) this.second;
                WorkExtras extras = (WorkExtras) this.third;
                startTask.processor.startWork(token, extras);
                return;
            case 6:
                // Cases 6 to 20 and 24 to 27, plus the default, hand the three slots unchanged to
                // a static method of the cast type.
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) this.first,
                        (com.applovin.exoplayer2.v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third);
                return;
            case 7:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.first,
                        (com.applovin.exoplayer2.d.g_2) this.second, (Exception) this.third);
                return;
            case 8:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) this.first,
                        (com.applovin.exoplayer2.h.q_2) this.second, (com.applovin.exoplayer2.h.m_2) this.third);
                return;
            case 9:
                com.applovin.exoplayer2.m.n_2.a_2.i((com.applovin.exoplayer2.m.n_2.a_2) this.first,
                        (com.applovin.exoplayer2.v_2) this.second, (com.applovin.exoplayer2.c.h_2) this.third);
                return;
            case 10:
                com.applovin.impl.adview.l_2.d((com.applovin.impl.adview.l_2) this.first, (List) this.second, (TabSession) this.third);
                return;
            case 11:
                com.applovin.impl.adview.l_2.a((com.applovin.impl.adview.l_2) this.first,
                        (com.applovin.impl.sdk.ad.e_2) this.second, (TabSession) this.third);
                return;
            case 12:
                com.applovin.impl.mediation.d.b_2.c((com.applovin.impl.mediation.d.b_2) this.first,
                        (com.applovin.impl.mediation.b.h_2) this.second, (com.applovin.impl.mediation.b.g_2.a_2) this.third);
                return;
            case 13:
                com.applovin.impl.privacy.a.c_2.f((com.applovin.impl.privacy.a.c_2) this.first, (Activity) this.second,
                        (com.applovin.impl.privacy.a.c_2.b_2) this.third);
                return;
            case 14:
                com.applovin.impl.privacy.a.i_2.c((com.applovin.impl.privacy.a.i_2) this.first,
                        (com.applovin.impl.privacy.a.e_2) this.second, (Activity) this.third);
                return;
            case 15:
                com.applovin.impl.sdk.a.b_2.f((com.applovin.impl.sdk.a.b_2) this.first, (View) this.second, (List) this.third);
                return;
            case 16:
                com.applovin.impl.sdk.a.b_2.a((com.applovin.impl.sdk.a.b_2) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 17:
                com.applovin.impl.sdk.b.b_2.e((com.applovin.impl.sdk.b.b_2) this.first,
                        (com.applovin.impl.sdk.ad.e_2) this.second, (Runnable) this.third);
                return;
            case 18:
                com.applovin.impl.sdk.network.f_2.a((com.applovin.impl.sdk.network.f_2) this.first,
                        (com.applovin.impl.sdk.network.h_2) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 19:
                ImageViewUtils.d((com.applovin.impl.sdk.n_2) this.first, (Bitmap) this.second, (ImageView) this.third);
                return;
            case 20:
                com.applovin.impl.sdk.utils.l_2.K((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                return;
            case 21:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                ExecutorService executorService = TaskUtils.EXECUTOR;
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskContinuation(1, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 22:
                IntentHandlerService service = (IntentHandlerService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.third;
                int initFlag = IntentHandlerService.initFlag;
                service.getClass();
                try {
                    service.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource2.setResult(null);
                }
            case 23:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String key = (String) this.second;
                ConfigContainer container = (ConfigContainer) this.third;
                int handlerCount = ParameterHandler.count;
                // The key and its container are passed straight to the consumer on whatever thread
                // runs this.
                biConsumer.accept(key, container);
                return;
            case 24:
                com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2) this.first,
                        (com.vungle.ads.internal.downloader.n_2) this.second,
                        (com.vungle.ads.internal.downloader.i_2) this.third);
                return;
            case 25:
                com.vungle.ads.internal.load.j_2.a((com.vungle.ads.internal.load.k_2) this.first, (AdModel) this.second,
                        (com.vungle.ads.internal.network.j_2) this.third);
                return;
            case 26:
                com.vungle.ads.internal.load.j_2.b((com.vungle.ads.internal.load.k_2) this.first, (Throwable) this.second,
                        (AdModel) this.third);
                return;
            case 27:
                com.vungle.ads.internal.load.m_2.a((com.vungle.ads.internal.downloader.d_2) this.first,
                        (com.vungle.ads.internal.downloader.n_2) this.second, (File) this.third);
                return;
            default:
                // Covers kind 28 and any value outside 0 to 27.
                com.vungle.ads.internal.load.m_2.b((File) this.first, (File) this.second, (File) this.third);
                return;
        }
    }
}
