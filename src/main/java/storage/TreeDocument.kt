package storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/**
 * A document of a granted folder tree (DocumentFile.fromTreeUri), keeping the context and uri it
 * was opened with. A uri the provider cannot resolve behaves as a missing, empty document.
 */
class TreeDocument(val context: Context, val uri: Uri) {

    private val file: DocumentFile? = DocumentFile.fromTreeUri(context, uri)

    fun exists(): Boolean = file?.exists() == true

    fun findFile(displayName: String): TreeDocument? =
        file?.findFile(displayName)?.let { TreeDocument(context, it.uri) }

    fun listFiles(): Array<TreeDocument> =
        file?.listFiles()?.map { TreeDocument(context, it.uri) }?.toTypedArray() ?: emptyArray()

    companion object {
        fun fromTreeUri(context: Context?, treeUri: Uri): TreeDocument = TreeDocument(context!!, treeUri)
    }
}
