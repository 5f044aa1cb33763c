package app.converters;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;

import app.messaging.NotificationDaoImpl;

/**
 * The delete adapter that the message DAO keeps in current. deleteNotificationMessage runs the
 * same DELETE inline (MessageDeleteAction kind 0), so nothing calls it.
 */
public final class ConverterCache extends EntityDeleteOrUpdateAdapter {

    public final NotificationDaoImpl dao;

    public ConverterCache(NotificationDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    protected final String createQuery() {
        // The single placeholder is filled in bind from the entity's messageId.
        return "DELETE FROM `NOTIFICATION_MESSAGES` WHERE `messageId` = ?";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object value) {
        // The value must be a NotificationMessage. Its id is widened to long for the integer bind.
        statement.bindLong(1, (long) ((NotificationMessage) value).getMessageId());
    }
}
