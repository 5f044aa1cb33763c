package app.notifications.db;

import androidx.room.t0_2;
import androidx.room.u0_2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper_Impl;

import schema.TableInfoReader;

import persistence.SqlUtils;

import tables.TableColumn;

import h2.l_2;

import j3.f_2;

import sqlite.SqlDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, drops and validates the schema of the notification database.
 */
public final class DatabaseOpenDelegate extends u0_2 {
    public final DatabaseHelper_Impl database;
    public DatabaseOpenDelegate(final DatabaseHelper_Impl database) {
        // The hash passed here must match the value written into room_master_table in a();
        // changing one without the other makes the stored schema look foreign.
        super(19, "4c3231868b54b6c64cfa7e08bf435417", "3502f9030df8fce5d41ba467d06d3ae2");
        this.database = database;
    }

    @Override
    public final void a(final SqlDatabase connection) {
        // Each statement uses IF NOT EXISTS, so running creation against a database that already
        // has these tables leaves them untouched.
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `NOTIFICATION_SENDERS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `recordModificationDate` INTEGER NOT NULL, `whatsAppType` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `isLastMessageRead` INTEGER NOT NULL, `icon` TEXT NOT NULL)");
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `NOTIFICATION_MESSAGES` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` TEXT NOT NULL, `senderNumber` TEXT NOT NULL, `date` INTEGER NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, `whatsAppType` TEXT NOT NULL, `isMessageFromGroup` INTEGER NOT NULL, `lastRowId` TEXT NOT NULL)");
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `app` TEXT NOT NULL)");
        SqlUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema identity hash; INSERT OR REPLACE keeps a single row however
        // often creation runs.
        SqlUtils.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c3231868b54b6c64cfa7e08bf435417')");
    }

    @Override
    public final void b(final SqlDatabase connection) {
        // Only the three entity tables are dropped; room_master_table stays and is rewritten by
        // the next creation pass.
        SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `NOTIFICATION_SENDERS`");
        SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `NOTIFICATION_MESSAGES`");
        SqlUtils.execSql(connection, "DROP TABLE IF EXISTS `media`");
    }

    @Override
    public final void c(final SqlDatabase connection) {
    }

    @Override
    public final void d(final SqlDatabase connection) {
        // Invalidation tracking is set up on every open, so observers see changes made through
        // this connection.
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final t0_2 g(final SqlDatabase connection) {
        // Each expected table is compared with what is actually on disk; the first mismatch
        // returns a failure that names the entity and prints both layouts.
        final Map<String, TableColumn> _columnsNotificationSenders = new HashMap<>(8);
        // The leading 1 marks the primary key column; every column is declared not null, matching
        // the NOT NULL in the CREATE statements.
        _columnsNotificationSenders.put("id", new TableColumn(1, "id", "INTEGER", null, true, 1));
        _columnsNotificationSenders.put("senderId", new TableColumn(0, "senderId", "TEXT", null, true, 1));
        _columnsNotificationSenders.put("groupName", new TableColumn(0, "groupName", "TEXT", null, true, 1));
        _columnsNotificationSenders.put("recordModificationDate", new TableColumn(0, "recordModificationDate", "INTEGER", null, true, 1));
        _columnsNotificationSenders.put("whatsAppType", new TableColumn(0, "whatsAppType", "TEXT", null, true, 1));
        _columnsNotificationSenders.put("lastMessage", new TableColumn(0, "lastMessage", "TEXT", null, true, 1));
        _columnsNotificationSenders.put("isLastMessageRead", new TableColumn(0, "isLastMessageRead", "INTEGER", null, true, 1));
        _columnsNotificationSenders.put("icon", new TableColumn(0, "icon", "TEXT", null, true, 1));
        // No foreign keys or indices are expected, so any index added to the table on disk makes
        // validation fail.
        final Set _foreignKeysNotificationSenders = new HashSet<>(0);
        final Set _indicesNotificationSenders = new HashSet<>(0);
        final l_2 _infoNotificationSenders = new l_2("NOTIFICATION_SENDERS", _columnsNotificationSenders, _foreignKeysNotificationSenders, _indicesNotificationSenders);
        final l_2 _existingNotificationSenders = TableInfoReader.read(connection, "NOTIFICATION_SENDERS");
        if (!_infoNotificationSenders.equals(_existingNotificationSenders)) {
            return new t0_2(false, "NOTIFICATION_SENDERS(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender).\n"
                    + " Expected:\n" + _infoNotificationSenders + "\n"
                    + " Found:\n" + _existingNotificationSenders);
        }
        final Map<String, TableColumn> _columnsNotificationMessages = new HashMap<>(9);
        _columnsNotificationMessages.put("messageId", new TableColumn(1, "messageId", "INTEGER", null, true, 1));
        _columnsNotificationMessages.put("senderId", new TableColumn(0, "senderId", "TEXT", null, true, 1));
        _columnsNotificationMessages.put("senderNumber", new TableColumn(0, "senderNumber", "TEXT", null, true, 1));
        _columnsNotificationMessages.put("date", new TableColumn(0, "date", "INTEGER", null, true, 1));
        _columnsNotificationMessages.put("text", new TableColumn(0, "text", "TEXT", null, true, 1));
        _columnsNotificationMessages.put("status", new TableColumn(0, "status", "TEXT", null, true, 1));
        _columnsNotificationMessages.put("whatsAppType", new TableColumn(0, "whatsAppType", "TEXT", null, true, 1));
        _columnsNotificationMessages.put("isMessageFromGroup", new TableColumn(0, "isMessageFromGroup", "INTEGER", null, true, 1));
        _columnsNotificationMessages.put("lastRowId", new TableColumn(0, "lastRowId", "TEXT", null, true, 1));
        final Set _foreignKeysNotificationMessages = new HashSet<>(0);
        final Set _indicesNotificationMessages = new HashSet<>(0);
        final l_2 _infoNotificationMessages = new l_2("NOTIFICATION_MESSAGES", _columnsNotificationMessages, _foreignKeysNotificationMessages, _indicesNotificationMessages);
        final l_2 _existingNotificationMessages = TableInfoReader.read(connection, "NOTIFICATION_MESSAGES");
        if (!_infoNotificationMessages.equals(_existingNotificationMessages)) {
            return new t0_2(false, "NOTIFICATION_MESSAGES(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage).\n"
                    + " Expected:\n" + _infoNotificationMessages + "\n"
                    + " Found:\n" + _existingNotificationMessages);
        }
        final Map<String, TableColumn> _columnsMedia = new HashMap<>(3);
        _columnsMedia.put("id", new TableColumn(1, "id", "INTEGER", null, true, 1));
        _columnsMedia.put("path", new TableColumn(0, "path", "TEXT", null, true, 1));
        _columnsMedia.put("app", new TableColumn(0, "app", "TEXT", null, true, 1));
        final Set _foreignKeysMedia = new HashSet<>(0);
        final Set _indicesMedia = new HashSet<>(0);
        final l_2 _infoMedia = new l_2("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final l_2 _existingMedia = TableInfoReader.read(connection, "media");
        if (!_infoMedia.equals(_existingMedia)) {
            return new t0_2(false, "media(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel).\n"
                    + " Expected:\n" + _infoMedia + "\n"
                    + " Found:\n" + _existingMedia);
        }
        // Reached only when all three tables match.
        return new t0_2(true, null);
    }

    @Override
    public final void e(final SqlDatabase connection) {
    }

    @Override
    public final void f(final SqlDatabase connection) {
        // Runs before migrations touch the connection.
        f_2.u(connection);
    }
}
