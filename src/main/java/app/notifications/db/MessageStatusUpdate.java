package app.notifications.db;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;

import app.dialogs.MessageStatus;

import persistence.NotificationDaoImpl;

import gc.x_2;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import callbacks.AdViewCallback;

/**
 * Sets the status of one message, found by messageId, inside a database callback.
 */
public final class MessageStatusUpdate implements AdViewCallback {

    public final MessageStatus status;

    public final int messageId;

    public final NotificationDaoImpl dao;

    public MessageStatusUpdate(NotificationDaoImpl daoImpl, MessageStatus status, int messageId) {
        this.dao = daoImpl;
        this.status = status;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object o) {
        final SqlDatabase db = (SqlDatabase) o;
        final String _sql = "UPDATE NOTIFICATION_MESSAGES SET status=? where messageId =?";
        final SqlStatement _stmt = db.compileStatement(_sql);
        try {
            String _tmp = ((Converter) this.dao.converter).fromStatus(this.status);
            // A converter result of null is bound as NULL, which the NOT NULL status column
            // rejects.
            if (_tmp == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, _tmp);
            }
            _stmt.bindLong( 2, (long) this.messageId);
            _stmt.step();
            // Returns the shared unit value; no row count is reported, so an unknown messageId is
            // silently a no-op.
            return x_2.a;
        } finally {
            _stmt.close();
        }
    }
}
