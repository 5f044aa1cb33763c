/*
 * Binds entity objects into INSERT OR REPLACE statements for the media, sender or message table,
 * one table per adapter kind. Room's base insert takes the SQL from createQuery and then calls
 * bind with the entity. Each bind branch must therefore fill its parameters in the column order of
 * the matching query. App types and statuses become text through Converter objects held by the
 * NotificationDaoImpl passed in as dao.
 */
package app.notifications.db;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.Converter;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;

import app.messaging.NotificationDaoImpl;

import androidx.sqlite.SQLiteStatement;

/**
 * Insert adapter for the media, sender and message entities, chosen by {@code kind}.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * 0 selects media, 1 senders, any other value messages; createQuery() and bind() must agree on
     * this mapping.
     */
    public final int kind;
    /**
     * Cast to NotificationDaoImpl only in the sender and message branches. The media branch never
     * reads it.
     */
    public final Object dao;

    public EntityInsertAdapter(Object dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * The id placeholder is wrapped in nullif(?, 0). An entity with id 0 binds NULL, so SQLite
     * assigns the next AUTOINCREMENT key. Id 5 inserts as 5 and, through OR REPLACE, overwrites an
     * existing row 5.
     */
    @Override
    public final String createQuery() {

        switch (kind) {
            case 0: {
                return "INSERT OR REPLACE INTO `media` (`id`,`path`,`app`) VALUES (nullif(?, 0),?,?)";
            }

            case 1: {
                return "INSERT OR REPLACE INTO `NOTIFICATION_SENDERS` (`id`,`senderId`,`groupName`,`recordModificationDate`,`whatsAppType`,`lastMessage`,`isLastMessageRead`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            default: {
                return "INSERT OR REPLACE INTO `NOTIFICATION_MESSAGES` (`messageId`,`senderId`,`senderNumber`,`date`,`text`,`status`,`whatsAppType`,`isMessageFromGroup`,`lastRowId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        }
    }


    /**
     * value is cast to the entity class for this kind, so a mismatched object throws
     * ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0: {
                MediaModel media = (MediaModel) value;
                // Binding order follows the column list in createQuery(): parameter 1 is always the
                // id.
                statement.bindLong( 1, (long) media.getId());
                String app;
                app = media.getPath();

                // A null string binds SQL NULL. The column is declared NOT NULL, so such a row is
                // rejected when the statement steps.
                if (app == null) {
                    statement.bindNull( 2);

                } else {
                    statement.bindText(2, app);
                }
                String app2 = media.getApp();

                if (app2 == null) {
                    statement.bindNull( 3);
                    return;
                }

                statement.bindText( 3, app2);
                return;
            }

            case 1: {
                NotificationSender sender = (NotificationSender) value;
                statement.bindLong( 1, (long) sender.getId());
                String senderId = sender.getSenderId();

                if (senderId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, senderId);
                }
                String groupName = sender.getGroupName();

                if (groupName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, groupName);
                }

                // The date is stored as a raw integer, which NotificationQuery reads back with
                // getLong.
                statement.bindLong(4, sender.getRecordModificationDate());


                // The sender app type goes through the converter in current (sender DAO, kind 20),
                // while messages below use the one in queue.
                String fromWhatsappType = ((Converter) ((NotificationDaoImpl) dao).current).fromWhatsappType(sender.getWhatsAppType());

                if (fromWhatsappType == null) {

                    statement.bindNull(5);

                } else {

                    statement.bindText(5, fromWhatsappType);

                }

                String lastMessage = sender.getLastMessage();

                if (lastMessage == null) {

                    statement.bindNull(6);

                } else {

                    statement.bindText(6, lastMessage);

                }

                // The read flag is bound as an integer into the INTEGER column.
                statement.bindLong(7, sender.isLastMessageRead());
                String icon = sender.getIcon();

                if (icon == null) {

                    statement.bindNull(8);

                } else {

                    statement.bindText(8, icon);
                }

                return;
            }

            // Every kind other than 0 and 1 lands here, so the message insert is the fallback for
            // any other value.
            default: {

                NotificationMessage message = (NotificationMessage) value;


                // A messageId of 0 gets a fresh key through nullif; a nonzero id replaces the row
                // with that id.
                statement.bindLong( 1, (long) message.getMessageId());

                String senderId2 = message.getSenderId();
                if (senderId2 == null) {

                    statement.bindNull( 2);

                } else {

                    statement.bindText( 2, senderId2);
                }

                String senderNumber = message.getSenderNumber();

                if (senderNumber == null) {

                    statement.bindNull( 3);

                } else {
                    statement.bindText(3, senderNumber);

                }

                statement.bindLong(4, message.getDate());
                java.lang.String text = message.getText();

                if (text == null) {

                    statement.bindNull( 5);

                } else {

                    statement.bindText(5, text);

                }

                NotificationDaoImpl daoImpl = (NotificationDaoImpl) dao;
                // Status goes through the converter in queue, the same one MessageStatusUpdate and
                // NotificationQuery use. The stored text therefore matches what they bind and read
                // back.
                java.lang.String fromStatus = ((Converter) daoImpl.queue).fromStatus(message.getStatus());

                if (fromStatus == null) {
                    statement.bindNull(6);

                } else {
                    statement.bindText(6, fromStatus);

                }
                java.lang.String fromWhatsappType2 = ((Converter) daoImpl.queue).fromWhatsappType(message.getWhatsAppType());

                if (fromWhatsappType2 == null) {
                    statement.bindNull(7);

                } else {

                    statement.bindText(7, fromWhatsappType2);

                }

                // The boolean is stored as 1 or 0. NotificationQuery turns any nonzero value back
                // into true.
                statement.bindLong(8, (long) (message.isMessageFromGroup() ? 1 : 0));

                String lastRowId = message.getLastRowId();

                if (lastRowId == null) {

                    statement.bindNull(9);

                } else {
                    statement.bindText( 9, lastRowId);

                }

            }
        }
    }
}
