package app.callables;

import androidx.sqlite.SQLiteConnection;

import app.messaging.NotificationDaoImpl;
import app.notifications.db.EntityInsertAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts one row through an insert adapter of the sender DAO (NotificationDaoImpl kind 20): kind 2
 * a media row through the adapter in context, any other kind a sender through the one in queue.
 */
public final class KeyedCallable implements Function1 {

    public final int kind;

    public final NotificationDaoImpl dao;

    public final Object value;

    public KeyedCallable(int kind, NotificationDaoImpl dao, Object value) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be the open SQLiteConnection the DAO passes in.
        final SQLiteConnection connection = (SQLiteConnection) o;
        // Only kind 2 uses the media adapter. Every other kind, including unknown ones, inserts
        // through queue's adapter.
        if (kind == 2) {
            ((EntityInsertAdapter) dao.context).insert(connection, value);
        } else {
            ((EntityInsertAdapter) dao.queue).insert(connection, value);
        }
        return Unit.INSTANCE;
    }
}
