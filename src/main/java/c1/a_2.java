package c1;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * DocumentFile under its short member names: c is fromTreeUri, b(name) is findFile, d() is
 * listFiles and the field b is the document's uri.
 */
public final class a_2 {
    public final Uri b;
    private final DocumentFile file;

    private a_2(DocumentFile file) {
        this.file = file;
        // The uri is read once, when the file is wrapped.
        this.b = file.getUri();
    }

    private static a_2 wrap(DocumentFile file) {
        // null stays null, so c returns null when the tree cannot be opened and b returns null
        // when no name matches.
        return file == null ? null : new a_2(file);
    }

    public static a_2 c(Context context, Uri treeUri) {
        return wrap(DocumentFile.fromTreeUri(context, treeUri));
    }

    public a_2 b(String displayName) {
        return wrap(file.findFile(displayName));
    }

    public a_2[] d() {
        DocumentFile[] files = file.listFiles();
        a_2[] result = new a_2[files.length];
        for (int i = 0; i < files.length; i++) {
            // An empty folder gives an empty array.
            result[i] = new a_2(files[i]);
        }
        return result;
    }
}
