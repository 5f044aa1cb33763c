/*
 * Gives one class several roles, picked by the int kind passed to a constructor, and stores each
 * role's state in four untyped fields. Built over a RoomDatabase, it acts as the DAO for
 * notification messages, senders and media. Writes run through DBUtil inside a transaction,
 * suspending or blocking, and reads come back as Flows that re-query when their named tables
 * change. Other kinds reuse the same fields as collections, a single-thread task executor, a
 * dependency map or cached permission flags. Each method therefore works only for a kind whose
 * constructor filled the fields it casts.
 */
package app.messaging;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.MessageDao;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.SenderDao;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;

import app.callables.KeyedCallable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import app.converters.ConverterCache;
import app.dialogs.MessageStatus;
import app.dialogs.MessengerApp;
import app.notifications.db.EntityInsertAdapter;
import app.notifications.db.MessageDeleteAction;
import app.notifications.db.MessageStatusUpdate;
import app.notifications.db.NotificationQuery;
import app.notifications.db.SenderLastMessageUpdate;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class NotificationDaoImpl implements MessageDao, SenderDao {
    /**
     * Lazily created by getInstance and shared from then on.
     */
    public static NotificationDaoImpl instance;
    public final int kind;
    /**
     * Holds the RoomDatabase for the database kinds; other kinds keep a pool, a map, a list, an
     * empty string or the executor's work queue here.
     */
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
     * Synchronized, so racing first calls still create one object; kind 0 falls to the
     * constructor's last branch, leaving current as an empty ArrayDeque and the other fields null.
     */
    public static synchronized NotificationDaoImpl getInstance() {
        if (instance == null) {
            instance = new NotificationDaoImpl(0);
        }
        return instance;
    }

    // left out: appcompat internal (the action-mode callbacks of kind 1 are
    // SupportActionModeWrapper.CallbackWrapper, @RestrictTo, whose wrapper field is package-private)

    @Override
    public final Object deleteNotificationMessage(NotificationMessage message, Continuation continuation) {
        // Throws NullPointerException on a null message before any database work starts.
        message.getClass();
        // Arguments false and true mean a writable connection inside a transaction; the result
        // comes back through the continuation.
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new MessageDeleteAction(this, message, 0), continuation);
    }

    @Override
    public final void deleteSenderById(String senderId, MessengerApp messengerApp) {
        // Runs on the calling thread and returns only once the transaction has finished.
        DBUtil.performBlocking((RoomDatabase) handle, false, true, new NotificationQuery(this, senderId, messengerApp, 2));
    }

    // left out: task-queue internal (executeNextTask of kinds 17 and 18 runs invented QueuedTask/DelayedTask types)

    // left out: material internal (trackAnimator is StateListAnimator, whose Tuple is package-private)

    // left out: task-queue internal (enqueueTask, as executeNextTask)

    @Override
    public final Flow getAllMedia() {
        // The Flow runs nothing until it is collected, and it re-emits whenever the "media" table
        // is invalidated.
        return FlowUtil.createFlow((RoomDatabase) handle, false, new String[]{"media"}, new AllMediaQuery(15));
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
        // Read-only and outside a transaction, because it only queries; the boxed result is
        // unboxed to int here.
        return (Integer) DBUtil.performBlocking((RoomDatabase) handle, true, false, new NotificationQuery(this, messengerApp, senderId));
    }

    @Override
    public final Flow getMessagesBySenderId(String senderId, MessengerApp messengerApp) {
        // Filtered by sender and app, but it re-emits on any change to NOTIFICATION_MESSAGES,
        // including rows of other senders.
        return FlowUtil.createFlow((RoomDatabase) handle, false, new String[]{"NOTIFICATION_MESSAGES"}, new NotificationQuery(this, senderId, messengerApp, 1));
    }

    // left out: task-queue internal (enqueueJob, as executeNextTask)

    // left out: crashlytics internal (buildMemoryMapping is a report builder; crashlytics is not served)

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

    // left out: crashlytics internal (buildOsInfo is a report builder; crashlytics is not served)

    public final void visit(Object node, ArrayList visited, HashSet visiting) {
        // Depth-first topological ordering: visited holds finished nodes in output order, and
        // visiting holds the nodes on the current path.
        if (visited.contains(node)) {
            return;
        }
        // Reaching a node that is still on the path means a dependency loop, e.g. A needs B and B
        // needs A.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // context must be a SimpleArrayMap from a node to the ArrayList of nodes it depends on, as
        // the kind 3 constructor sets up; a node with no entry has no dependencies.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) context).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), visited, visiting);
            }
        }
        visiting.remove(node);
        // Appended only after all its dependencies, so A→B→C yields visited = [C, B, A].
        visited.add(node);
    }

    // left out: appcompat internal (getActionModeWrapper and getMenuWrapper of kind 1, as above)

    public final boolean checkNetworkPermission(Context ctx) {
        // The first call queries and caches the answer as a Boolean in queue, and later calls
        // reuse it; 0 is PackageManager.PERMISSION_GRANTED.
        if ((Boolean) this.queue == null) {
            this.queue = ctx.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                    == 0;
        }
        // Level 3 is Log.DEBUG, so the hint is printed only when debug logging is enabled for that
        // tag.
        if (!(Boolean) this.queue && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.queue;
    }

    public final boolean checkWakeLockPermission(Context ctx) {
        // Same caching as checkNetworkPermission, with the flag kept in context instead of queue.
        if ((Boolean) context == null) {
            context = ctx.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) context && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) context;
    }

    /**
     * Because the cast to T is erased, any Throwable, checked ones included, leaves here without
     * being declared; the return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // left out: datastore internal (collectFlow is SimpleActor.offer; ChannelResult.Closed is internal)

    // left out: crashlytics internal (enqueueCallable is CrashlyticsBackgroundWorker.submit; not served)

    // left out: crashlytics internal (enqueueCallableWithTask, as enqueueCallable)

    @Override
    public final void updateLastMessageAfterDelete(String groupName, String senderId, String lastMessage, MessengerApp messengerApp) {
        // Blocking write transaction; the update logic and its argument order live in
        // SenderLastMessageUpdate.
        DBUtil.performBlocking((RoomDatabase) handle, false, true, new SenderLastMessageUpdate(this, lastMessage, senderId, groupName, messengerApp));
    }

    @Override
    public final Object updateMessageStatusById(int messageId, MessageStatus status, Continuation continuation) {
        // Suspending write transaction, so the caller's coroutine waits without holding a thread.
        return DBUtil.performSuspending((RoomDatabase) handle, false, true, new MessageStatusUpdate(this, status, messageId), continuation);
    }

    // left out: crashlytics internal (kind 16 is TrimmedThrowableData; not served)

    // left out: datastore internal (kind 4 is SimpleActor; its channel and job helpers are internal)

    public NotificationDaoImpl(RoomDatabase database, int kind) {
        this.kind = kind;
        // Every kind other than 20 keeps a Converter in queue and a ConverterCache in current.
        if (kind != 20) {
            queue = new Converter();
            handle = database;
            context = new EntityInsertAdapter(this, 2);
            current = new ConverterCache(this);
            return;
        }
        // Kind 20 instead keeps the Converter in current and puts a second adapter, built with 1,
        // in queue.
        current = new Converter();
        handle = database;
        context = new EntityInsertAdapter(this, 0);
        queue = new EntityInsertAdapter(this, 1);
    }

    // left out: kotlinx.serialization internal (kind 7 builds a descriptor-backed decoder; not served)

    // left out: emoji2 internal (kind 6 is the MetadataRepo constructor, whose trie and rasterizer constructor
    // are package-private; the public MetadataRepo.create(Typeface, MetadataList) does its work)

    public NotificationDaoImpl(int kind) {
        this.kind = kind;
        // Each kind fills the fields in its own way; kinds 2, 14 and 15 assign none here, so all
        // four fields stay null.
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 8) {
                    if (kind != 10) {
                        if (kind != 11) {
                            if (kind != 14) {
                                if (kind != 15) {
                                    if (kind != 17) {
                                        if (kind != 18) {
                                            // Layout for kind 0 and any kind not listed above.
                                            this.handle = null;
                                            this.context = null;
                                            this.queue = null;
                                            this.current = new ArrayDeque<>();
                                        } else {
                                            // Kind 18 ends up with the same layout as kind 17
                                            // below.
                                            this.queue = new ArrayDeque<>();
                                            this.current = null;
                                            LinkedBlockingQueue<Runnable> pending = new LinkedBlockingQueue<Runnable>();
                                            this.handle = pending;
                                            // Core and maximum size 1, so queued tasks run one at
                                            // a time in submission order; handle keeps the same
                                            // queue the executor takes work from.
                                            this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, pending);
                                        }
                                    } else {
                                        this.queue = new ArrayDeque<>();
                                        this.current = null;
                                        LinkedBlockingQueue<Runnable> pending = new LinkedBlockingQueue<Runnable>();
                                        this.handle = pending;
                                        this.context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, pending);
                                    }
                                }
                            }
                        } else {
                            // Kind 11 gets a list in handle, with context and queue null.
                            this.handle = new ArrayList();
                            this.context = null;
                            this.queue = null;
                            // left out: unidentified internal (kind 11 keeps an invented DeferredAction in current)
                        }
                    } else {
                        // Kind 10 gets an empty string in handle and a list in queue.
                        this.context = null;
                        this.queue = new ArrayList();
                        this.current = null;
                        this.handle = "";
                    }
                } else {
                    // Kind 8 gets two ArrayMaps, a SparseArray keyed by int and a LongSparseArray
                    // keyed by long.
                    this.handle = new ArrayMap();
                    this.context = new SparseArray();
                    this.queue = new LongSparseArray();
                    this.current = new ArrayMap();
                }
            } else {
                // Kind 3 gets a pool of at most 10 recycled objects, plus the dependency map that
                // visit reads from context.
                this.handle = new Pools.SimplePool(10);
                this.context = new SimpleArrayMap();
                this.queue = new ArrayList();
                this.current = new HashSet();
            }
        } else {
            // left out: constraintlayout internal (kind 2 is the solver Cache, whose pools and rows are package-private)
        }
    }

    // left out: appcompat internal (the kind 1 constructor, as the action-mode callbacks above)

    // left out: crashlytics internal (kind 13 sets up CrashlyticsBackgroundWorker's chain; not served)

}
