package documents

import android.content.Context
import android.net.Uri

/**
 * Reads one column of a document from its provider.
 */
object DocumentQuery {

    /** The column's value, or null when the document or column is missing or the query fails. */
    fun queryString(context: Context, uri: Uri, column: String): String? =
        try {
            // use closes the cursor even if reading throws; a null cursor from the provider yields
            // null.
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            // Every exception, a SecurityException for example, becomes null, so callers cannot
            // tell failure from absence.
            null
        }
}
