package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.room.RoomDatabase;
import androidx.room.c1_2;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.MessageDao;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.SenderDao;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;

import app.action.DeferredAction;
import app.actionmode.ActionModeCallbackCompat;
import app.actionmode.ActionModeHandle;
import app.actionmode.ActionModeWrapper;
import app.actor.CollectBlock;
import app.actor.CollectCallback;
import app.actor.CollectorDefaults;
import app.actor.CollectorOwner;
import app.actor.FlowCollector;
import app.animation.NavigationHelper;
import app.callables.KeyedCallable;
import app.channels.ChannelClosed;
import app.channels.ChannelCore;
import app.channels.ChannelValue;
import app.channels.ClosedChannelException;
import app.collection.DependencyMap;
import app.collection.ObjectMap;
import app.collection.ObjectSet;
import app.continuations.TaskContinuation;
import app.converters.ConverterCache;
import kotlin.coroutines.Continuation;
import app.dbutil.ActivityHolder;
import app.defaults.TaskDefaults;
import app.dialogs.MessageStatus;
import app.dialogs.MessengerApp;
import app.dispatch2.AdDelayTask;
import app.emoji.internal.EmojiMetadataItem;
import app.emoji.internal.EmojiTrie;
import app.emojimeta.EmojiMetadataList;
import kotlinx.coroutines.CoroutineScope;
import app.jobs.DrawableUtils;
import app.jobs.JobHolder;
import app.jobs.JobImpl;
import app.jobs.JobKeys;
import app.loader.QueuedTask;
import app.menu.MenuBuilder;
import app.menu.MenuItemWrapper;
import app.menu.MenuWrapper;
import app.menuitem.MenuItemImpl;
import app.notifications.db.EntityInsertAdapter;
import app.notifications.db.MessageDeleteAction;
import app.notifications.db.MessageStatusUpdate;
import app.notifications.db.NotificationQuery;
import app.notifications.db.SenderLastMessageUpdate;
import app.pool.LookupEntry;
import app.pool.LookupTable;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;
import app.report.MemoryMapping;
import app.report.OsInfo;
import app.serial.DescriptorSource;
import app.session.SessionState;
import app.stacktrace.ThrowableMapper;
import app.work.DelayedTask;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Four untyped fields whose meaning depends on kind, which the constructor that ran fixes. Each
 * method casts the fields to the types its matching constructor stored. Calling it on an instance
 * of another kind fails with ClassCastException, or NullPointerException where that kind left the
 * field null.
 */
public final class NotificationDaoImpl implements ActionModeCallbackCompat, MessageDao, SenderDao {
    public static NotificationDaoImpl instance;
    public final int kind;
    public Object handle;
    public Object context;
    public Object queue;
    public Object current;

    public NotificationDaoImpl(Object handle, Object context, Object queue, Object current, int kind) {
        this.kind = kind;
        this.handle = handle;
        this.context = context;
        this.queue = queue;
        this.current = current;
    }

    /**
     * Lazily builds one shared instance of kind 0; synchronized so racing first calls cannot
     * create two. Kind 0 takes the default branch of the int constructor, which sets only current.
     */
    public static synchronized NotificationDaoImpl getInstance() {
        if (instance == null) {
            instance = new NotificationDaoImpl(0);
        }
        return instance;
    }

    /**
     * The four action-mode callbacks forward to the ActionMode.Callback held in handle (kind 1).
     * The handle and menu are translated into framework wrappers, which are reused so the callback
     * sees the same objects on every call.
     */
    @Override
    public final void onDestroyActionMode2(ActionModeHandle actionMode) {
        ((ActionMode.Callback) handle).onDestroyActionMode(getActionModeWrapper(actionMode));
    }

    @Override
    public final boolean onActionItemClicked2(ActionModeHandle actionMode, MenuItem item) {
        return ((ActionMode.Callback) handle).onActionItemClicked(getActionModeWrapper(actionMode), new MenuItemWrapper((Context) context, (MenuItemImpl) item));
    }

