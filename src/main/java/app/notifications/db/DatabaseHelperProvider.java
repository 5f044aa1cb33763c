package app.notifications.db;

import android.content.Context;

import androidx.room.f0_2;
import androidx.room.l0_2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;

import k8.t0_2;

public final class DatabaseHelperProvider {

    /**
     * Singleton pattern for getting the database instance.
     */
    public final DatabaseHelper getDatabase(Context context) {
        t0_2.t(context, "context");

        // The null check runs again inside the lock, but the inner block does not repeat it, so
        // two threads that both see null can each build a database and the later assignment wins.
        if (DatabaseHelper.Instance == null) {
            synchronized (this) {
                l0_2 builder = f0_2.a(
                        context,
                        DatabaseHelper.class,
                        "WHATSAPP_DELETED"
                );
                builder.p = false;
                builder.q = true;
                DatabaseHelper.Instance = (DatabaseHelper) builder.b();
            }
        }

        DatabaseHelper dbHelper = DatabaseHelper.Instance;
        // Fails if the instance is still null, so callers never receive null.
        t0_2.q(dbHelper);
        return dbHelper;
    }
}
