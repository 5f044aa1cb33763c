package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.messaging.NotificationDaoImpl;
import app.notifications.db.DatabaseOpenDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Written by hand in the shape of Room 2.7's generated implementation of DatabaseHelper.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DatabaseHelper_Impl extends DatabaseHelper {

    private volatile MessageDao _messageDao;

    private volatile SenderDao _senderDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    /**
     * The open delegate is not an inner class here, so it reaches the protected tracker set-up
     * through this.
     */
    public final void initInvalidationTracker(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the schema exactly. A table left out would not invalidate the
        // Flow queries that read it, so those lists would stop refreshing on change.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NOTIFICATION_SENDERS", "NOTIFICATION_MESSAGES", "media");
    }

    @Override
    public void clearAllTables() {
        // false means foreign-key checks are not switched off around the delete. The same three
        // tables are cleared as the tracker watches.
        super.performClear(false, "NOTIFICATION_SENDERS", "NOTIFICATION_MESSAGES", "media");
    }

    /**
     * Both DAOs build their own Converter, so no converter has to be provided to the builder.
     */
    @Override
    @NonNull
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
        // Empty lists, so neither DAO requires a converter instance from the database builder.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MessageDao.class), Collections.<KClass<?>>emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SenderDao.class), Collections.<KClass<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * NotificationDaoImpl kind 20 is the sender and media DAO; any other kind given with the
     * database is the message DAO.
     */
    @Override
    public MessageDao messageDao() {
        // Double-checked locking: the volatile field makes the DAO built inside the lock visible
        // to unlocked readers. At most one DAO is made per database.
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized (this) {
                if (_messageDao == null) {
                    // Kind 19 is not 20, so this is the message DAO.
                    _messageDao = new NotificationDaoImpl(this, 19);
                }
                return _messageDao;
            }
        }
    }

    @Override
    public SenderDao senderDao() {
        if (_senderDao != null) {
            return _senderDao;
        } else {
            synchronized (this) {
                if (_senderDao == null) {
                    // Kind 20 is the sender and media DAO.
                    _senderDao = new NotificationDaoImpl(this, 20);
                }
                return _senderDao;
            }
        }
    }
}
