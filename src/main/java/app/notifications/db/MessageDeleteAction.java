package app.notifications.db;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;

import persistence.NotificationDaoImpl;

import gc.x_2;

import j3.f_2;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import callbacks.AdViewCallback;

/**
 * kind 0 deletes the given message by messageId; any other kind inserts it through the DAO's
 * message insert adapter.
 */
public final class MessageDeleteAction implements AdViewCallback {

    public final NotificationMessage message;

    public final NotificationDaoImpl dao;

    public final int kind;

    public MessageDeleteAction(NotificationDaoImpl daoImpl, NotificationMessage notificationMessage, int kind) {
        this.kind = kind;
        this.dao = daoImpl;
        this.message = notificationMessage;
    }

    @Override
    public final Object invoke(Object o) {
        final SqlDatabase db = (SqlDatabase) o;

        switch (this.kind) {
            case 0: {
                // A null message makes the delete a no-op that still reports success.
                if (message != null) {
                    SqlStatement deleteStatement = db.compileStatement("DELETE FROM `NOTIFICATION_MESSAGES` WHERE `messageId` = ?");
                    Throwable deleteError = null;
                    try {
                        deleteStatement.bindLong(1, message.getMessageId());
                        deleteStatement.step();
                    } catch (Throwable e) {
                        deleteError = e;
                        throw e;
                    } finally {
                        // Closes the statement whether or not the delete failed, passing along the
                        // error caught above.
                        com.bumptech.glide.c_2.l(deleteStatement, deleteError);
                    }

                    // Reads the number of changed rows; the value is not used.
                    SqlStatement changesStatement = db.compileStatement("SELECT changes()");
                    Throwable changesError = null;
                    try {
                        changesStatement.step();
                        changesStatement.getLong(0);
                    } catch (Throwable e) {
                        changesError = e;
                        throw e;
                    } finally {
                        com.bumptech.glide.c_2.l(changesStatement, changesError);
                    }

                    return x_2.a;
                }
                return x_2.a;
            }

            default: {


                ((f_2) dao.messageInsertAdapter).M(db, this.message);

                return x_2.a;
            }
        }
    }


}
