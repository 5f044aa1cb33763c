/*
 * Gathers and copies WhatsApp status media and media saved by the app, mostly through Storage
 * Access Framework tree URIs wrapped in TreeDocument. The public get methods call private readers
 * that walk a granted tree and return URI strings, then drop any entry containing ".nomedia". The
 * AppPreferences flags statusSelection and statusBusinessSelection decide which package and folder
 * names are walked, and statusSelection wins when both are set. saveStatus copies one content URI
 * into a per-app subfolder of a granted tree, while copy and scanFile work on plain File paths.
 * Most failures are caught and logged, so callers get empty lists or null instead of exceptions.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R
import documents.DocumentQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialogs.AppPreferences
import storage.TreeDocument
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PermissionClass {

    /**
     * Streams src into dst in 1 KB chunks, and use closes both streams even if a write fails. A
     * null or unreadable file makes a stream constructor throw, which lands in the catch. The
     * method then only logs, so dst may be untouched or partly written.
     */
    fun copy(src: File?,dst: File?,) {
        try{
            val inStream = FileInputStream(src)
            inStream.use { input ->
                FileOutputStream(dst).use { outStream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input.read(buffer)
                        // read returns -1 at end of stream, and the loop also stops on a zero
                        // count.
                        if (read <= 0) break
                        outStream.write(buffer, 0, read)
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Must be called from a coroutine, because the listing of the tree's direct children runs on
     * the IO dispatcher. It maps each child to its URI string.
     */
    private suspend fun getFromStorage(context: Context?, path: String?):Array<String>?{
        return withContext(Dispatchers.IO){
            return@withContext TreeDocument.fromTreeUri(context, Uri.parse(path)).listFiles().map { it.uri.toString() }.toTypedArray()
        }
    }

    /**
     * Walks package folder, app folder, Media, then the video folder, and also needs a "Sent"
     * folder inside it. If any level is missing, files stays null. Otherwise the result is the
     * Sent entries followed by the video folder's entries. Only URIs ending in ".mp4" are kept,
     * ignoring case, so ".../clip.MP4" passes.
     */
    private fun getFromStorageGalleryVideo(context: Context, path: String):Array<String>? {

        val uri = Uri.parse(path)
        val tree = TreeDocument.fromTreeUri(context, uri)
        // statusSelection is tested first, so with both flags set the regular package is used.
        // With neither flag set, wa is null and the method returns null.
        val wa = if (AppPreferences.getInstance(context).statusSelection) tree.findFile("com.whatsapp") else if (AppPreferences.getInstance(context).statusBusinessSelection) {
            tree.findFile("com.whatsapp.w4b") }else null
        var files : Array<String>? = null
        wa?.let {
            val waStatus = if (AppPreferences.getInstance(context).statusSelection) wa.findFile("WhatsApp") else if (AppPreferences.getInstance(context).statusBusinessSelection){ wa.findFile("WhatsApp Business") } else null

            waStatus?.let {
                val media = waStatus.findFile("Media")
                media?.let {
                    // Only statusSelection is tested here, so when the walk got here through the
                    // business flag, the business video folder is chosen.
                    val statuses = media.findFile(if (AppPreferences.getInstance(context).statusSelection) "WhatsApp Video" else "WhatsApp Business Video")
                    statuses?.let {
                        val saved = statuses.findFile("Sent")
                        saved?.let {
                            val statusFiles = statuses.listFiles()
                            val savedFiles = saved.listFiles()
                            statuses.listFiles()
                            files = (savedFiles + statusFiles).map { it.uri.toString() }.toTypedArray()
                            files?.let {
                                files = it.filter {
                                    it.endsWith(".mp4", true)
                                }.map { it }.toTypedArray()
                            }
                        }
                    }
                }
            }
        }
        return files
    }

    /**
     * Same walk as the video reader, but over the images folder. Its ".jpg" match is
     * case-sensitive, so ".JPG" and ".jpeg" entries are dropped.
     */
    private fun getImagesFromStorageGallery(context: Context, path: String):Array<String>? {

        val uri = Uri.parse(path)
        val tree = TreeDocument.fromTreeUri(context, uri)
        val wa = if (AppPreferences.getInstance(context).statusSelection) tree.findFile("com.whatsapp") else if (AppPreferences.getInstance(context).statusBusinessSelection) {
            tree.findFile("com.whatsapp.w4b") }else null
        var files : Array<String>? = null
        wa?.let {
            val waStatus = if (AppPreferences.getInstance(context).statusSelection) wa.findFile("WhatsApp") else if (AppPreferences.getInstance(context).statusBusinessSelection){ wa.findFile("WhatsApp Business") } else null

            waStatus?.let {
                val media = waStatus.findFile("Media")
                media?.let {
                    val statuses = media.findFile(if (AppPreferences.getInstance(context).statusSelection) "WhatsApp Images" else "WhatsApp Business Images")
                    statuses?.let {
                        val saved = statuses.findFile("Sent")
                        saved?.let {
                            val statusFiles = statuses.listFiles()
                            val savedFiles = saved.listFiles()
                            statuses.listFiles()
                            files = (savedFiles + statusFiles).map { it.uri.toString() }.toTypedArray()
                            files?.let {
                                files = it.filter { it.endsWith(".jpg", false) }.toTypedArray()
                            }
                        }
                    }
                }
            }
        }
        return files
    }


    /**
     * Asks the media scanner to index the file through a broadcast. A null context throws at !!,
     * which is caught and logged like any other failure.
     */
    fun scanFile(context: Context?, file: File?) {
        try {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val file_uri = Uri.fromFile(file)
            intent.data = file_uri
            context!!.applicationContext.sendBroadcast(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On API 29 or lower it returns an empty list without touching storage. Otherwise it lists the
     * tree's children and skips any URI that contains ".nomedia" anywhere, not only as the file
     * name.
     */
    suspend fun getData(context: Context?, uri: String?):List<String>{
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT<=29) return list
        getFromStorage(context,uri)?.let {
            it.forEach {
                if (!it.contains(".nomedia")){
                    list.add(it)
                }
            }
        }
        return list
    }
    /**
     * Returns an empty list when the video walk finds nothing, because the null result skips the
     * loop.
     */
    fun getDataGalleryVideo(context: Context, path: String):List<String>{
        val list = mutableListOf<String>()
        getFromStorageGalleryVideo(context,path)?.let {
            it.forEach {
                if (!it.contains(".nomedia")){
                    list.add(it)
                }
            }
        }
        return list
    }
    /**
     * Same as the video variant, but for the image walk. A missing "Sent" folder also gives an
     * empty list.
     */
    fun getImagesDataGallery(context: Context, path: String):List<String>{
        val list = mutableListOf<String>()
        getImagesFromStorageGallery(context,path)?.let {
            it.forEach {
                if (!it.contains(".nomedia")){
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Collects saved ".jpg" and ".mp4" items. On API 29 or lower these are plain paths under
     * Downloads/"Wamr". Newer versions read the folder named after app_name under the shared
     * Android/media tree and return content URI strings. If anything throws, the caller gets
     * whatever was collected before the failure.
     */
    fun getSavedData(context: Context):ArrayList<String>{
        val list = ArrayList<String>()
        return try {
            if (Build.VERSION.SDK_INT<=29){
                val media_direct = File(Environment.getExternalStoragePublicDirectory(Environment. DIRECTORY_DOWNLOADS), "Wamr")
                // Listing happens only in the else branch, so on the call that creates the folder
                // the list stays empty.
                if (!media_direct.exists()) {
                    media_direct.mkdir()
                }
                else {
                    val media_files = media_direct.listFiles()
                    media_files?.forEach {
                        if (it.exists()){
                            if (!it.path.endsWith("nomedia") && (it.path.endsWith(".jpg") || it.path.endsWith(".mp4"))){
                                list.add(it.path.toString())
                            }
                        }
                    }
                }
            }else{
                // This fixed tree URI has document id primary:Android/media. It only works if the
                // user has granted access to that tree.
                val uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia")
                val mediaFolder = TreeDocument.fromTreeUri(context,uri)

                var media_folder = mediaFolder.findFile(context.getString(R.string.app_name))
                if (media_folder==null){
                    // Create the app folder; a provider failure leaves it missing
                    val folderUri = try {
                        DocumentsContract.createDocument(mediaFolder.context.contentResolver, mediaFolder.uri, DocumentsContract.Document.MIME_TYPE_DIR, context.getString(R.string.app_name))
                    } catch (e: Exception) {
                        null
                    }
                    // A failed or null createDocument leaves media_folder null, so the list stays
                    // empty.
                    media_folder = if (folderUri != null) TreeDocument(mediaFolder.context, folderUri) else null
                }
                media_folder?.let { itFolder ->
                    if (itFolder.exists()){
                        itFolder.listFiles().forEach {
                            if (it.exists()){
                                // The match is on the URI path and is case-sensitive, so ".JPG"
                                // items are skipped.
                                if (it.uri.path?.endsWith(".jpg") == true || it.uri.path?.endsWith(".mp4") == true) {
                                    list.add(it.uri.toString())
                                }
                            }
                        }
                    }
                }
            }
            list
        }catch (e: Exception){
            e.printStackTrace()
            list
        }
    }

    fun onSaveView(context: Context, statusName: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            getFromStorage(context, statusName)
        }
    }

    /**
     * Copies fileUri into treeUri/appName/fileName, creating the appName folder if it is missing,
     * and returns the new document's URI. It returns null in these cases: the tree is not an
     * existing directory, the subfolder can't be made or confirmed as a directory, a child already
     * has the display name fileName, creation fails, or copying throws. mediaType becomes the new
     * document's MIME type.
     */
    fun saveStatus(
        context: Context,
        treeUri: Uri,
        fileUri: Uri,
        appName: String,
        mediaType: String,
        fileName: String
    ): Uri? {
        val treeDocumentFile = TreeDocument.fromTreeUri(context, treeUri)
        // Reads the MIME type through a provider query rather than trusting exists alone, so a
        // granted file URI is rejected.
        if (treeDocumentFile.exists() && DocumentsContract.Document.MIME_TYPE_DIR == DocumentQuery.queryString(treeDocumentFile.context, treeDocumentFile.uri, "mime_type")) {
            var destinationDirectory = treeDocumentFile.findFile(appName)
            if (destinationDirectory == null) {
                val directoryUri = try {
                    DocumentsContract.createDocument(treeDocumentFile.context.contentResolver, treeDocumentFile.uri, DocumentsContract.Document.MIME_TYPE_DIR, appName)
                } catch (e: Exception) {
                    null
                }
                destinationDirectory = if (directoryUri != null) TreeDocument(treeDocumentFile.context, directoryUri) else null
            }

            if (destinationDirectory != null && destinationDirectory.exists() && DocumentsContract.Document.MIME_TYPE_DIR == DocumentQuery.queryString(destinationDirectory.context, destinationDirectory.uri, "mime_type")) {
                val existingFiles = destinationDirectory.listFiles()
                var alreadyExist = false
                for (file in existingFiles) {
                    // Display names are compared exactly: an existing "a.jpg" blocks saving
                    // "a.jpg" but not "A.jpg".
                    if (DocumentQuery.queryString(file.context, file.uri, "_display_name") == fileName) {
                        alreadyExist = true
                        break
                    }
                }

                if (alreadyExist) {
                    return null
                } else {
                    val newFileUri = try {
                        DocumentsContract.createDocument(destinationDirectory.context.contentResolver, destinationDirectory.uri, mediaType, fileName)
                    } catch (e: Exception) {
                        null
                    }
                    val newFile = if (newFileUri != null) TreeDocument(destinationDirectory.context, newFileUri) else null
                    if (newFile != null) {
                        try {
                            // Copies with copyTo and an 8 KB buffer, and both streams are closed
                            // by use.
                            val data = context.contentResolver.openInputStream(fileUri)
                            if (data != null) {
                                data.use { data ->
                                    context.contentResolver.openOutputStream(newFile.uri)?.use { out ->
                                        data.copyTo(out,8192)
                                    }
                                }
                            }
                            return newFile.uri
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // After a failed copy, the just-created document is deleted so no
                            // partial file remains. A failed delete is only logged, and the method
                            // falls through to return null.
                            try { DocumentsContract.deleteDocument(context.contentResolver, newFile.uri) } catch (ex: Exception) { ex.printStackTrace() }
                        }
                    }
                }
            }
        }
        return null
    }

    /** Opens the system screen where the user grants the app notification access. */
    fun requestNotificationAccessPermission(activity: android.app.Activity) {
        // Started from the given Activity, so it joins that activity's task.
        activity.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
    }
}
