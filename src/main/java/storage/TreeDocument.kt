package storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/**
 * A document of a granted folder tree (DocumentFile.fromTreeUri), keeping the context it was
 * opened with. A uri the provider cannot resolve behaves as a missing, empty document.
 */
class TreeDocument(val context: Context, treeUri: Uri) {

    /**
     * Null when the uri cannot be resolved; every member below falls back on that null.
     */
    private val file: DocumentFile? = DocumentFile.fromTreeUri(context, treeUri)

    /**
     * The document's own uri in the tree: a bare tree uri names its root document this way, the
     * form a documents provider takes for queries and for creating children.
     */
    val uri: Uri = file?.uri ?: treeUri

    fun exists(): Boolean = file?.exists() == true

    fun findFile(displayName: String): TreeDocument? =
        file?.findFile(displayName)?.let { TreeDocument(context, it.uri) }

    fun listFiles(): Array<TreeDocument> =
        file?.listFiles()?.map { TreeDocument(context, it.uri) }?.toTypedArray() ?: emptyArray()

    companion object {
        // context!! throws NullPointerException on a null context before any lookup is tried.
        fun fromTreeUri(context: Context?, treeUri: Uri): TreeDocument = TreeDocument(context!!, treeUri)
    }
}
