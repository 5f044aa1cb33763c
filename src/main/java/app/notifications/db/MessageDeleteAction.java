/*
 * Wraps one message write as a function that callers invoke with an open SQLiteConnection; it
 * returns Unit or throws. Kind 0 deletes the row with the message's messageId. Any other kind
 * inserts the message through the EntityInsertAdapter stored in the DAO's context field.
 */
package app.notifications.db;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;

import app.messaging.NotificationDaoImpl;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class MessageDeleteAction implements Function1 {

    public final NotificationMessage message;

    public final NotificationDaoImpl dao;

    /**
     * 0 selects delete; every other value selects insert.
     */
    public final int kind;

    public MessageDeleteAction(NotificationDaoImpl daoImpl, NotificationMessage notificationMessage, int kind) {
        this.kind = kind;
        this.dao = daoImpl;
        this.message = notificationMessage;
    }

    @Override
    public final Object invoke(Object o) {
        final SQLiteConnection db = (SQLiteConnection) o;

        switch (this.kind) {
            case 0: {
                // With a null message the delete branch touches nothing and just returns Unit.
                if (message != null) {
                    SQLiteStatement deleteStatement = db.prepare("DELETE FROM `NOTIFICATION_MESSAGES` WHERE `messageId` = ?");
                    Throwable deleteError = null;
                    // closeFinally closes the statement whether or not the step fails. A close
                    // error raised while another error is in flight is attached to that first
                    // error instead of replacing it.
                    try {
                        deleteStatement.bindLong(1, message.getMessageId());
                        deleteStatement.step();
                    } catch (Throwable e) {
                        deleteError = e;
                        throw e;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(deleteStatement, deleteError);
                    }

                    // Reads the number of changed rows; the value is not used.
                    SQLiteStatement changesStatement = db.prepare("SELECT changes()");
                    Throwable changesError = null;
                    try {
                        changesStatement.step();
                        changesStatement.getLong(0);
                    } catch (Throwable e) {
                        changesError = e;
                        throw e;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(changesStatement, changesError);
                    }

                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }

            default: {


                ((EntityInsertAdapter) dao.context).insert(db, this.message);

                return Unit.INSTANCE;
            }
        }
    }


}
