package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.notifications.db.DatabaseHelperProvider;

/**
 * The Room database "WHATSAPP_DELETED" (version 19) with the NOTIFICATION_SENDERS,
 * NOTIFICATION_MESSAGES and media tables. Room instantiates DatabaseHelper_Impl by name.
 */
public abstract class DatabaseHelper extends RoomDatabase {

    /**
     * The shared instance, written by DatabaseHelperProvider.
     */
    public static volatile DatabaseHelper Instance;

    public static final DatabaseHelperProvider Companion = new DatabaseHelperProvider();

    /**
     * Every caller goes through the provider, which writes Instance. This method adds no caching
     * or locking of its own.
     */
    public static DatabaseHelper getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public abstract MessageDao messageDao();

    public abstract SenderDao senderDao();
}