    @Override
    public final boolean onCreateActionMode2(ActionModeHandle actionMode, MenuBuilder menu) {
        return ((ActionMode.Callback) handle).onCreateActionMode(getActionModeWrapper(actionMode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onPrepareActionMode2(ActionModeHandle actionMode, MenuBuilder menu) {
        return ((ActionMode.Callback) handle).onPrepareActionMode(getActionModeWrapper(actionMode), getMenuWrapper(menu));
    }

    @Override
    public final Object deleteNotificationMessage(NotificationMessage message, Continuation continuation) {
        // Throws NullPointerException on a null message before any transaction is started.
        message.getClass();
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new MessageDeleteAction(this, message, 0), continuation);
    }

    @Override
    public final void deleteSenderById(String senderId, MessengerApp messengerApp) {
        DBUtil.performBlocking((RoomDatabase) handle, false, true, new NotificationQuery(this, senderId, messengerApp, 2));
    }

    /**
     * Starts the head of the queue on the single-thread executor and records it in current. An
     * empty queue leaves current null, which lets the next enqueue restart the chain. Kind 17
     * holds DelayedTask items; every other kind holds QueuedTask.
     */
    public final void executeNextTask() {
        switch (kind) {
            case 17: {
                DelayedTask task = (DelayedTask)((ArrayDeque) queue).poll();
                current = task;
                if (task != null) {
                    task.executeOnExecutor((ThreadPoolExecutor) context);
                }
                return;
            }
            default: {
                QueuedTask task = (QueuedTask)((ArrayDeque) queue).poll();
                current = task;
                if (task != null) {
                    task.executeOnExecutor((ThreadPoolExecutor) context);
                }
                return;
            }
        }
    }

    public final void trackAnimator(int[] indexes, ValueAnimator animator) {
        NavigationHelper helper = new NavigationHelper(indexes, animator);
        // The object in current must be an Animator.AnimatorListener. It is attached before the
        // helper is recorded in handle.
        animator.addListener((Animator.AnimatorListener) current);
        ((ArrayList) handle).add(helper);
    }

    /**
     * Only starts work when nothing is current; otherwise the task waits in the queue until
     * executeNextTask runs again.
     */
    public final void enqueueTask(QueuedTask task) {
        task.owner = this;
        ((ArrayDeque) queue).add(task);
        if ((QueuedTask) current == null) {
            executeNextTask();
        }
    }

    @Override
    public final Flow getAllMedia() {
        return FlowUtil.createFlow((RoomDatabase) handle, false, new String[]{"media"}, new c1_2(15));
    }

    @Override
    public final Flow getAllMessages() {
        return FlowUtil.createFlow((RoomDatabase) handle, false, new String[]{"NOTIFICATION_MESSAGES"}, new androidx.room.d_2(this, 2));
    }

    @Override
    public final Flow getAllNotificationsSenders() {
        return FlowUtil.createFlow((RoomDatabase) handle, false, new String[]{"NOTIFICATION_SENDERS"}, new androidx.room.d_2(this, 3));
    }

    @Override
    public final int getMaxMessageIdBySender(String senderId, MessengerApp messengerApp) {
        // The boxed result is unboxed here, so a null result throws NullPointerException.
        return (Integer) DBUtil.performBlocking((RoomDatabase) handle, true, false, new NotificationQuery(this, messengerApp, senderId));
    }

    @Override
    public final Flow getMessagesBySenderId(String senderId, MessengerApp messengerApp) {
        return FlowUtil.createFlow((RoomDatabase) handle, false, new String[]{"NOTIFICATION_MESSAGES"}, new NotificationQuery(this, senderId, messengerApp, 1));
    }

    /**
     * Same single-slot queueing as enqueueTask, for DelayedTask items.
     */
    public final void enqueueJob(DelayedTask task) {
        task.owner = this;
        ((ArrayDeque) queue).add(task);
        if ((DelayedTask) current == null) {
            executeNextTask();
        }
    }

    /**
     * Gathers every missing required field before failing, so one exception names them all; each
     * name carries its own leading space as separator. With base address and size null the message
     * is "Missing required properties: baseAddress size". current is optional and passed through
     * even when null.
     */
    public final MemoryMapping buildMemoryMapping() {
        String missing;

        if ((Long) context == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if ((Long) queue == null) {
            missing = missing.concat(" size");
        }
        if ((String) handle == null) {
            missing = com.mbridge.msdk.dycreator.baseview.a_2.i(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new MemoryMapping((Long) context, (Long) queue, (String) handle, (String) current);
    }

    @Override
    public final Object insert(MediaModel model, Continuation continuation) {
        model.getClass();
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new KeyedCallable(2, this, model), continuation);
    }

    @Override
    public final Object insertNotificationMessage(NotificationMessage message, Continuation continuation) {
        message.getClass();
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new MessageDeleteAction(this, message, 1), continuation);
    }

    @Override
    public final Object insertNotificationSender(NotificationSender sender, Continuation continuation) {
        sender.getClass();
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new KeyedCallable(3, this, sender), continuation);
    }

    /**
     * All four fields are required and reported the same way as in buildMemoryMapping. With
     * platform and version null the message is "Missing required properties: platform version".
     */
    public final OsInfo buildOsInfo() {
        String missing;

        if ((Integer) queue == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if ((String) handle == null) {
            missing = missing.concat(" version");
        }
        if ((String) current == null) {
            missing = com.mbridge.msdk.dycreator.baseview.a_2.i(missing, " buildVersion");
        }
        if ((Boolean) context == null) {
            missing = com.mbridge.msdk.dycreator.baseview.a_2.i(missing, " jailbroken");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OsInfo((Integer) queue, (String) handle, (String) current, (Boolean) context);
    }

    /**
     * Depth-first topological sort. A node is appended to visited only after all its dependencies,
     * so the list ends up dependencies first. visiting holds the current path, and meeting a node
     * already on it means a cycle. Finished nodes return at once, so shared dependencies appear
     * once. Recursion depth equals the longest dependency chain.
     */
    public final void visit(Object node, ArrayList visited, HashSet visiting) {
        if (visited.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // A node with no entry in the map is treated as a leaf.
        ArrayList dependencies = (ArrayList) ((DependencyMap) context).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), visited, visiting);
            }
        }
        visiting.remove(node);
        visited.add(node);
    }

    /**
     * Matches by identity and skips null entries, so one wrapper exists per action mode. Wrappers
     * are only ever added here, so the list grows with each distinct action mode.
     */
    public final ActionModeWrapper getActionModeWrapper(ActionModeHandle actionMode) {
        int size = ((ArrayList) queue).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) queue).get(i);
            if (wrapper != null && wrapper.actionMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) context, actionMode);
        ((ArrayList) queue).add(wrapper);
        return wrapper;
    }

    /**
     * One MenuWrapper per MenuBuilder, cached in the map held in current.
     */
    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        Menu menu = (Menu) ((DependencyMap) current).get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapper((Context) context, menuBuilder);
            ((DependencyMap) current).put(menuBuilder, menu);
        }
        return menu;
    }

    /**
     * The check runs only on the first call and is cached in queue; later calls ignore ctx. 0 is
     * PackageManager.PERMISSION_GRANTED and log level 3 is Log.DEBUG. While the permission is
     * denied, the debug message is written on every call.
     */
    public final boolean checkNetworkPermission(Context ctx) {
        if ((Boolean) this.queue == null) {
            this.queue = ctx.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                    == 0;
        }
        if (!(Boolean) this.queue && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.queue;
    }

    /**
     * Same caching as checkNetworkPermission, stored in context.
     */
    public final boolean checkWakeLockPermission(Context ctx) {
        if ((Boolean) context == null) {
            context = ctx.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) context && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) context;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave a method that does not
     * declare it. It never returns; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void collectFlow(FlowCollector collector) {
        try {
            // A ChannelClosed result is rethrown as its cause, or as ClosedChannelException when
            // the channel was closed without one. A ChannelValue result is treated as a failed
            // check.
            Object result = ((ChannelCore) queue).send(collector);
            boolean isClosed = result instanceof ChannelClosed;
            Throwable cause = null;
            if (isClosed) {
                ChannelClosed closed;
                if (isClosed) {
                    closed = (ChannelClosed) result;
                } else {
                    closed = null;
                }
                if (closed != null) {
                    cause = closed.cause;
                }
                throw cause == null ? new ClosedChannelException("Channel was closed normally") : cause;
            }
            if (!!(result instanceof ChannelValue)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the send that moves the counter from 0 to 1 launches the collecting coroutine;
            // later sends just queue onto the channel.
            if (((AtomicInteger) this.current).getAndIncrement() == 0) {
                KotlinRuntime.launch((CoroutineScope) handle, null, null, new CollectBlock(this, null), 3);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serialises callables on the executor. Each one chains onto the tail task held in context,
     * and the tail is then replaced by a continuation of it so the next callable waits for this
     * one. The lock on queue makes reading and replacing the tail one step. The caller gets the
     * callable's own task, not the new tail.
     */
    public final Task enqueueCallable(Callable callable) {
        synchronized (queue) {
            Task task = ((Task) context).continueWith((Executor) handle, new ActivityHolder(this, callable, 19));
            context = task.continueWith((Executor) handle, new TaskContinuation(this, 7));
            return task;
        }
    }

    /**
     * For callables that return a Task: continueWithTask completes the returned task only when
     * that inner task does, so the next queued callable also waits for it.
     */
    public final Task enqueueCallableWithTask(Callable callable) {
        synchronized (queue) {
            Task task = ((Task) context).continueWithTask((Executor) handle, new ActivityHolder(this, callable, 19));
            context = task.continueWith((Executor) handle, new TaskContinuation(this, 7));
            return task;
        }
    }

    @Override
    public final void updateLastMessageAfterDelete(String groupName, String senderId, String lastMessage, MessengerApp messengerApp) {
        DBUtil.performBlocking((RoomDatabase) handle, false, true, new SenderLastMessageUpdate(this, lastMessage, senderId, groupName, messengerApp));
    }

    @Override
    public final Object updateMessageStatusById(int messageId, MessageStatus status, Continuation continuation) {
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new MessageStatusUpdate(this, status, messageId), continuation);
    }

    /**
     * Captures a throwable as kind 16. handle holds the localized message, which may be null;
     * context holds the class name and queue the mapped stack trace. current holds the same
     * capture of the cause, built recursively down the cause chain and ending in null.
     */
    public NotificationDaoImpl(Throwable throwable, ThrowableMapper mapper) {
        kind = 16;
        handle = throwable.getLocalizedMessage();
        context = throwable.getClass().getName();
        queue = mapper.mapStackTrace(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.current = cause != null ? new NotificationDaoImpl(cause, mapper) : null;
    }

    /**
     * The channel in queue is consumed by the coroutine that collectFlow launches. When the scope
     * has a parent job, a callback is registered to run on its completion; with no parent, nothing
     * is registered.
     */
    public NotificationDaoImpl(CoroutineScope scope, SessionState state, CollectorOwner collectorOwner) {
        CollectorDefaults defaults = CollectorDefaults.DEFAULT;
        kind = 4;
        handle = scope;
        context = collectorOwner;
        queue = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        current = new AtomicInteger(0);
        JobHolder jobHolder = (JobHolder)((CoroutineScope) handle).getCoroutineContext().get(JobKeys.parent);
        if (jobHolder != null) {
            CollectCallback callback = new CollectCallback(state, this, defaults, 0);
            ((JobImpl) jobHolder).invokeOnCompletion(false, true, callback);
        }
    }

    /**
     * Kind 20 keeps the converter in current and two insert adapters in context and queue. Every
     * other kind keeps the converter in queue, one adapter in context and a converter cache in
     * current. handle is the database either way.
     */
    public NotificationDaoImpl(RoomDatabase database, int kind) {
        this.kind = kind;
        if (kind != 20) {
            queue = new Converter();
            handle = database;
            context = new EntityInsertAdapter(this, 2);
            current = new ConverterCache(this);
            return;
        }
        current = new Converter();
        handle = database;
        context = new EntityInsertAdapter(this, 0);
        queue = new EntityInsertAdapter(this, 1);
    }

    /**
     * queue and current start as empty strings; handle takes the descriptor's name.
     */
    public NotificationDaoImpl(DescriptorSource source) {
        kind = 7;
        queue = "";
        current = "";
        context = source;
        handle = source.getDescriptor().name();
    }

    /**
     * context gets two chars per metadata entry, and entry i starts at index i * 2. Three entries
     * give a six-char array with the third entry at index 4. Character.toChars writes one char for
     * a BMP code point, leaving the second slot '\0'.
     */
    public NotificationDaoImpl(Typeface typeface, EmojiMetadataList metadataList) {
        kind = 6;
        this.current = typeface;
        handle = metadataList;
        queue = new EmojiTrie(1024);
        context = new char[((EmojiMetadataList) this.handle).size() * 2];
        int size = ((EmojiMetadataList) this.handle).size();
        for (int i = 0; i < size; i++) {
            EmojiMetadataItem item = new EmojiMetadataItem(this, i);
            Character.toChars(item.codePoint(), (char[]) this.context, i * 2);
            // A zero length is rejected before insertion, since the end index passed to the trie
            // would be -1.
            DrawableUtils.checkArgument(item.length() > 0, "invalid metadata codepoint length");
            ((EmojiTrie) this.queue).insert(item, 0, item.length() - 1);
        }
    }

    /**
     * Field layout per kind. Kind 2 holds three 256-entry lookup tables and a 32-slot entry array;
     * 3 holds the dependency graph used by visit; 8 holds maps and sets. Kind 10 has an empty
     * handle string and a list, and 11 a list and a deferred action. Kinds 14 and 15 leave every
     * field null, and 17 and 18 a task queue on a single-thread executor. Any other kind, 0
     * included, sets only an empty ArrayDeque in current.
     */
    public NotificationDaoImpl(int kind) {
        this.kind = kind;
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 8) {
                    if (kind != 10) {
                        if (kind != 11) {
                            if (kind != 14) {
                                if (kind != 15) {
                                    if (kind != 17) {
                                        if (kind != 18) {
                                            this.handle = null;
                                            this.context = null;
                                            this.queue = null;
                                            this.current = new ArrayDeque<DelayedTask>();
                                        } else {
                                            this.queue = new ArrayDeque<QueuedTask>();
                                            this.current = null;
                                            // Unbounded work queue for the executor, kept in
                                            // handle. With one core and one maximum thread, tasks
                                            // run one at a time. The core thread does not time
                                            // out, so the one-second keep-alive does not apply to
                                            // it.
                                            LinkedBlockingQueue<Runnable> pending = new LinkedBlockingQueue<Runnable>();
                                            this.handle = pending;
                                            this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, pending);
                                        }
                                    } else {
                                        this.queue = new ArrayDeque<DelayedTask>();
                                        this.current = null;
                                        LinkedBlockingQueue<Runnable> pending = new LinkedBlockingQueue<Runnable>();
                                        this.handle = pending;
                                        this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, pending);
                                    }
                                }
                            }
                        } else {
                            this.handle = new ArrayList();
                            this.context = null;
                            this.queue = null;
                            this.current = new DeferredAction(this, 6);
                        }
                    } else {
                        this.context = null;
                        this.queue = new ArrayList();
                        this.current = null;
                        this.handle = "";
                    }
                } else {
                    this.handle = new ObjectMap();
                    this.context = new SparseArray();
                    this.queue = new ObjectSet();
                    this.current = new ObjectMap();
                }
            } else {
                this.handle = new LookupTable(10, 1);
                this.context = new DependencyMap();
                this.queue = new ArrayList();
                this.current = new HashSet();
            }
        } else {
            this.handle = new LookupTable(256, 0);
            this.context = new LookupTable(256, 0);
            this.queue = new LookupTable(256, 0);
            this.current = new LookupEntry[32];
        }
    }

    /**
     * Kind 1 adapts an ActionMode.Callback; queue holds the action-mode wrappers and current the
     * menu-wrapper cache.
     */
    public NotificationDaoImpl(Context ctx, ActionMode.Callback callback) {
        kind = 1;
        context = ctx;
        handle = callback;
        queue = new ArrayList();
        current = new DependencyMap();
    }

    /**
     * Kind 13 sets up the serial callable chain. context starts as an already completed task so
     * the first callable runs at once, and queue is a plain object used only as the chain's lock.
     * The AdDelayTask is submitted to the executor during construction.
     */
    public NotificationDaoImpl(Executor executor, int kind) {
        this.kind = kind;
        if (kind != 13) {
            this.context = new ArrayList();
            this.queue = new ArrayList();
            this.current = TaskDefaults.DEFAULT;
            this.handle = executor;
        } else {
            this.context = Tasks.forResult(null);
            this.queue = new Object();
            this.current = new ThreadLocal();
            this.handle = executor;
            executor.execute(new AdDelayTask(this, 18));
        }
    }

}
