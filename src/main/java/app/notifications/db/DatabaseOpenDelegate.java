/*
 * Gives Room the schema of the notification database: tables for senders, messages and media, plus
 * the table that stores the schema identity hash. Room calls createAllTables on a new file and
 * dropAllTables before recreating the schema. It calls onValidateSchema to compare the tables on
 * disk with the expected columns, and onOpen once the connection is ready. The DatabaseHelper_Impl
 * held here is used only to start its invalidation tracker.
 */
package app.notifications.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, drops and validates the schema of the notification database.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The database that owns this delegate; onOpen hands each opened connection to its
     * invalidation tracker.
     */
    public final DatabaseHelper_Impl database;
    /**
     * The first argument to super is the schema version that Room compares with the version stored
     * in the file. The two strings are the current and legacy identity hashes.
     */
    public DatabaseOpenDelegate(final DatabaseHelper_Impl database) {
        // The hash passed here must match the value written into room_master_table in
        // createAllTables(); changing one without the other makes the stored schema look foreign.
        super(19, "4c3231868b54b6c64cfa7e08bf435417", "3538708260e5867038412100f46ca671");
        this.database = database;
    }

    @Override
    public final void createAllTables(final SQLiteConnection connection) {
        // Every table uses IF NOT EXISTS, so running this on a file that already has the tables
        // keeps their rows. AUTOINCREMENT keys are what the insert adapter's nullif(?, 0) relies
        // on to assign new ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NOTIFICATION_SENDERS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `recordModificationDate` INTEGER NOT NULL, `whatsAppType` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `isLastMessageRead` INTEGER NOT NULL, `icon` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NOTIFICATION_MESSAGES` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `senderId` TEXT NOT NULL, `senderNumber` TEXT NOT NULL, `date` INTEGER NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, `whatsAppType` TEXT NOT NULL, `isMessageFromGroup` INTEGER NOT NULL, `lastRowId` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `app` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id overwrites any earlier hash row instead of failing on
        // the existing key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c3231868b54b6c64cfa7e08bf435417')");
    }

    /**
     * Drops only the three entity tables. room_master_table stays, and the next createAllTables
     * overwrites its hash row.
     */
    @Override
    public final void dropAllTables(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NOTIFICATION_SENDERS`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NOTIFICATION_MESSAGES`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media`");
    }

    @Override
    public final void onCreate(final SQLiteConnection connection) {
    }

    /**
     * Runs on each open so the invalidation tracker knows this connection and can report changes
     * to these tables to observers.
     */
    @Override
    public final void onOpen(final SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    /**
     * Builds the expected TableInfo for each table and compares it with what TableInfo.read finds
     * on the connection. Tables are checked in the order senders, messages, media, and the first
     * mismatch is returned without checking the rest.
     */
    @Override
    public final ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Keys are the column names. The capacity matches the eight columns of the sender table.
        final Map<String, Column> _columnsNotificationSenders = new HashMap<>(8);
        // The 1 after the not-null flag marks the primary key column; every column is declared not
        // null, matching the NOT NULL in the CREATE statements.
        _columnsNotificationSenders.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationSenders.put("senderId", new Column("senderId", "TEXT", true, 0, null, 1));
        _columnsNotificationSenders.put("groupName", new Column("groupName", "TEXT", true, 0, null, 1));
        _columnsNotificationSenders.put("recordModificationDate", new Column("recordModificationDate", "INTEGER", true, 0, null, 1));
        _columnsNotificationSenders.put("whatsAppType", new Column("whatsAppType", "TEXT", true, 0, null, 1));
        _columnsNotificationSenders.put("lastMessage", new Column("lastMessage", "TEXT", true, 0, null, 1));
        _columnsNotificationSenders.put("isLastMessageRead", new Column("isLastMessageRead", "INTEGER", true, 0, null, 1));
        _columnsNotificationSenders.put("icon", new Column("icon", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are declared, so the live table must have none either for
        // equals to succeed.
        final Set _foreignKeysNotificationSenders = new HashSet<>(0);
        final Set _indicesNotificationSenders = new HashSet<>(0);
        final TableInfo _infoNotificationSenders = new TableInfo("NOTIFICATION_SENDERS", _columnsNotificationSenders, _foreignKeysNotificationSenders, _indicesNotificationSenders);
        final TableInfo _existingNotificationSenders = TableInfo.read(connection, "NOTIFICATION_SENDERS");
        if (!_infoNotificationSenders.equals(_existingNotificationSenders)) {
            // The message names the table and its entity and prints both descriptions, so a
            // mismatch shows which column type, flag or key differs.
            return new ValidationResult(false, "NOTIFICATION_SENDERS(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender).\n"
                    + " Expected:\n" + _infoNotificationSenders + "\n"
                    + " Found:\n" + _existingNotificationSenders);
        }
        // Same check for the message table with its nine columns, where messageId rather than id
        // is the primary key.
        final Map<String, Column> _columnsNotificationMessages = new HashMap<>(9);
        _columnsNotificationMessages.put("messageId", new Column("messageId", "INTEGER", true, 1, null, 1));
        _columnsNotificationMessages.put("senderId", new Column("senderId", "TEXT", true, 0, null, 1));
        _columnsNotificationMessages.put("senderNumber", new Column("senderNumber", "TEXT", true, 0, null, 1));
        _columnsNotificationMessages.put("date", new Column("date", "INTEGER", true, 0, null, 1));
        _columnsNotificationMessages.put("text", new Column("text", "TEXT", true, 0, null, 1));
        _columnsNotificationMessages.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsNotificationMessages.put("whatsAppType", new Column("whatsAppType", "TEXT", true, 0, null, 1));
        _columnsNotificationMessages.put("isMessageFromGroup", new Column("isMessageFromGroup", "INTEGER", true, 0, null, 1));
        _columnsNotificationMessages.put("lastRowId", new Column("lastRowId", "TEXT", true, 0, null, 1));
        final Set _foreignKeysNotificationMessages = new HashSet<>(0);
        final Set _indicesNotificationMessages = new HashSet<>(0);
        final TableInfo _infoNotificationMessages = new TableInfo("NOTIFICATION_MESSAGES", _columnsNotificationMessages, _foreignKeysNotificationMessages, _indicesNotificationMessages);
        final TableInfo _existingNotificationMessages = TableInfo.read(connection, "NOTIFICATION_MESSAGES");
        if (!_infoNotificationMessages.equals(_existingNotificationMessages)) {
            return new ValidationResult(false, "NOTIFICATION_MESSAGES(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage).\n"
                    + " Expected:\n" + _infoNotificationMessages + "\n"
                    + " Found:\n" + _existingNotificationMessages);
        }
        // Media table check: three columns with id as the primary key.
        final Map<String, Column> _columnsMedia = new HashMap<>(3);
        _columnsMedia.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsMedia.put("path", new Column("path", "TEXT", true, 0, null, 1));
        _columnsMedia.put("app", new Column("app", "TEXT", true, 0, null, 1));
        final Set _foreignKeysMedia = new HashSet<>(0);
        final Set _indicesMedia = new HashSet<>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(connection, "media");
        if (!_infoMedia.equals(_existingMedia)) {
            return new ValidationResult(false, "media(com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel).\n"
                    + " Expected:\n" + _infoMedia + "\n"
                    + " Found:\n" + _existingMedia);
        }
        // Reached only when all three tables match.
        return new ValidationResult(true, null);
    }

    @Override
    public final void onPostMigrate(final SQLiteConnection connection) {
    }

    /**
     * Removes any FTS sync triggers before migration statements run; onPostMigrate adds nothing
     * back.
     */
    @Override
    public final void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
