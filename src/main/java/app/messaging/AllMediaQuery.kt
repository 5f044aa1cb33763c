package app.messaging

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel

/**
 * Single-argument query body; [a] 15 (the only kind built) reads every media row, the body of
 * SenderDao.getAllMedia.
 */
class AllMediaQuery(
    @JvmField val a: Int
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?
    ): Any? {
        // Room passes the connection in. Any other argument throws ClassCastException.
        val db = p1 as SQLiteConnection
        val statement = db.prepare("SELECT * FROM media")
        try {
            // Indexes are looked up once, before any row. A missing column throws before the list
            // is built.
            val id = getColumnIndexOrThrow(statement, "id")
            val path = getColumnIndexOrThrow(statement, "path")
            val app = getColumnIndexOrThrow(statement, "app")

            // An empty table gives an empty list, never null.
            return ArrayList<MediaModel>().apply {
                while (statement.step()) {
                    // The id is stored as a long and narrowed to Int. Values above Int.MAX_VALUE
                    // wrap.
                    add(
                        MediaModel(
                            id = statement.getLong(id).toInt(),
                            path = statement.getText(path),
                            app = statement.getText(app)
                        )
                    )
                }
            }
        } finally {
            // Runs on every path, including a thrown lookup or read.
            statement.close()
        }
    }
}
