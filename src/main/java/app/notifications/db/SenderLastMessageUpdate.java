/*
 * Sets lastMessage on the sender rows of one app type that match either the given senderId or the
 * given group name, then returns null. The app type is converted to text with the DAO's current
 * converter before binding.
 */
package app.notifications.db;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;

import app.dialogs.MessengerApp;

import app.messaging.NotificationDaoImpl;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class SenderLastMessageUpdate implements Function1 {

    public final String lastMessage;

    public final String senderId;

    public final String groupName;

    public final MessengerApp whatsAppType;

    public final NotificationDaoImpl dao;

    public SenderLastMessageUpdate(NotificationDaoImpl daoImpl, String lastMessage, String senderId, String groupName, MessengerApp whatsAppType) {
        this.dao = daoImpl;
        this.lastMessage = lastMessage;
        this.senderId = senderId;
        this.groupName = groupName;
        this.whatsAppType = whatsAppType;
    }

    @Override
    public final Object invoke(Object o) {
        final SQLiteConnection connection = (SQLiteConnection) o;
        // Because of the OR, one call can update several rows, such as a direct sender row and a
        // group row with the given group name. A null senderId or groupName binds NULL, which
        // equals nothing, so only the other condition can then match.
        final String _sql = "UPDATE NOTIFICATION_SENDERS SET lastMessage=? WHERE (senderId = ? OR groupName = ?) AND whatsAppType = ?";
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            if (lastMessage == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, lastMessage);
            }
            if (senderId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, senderId);
            }
            if (groupName == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, groupName);
            }
            // This is the converter the sender insert adapter uses, so the type text matches what
            // was stored for senders.
            String _tmp = ((Converter) this.dao.current).fromWhatsappType(this.whatsAppType);
            if (_tmp == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, _tmp);
            }
            _stmt.step();
            // Returns null rather than the number of updated rows.
            return null;
        } finally {
            _stmt.close();
        }
    }
}
