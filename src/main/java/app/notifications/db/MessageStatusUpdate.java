/*
 * Sets the status column of the message row with the given messageId to the converter's text for
 * the given status, then returns Unit. If no row has that id, nothing changes.
 */
package app.notifications.db;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;

import app.dialogs.MessageStatus;

import app.messaging.NotificationDaoImpl;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class MessageStatusUpdate implements Function1 {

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
        final SQLiteConnection db = (SQLiteConnection) o;
        final String _sql = "UPDATE NOTIFICATION_MESSAGES SET status=? where messageId =?";
        final SQLiteStatement _stmt = db.prepare(_sql);
        try {
            // The queue converter is the one the message insert adapter uses, so the status text
            // stays consistent. A null result binds NULL.
            String _tmp = ((Converter) this.dao.queue).fromStatus(this.status);
            if (_tmp == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, _tmp);
            }
            _stmt.bindLong( 2, (long) this.messageId);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // The statement is closed whether the step succeeds or throws.
            _stmt.close();
        }
    }
}
