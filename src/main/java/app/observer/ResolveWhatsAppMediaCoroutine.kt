/*
 * Finds which messenger's media folder holds a file and records the result in the service's
 * whatsAppType. On newer Android versions it then copies the file through a content URI. dirPath
 * is checked first and maps to BusinessWhatsApp, then baseDir maps to Whatsapp. If neither folder
 * has the file, the function returns and leaves whatsAppType as it was.
 */
package app.observer

import android.net.Uri
import android.os.Build
import android.util.Log
import app.dialogs.MessengerApp as WhatsAppType
import app.media2.copyMedia
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun resolveWhatsAppMedia(
    dirPath: String,
    fileName: String,
    service: NotificationService,
    baseDir: String
) = service.run {
    val filePath = dirPath + fileName
    val file = File(filePath)
    // This value is built before whatsAppType is updated and is only used in the logs.
    val media = generateContentUri(fileName)

    Log.d("obService", "file path : " + file)
    Log.d("obService", "media : " + media)

    when {
        file.exists() -> {
            Log.d("obService", "businessMedia :" + media)
            whatsAppType = WhatsAppType.BusinessWhatsApp
        }
        File(baseDir + fileName).exists() -> {
            Log.d("obService", "whatsAppMedia :" + media)
            whatsAppType = WhatsAppType.Whatsapp
        }
        else -> {
            Log.d("obService", "else if ")
            Log.d("obService", "File does not exist: ")
            return@run
        }
    }

    // Copying happens only above Android 10 (API 29). On older versions the call only updates
    // whatsAppType.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        Log.d("obService", "MediaAbove :" + media)
        // The URI is built once whatsAppType names the folder the file was found in.
        val uri = Uri.parse(generateContentUri(fileName))
        val dao = senderDao
        val typeName = whatsAppType.name
        // The DAO and type name are captured first, and copyMedia runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            copyMedia(
                this@run,
                uri,
                dao,
                typeName
            )
        }
    }
}
