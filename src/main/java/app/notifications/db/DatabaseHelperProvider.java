/*
 * Returns the single Room database kept in the shared static field DatabaseHelper.Instance. The
 * first call builds it from the given context with destructive migration enabled, and later calls
 * return the stored instance.
 */
package app.notifications.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelperProvider {

    /**
     * Singleton pattern for getting the database instance.
     */
    public final DatabaseHelper getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The build runs under a lock on this provider object. Once Instance is set, callers skip
        // both the lock and the builder.
        if (DatabaseHelper.Instance == null) {
            synchronized (this) {
                RoomDatabase.Builder<DatabaseHelper> builder = Room.databaseBuilder(
                        context,
                        DatabaseHelper.class,
                        "WHATSAPP_DELETED"
                );
                // No migrations are given: a version change drops and recreates the tables.
                builder.fallbackToDestructiveMigration();
                DatabaseHelper.Instance = builder.build();
            }
        }

        DatabaseHelper dbHelper = DatabaseHelper.Instance;
        // Throws here instead of returning null if the shared field is still unset.
        Intrinsics.checkNotNull(dbHelper);
        return dbHelper;
    }
}
