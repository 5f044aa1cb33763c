/*
 * Copies the bytes behind a content URI into the app's private files directory and records the
 * copy through the DAO. The new file is named by the prefix followed by the last segment of the
 * URI path. Errors are logged and not thrown.
 */
package app.media2

import android.content.Context
import android.net.Uri
import android.util.Log
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.SenderDao
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun copyMedia(context: Context, uri: Uri, dao: SenderDao, prefix: String) {
    try {
        Log.d("callFrom", "fileUri: $uri")
        // If the URI has no path, the name is empty, so the target file is named by the prefix
        // alone.
        val videoFile = File(uri.path ?: "")
        val internalFilePath = File(context.filesDir, prefix+ videoFile.name)
        Log.d("callFrom", "internalFilePath: $internalFilePath")
        // A file with the same name counts as already copied, so it is not rewritten and no second
        // row is inserted.
        if (internalFilePath.exists()) {
            Log.d("callFrom", "File already exists in internal storage: $internalFilePath")
            return
        }
        // If the resolver yields no stream, the elvis return exits before the success log and
        // before the insert.
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(internalFilePath).use { outputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
        } ?: return
        Log.d("callFrom", "File copied to internal storage: $internalFilePath")

        // This is reached only after both streams have closed, so the stored path points at a
        // fully written file.
        dao.insert(MediaModel(0, internalFilePath.absolutePath, prefix))
    } catch (e: SecurityException) {
        e.printStackTrace()
        Log.e("callFrom", "IOException: ${e.message}")
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("callFrom", "IOException: ${e.message}")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
