/*
 * Runs one of three fixed statements on a SQLiteConnection, picked by kind and given a key string
 * and an app type. Kind 0 returns the highest messageId for a sender and type. Kind 1 returns all
 * of that sender's messages as NotificationMessage objects. Any other kind deletes sender rows by
 * group name and type. App types and statuses cross into the database as text through the
 * Converter objects in the NotificationDaoImpl, and each branch closes its statement in finally.
 */
package app.notifications.db;

import androidx.room.util.SQLiteStatementUtil;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;

import app.dialogs.MessageStatus;
import app.dialogs.MessengerApp;

import app.messaging.NotificationDaoImpl;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class NotificationQuery implements Function1 {

    /**
     * The sender id for kinds 0 and 1, and the group name for the delete branch.
     */
    public final String key;

    public final MessengerApp whatsAppType;

    public final int kind;

    public final Object dao;

    /**
     * Fixed to kind 0, the latest-message-id lookup.
     */
    public NotificationQuery(NotificationDaoImpl daoImpl, MessengerApp whatsAppType, String name) {
        kind = 0;
        this.dao = daoImpl;
        this.whatsAppType = whatsAppType;
        this.key = name;
    }

    public NotificationQuery(Object dao, String name, MessengerApp whatsAppType, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.key = name;
        this.whatsAppType = whatsAppType;
    }

    @Override
    public final Object invoke(Object o) {


        switch (this.kind) {
            case 0: {
                // The SQL orders ids descending, so only the first row is read and it is the
                // largest id. For example, stored ids 3, 7 and 12 give 12, and no match gives 0,
                // returned boxed as an Integer.
                final NotificationDaoImpl dao = (NotificationDaoImpl) this.dao;
                final SQLiteConnection db = (SQLiteConnection) o;
                String sql = "SELECT  messageId from NOTIFICATION_MESSAGES where  whatsAppType =? and senderId=?   order by messageId desc";
                final SQLiteStatement _stmt = db.prepare(sql);


                try {
                    String _tmp = ((Converter) dao.queue).fromWhatsappType(this.whatsAppType);

                    // Here the type is bound first and the sender second, the placeholder order of
                    // this query. Kind 1 binds them in the reverse order.
                    if (_tmp == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _tmp);
                    }
                    // A null key binds NULL, and senderId = NULL is never true in SQL, so the
                    // result is then 0.
                    if (this.key == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, this.key);
                    }

                    int i = 0;

                    if (_stmt.step()) {
                        i = (int) _stmt.getLong(0);
                    }
                    return i;
                } finally {
                    _stmt.close();
                }

            }

            case 1: {
                final NotificationDaoImpl dao = (NotificationDaoImpl) this.dao;
                SQLiteConnection connection2 = (SQLiteConnection) o;

                String sql2 = "SELECT * from NOTIFICATION_MESSAGES WHERE senderId = ? AND whatsAppType = ?";
                final SQLiteStatement _stmt2 = connection2.prepare(sql2);
                try {
                    String _tmp = this.key;
                    if (_tmp == null) {
                        _stmt2.bindNull(1);
                    } else {
                        _stmt2.bindText(1, _tmp);
                    }
                    String _tmp2 = ((Converter) dao.queue).fromWhatsappType(this.whatsAppType);
                    if (_tmp2 == null) {
                        _stmt2.bindNull(2);
                    } else {
                        _stmt2.bindText(2, _tmp2);
                    }
                    // Columns are located by name in the result, and a missing column throws
                    // instead of reading a wrong index.
                    int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "messageId");
                    int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "senderId");
                    int _columnIndexOfSenderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "senderNumber");
                    int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "date");
                    int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "text");
                    int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "status");
                    int _columnIndexOfWhatsAppType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "whatsAppType");
                    int _columnIndexOfIsMessageFromGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isMessageFromGroup");
                    int _columnIndexOfLastRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "lastRowId");
                    List<NotificationMessage> _result = new ArrayList<>();
                    // Builds one NotificationMessage per row, in whatever order SQLite returns,
                    // since this query has no ORDER BY. No matching rows give an empty list.
                    while (_stmt2.step()) {
                        String _tmpSenderId;
                        String _tmpSenderNumber;
                        String _tmp3;
                        String _tmpText;
                        MessageStatus _tmpStatus;
                        MessengerApp _tmpWhatsAppType;
                        boolean _tmpIsMessageFromGroup;
                        final int _tmpMessageId = (int) _stmt2.getLong(_columnIndexOfMessageId);
                        if (_stmt2.isNull(_columnIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _stmt2.getText(_columnIndexOfSenderId);
                        }
                        if (_stmt2.isNull(_columnIndexOfSenderNumber)) {
                            _tmpSenderNumber = null;
                        } else {
                            _tmpSenderNumber = _stmt2.getText(_columnIndexOfSenderNumber);
                        }
                        final long _tmpDate = _stmt2.getLong(_columnIndexOfDate);
                        if (_stmt2.isNull(_columnIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _stmt2.getText(_columnIndexOfText);
                        }
                        String _tmpStatus2;
                        if (_stmt2.isNull(_columnIndexOfStatus)) {
                            _tmpStatus2 = null;
                        } else {
                            _tmpStatus2 = _stmt2.getText(_columnIndexOfStatus);
                        }
                        // Stored text is mapped back to the enum by the same queue converter that
                        // wrote it.
                        _tmpStatus = ((Converter) dao.queue).toStatus(_tmpStatus2);
                        String _tmpWhatsAppType2;
                        if (_stmt2.isNull(_columnIndexOfWhatsAppType)) {
                            _tmpWhatsAppType2 = null;
                        } else {
                            _tmpWhatsAppType2 = _stmt2.getText(_columnIndexOfWhatsAppType);
                        }
                        _tmpWhatsAppType = ((Converter) dao.queue).toWhatsAppType(_tmpWhatsAppType2);
                        // Any nonzero integer reads as true, matching the 1 or 0 the insert
                        // adapter stores.
                        final int _tmp4 = (int) _stmt2.getLong(_columnIndexOfIsMessageFromGroup);
                        _tmpIsMessageFromGroup = _tmp4 != 0;
                        if (_stmt2.isNull(_columnIndexOfLastRowId)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = _stmt2.getText(_columnIndexOfLastRowId);
                        }
                        _result.add(new NotificationMessage(_tmpMessageId, _tmpSenderId, _tmpSenderNumber, _tmpDate, _tmpText, _tmpStatus, _tmpWhatsAppType, _tmpIsMessageFromGroup, _tmp3));
                    }
                    return _result;
                } finally {
                    _stmt2.close();
                }
            }
        }

        // Reached only for kinds other than 0 and 1, since both cases return.
        NotificationDaoImpl dao = (NotificationDaoImpl) this.dao;
        SQLiteConnection connection3 = (SQLiteConnection) o;

        // Deletes every sender row with this group name and type, possibly several. A null key
        // matches none, for the same NULL comparison reason as above.
        String sql3 = "DELETE FROM NOTIFICATION_SENDERS WHERE groupName = ? and whatsAppType=?";
        SQLiteStatement _stmt3 = connection3.prepare(sql3);
        try {
            String _tmp = this.key;
            if (_tmp == null) {
                _stmt3.bindNull(1);
            } else {
                _stmt3.bindText(1, _tmp);
            }
            // Uses the converter in current, the one the sender DAO (kind 20) also uses for the
            // sender table elsewhere.
            String _tmp2 = ((Converter) dao.current).fromWhatsappType(this.whatsAppType);
            if (_tmp2 == null) {
                _stmt3.bindNull(2);
            } else {
                _stmt3.bindText(2, _tmp2);
            }
            _stmt3.step();
            // Returns null rather than a count of deleted rows.
            return null;
        } finally {
            _stmt3.close();
        }

    }
}
