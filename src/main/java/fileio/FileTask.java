package fileio;

import java.io.File;

/**
 * Not a library class: kotlin.io.FileSystemException under the name files.FileTransfer extends.
 * FileTransfer is R8's merge of its three final subclasses (NoSuchFileException,
 * AccessDeniedException, FileAlreadyExistsException), which share the (file, other, reason)
 * constructor; its int argument is the merged class's id.
 */
public class FileTask extends kotlin.io.FileSystemException {

    /**
     * Same signature as kotlin.io.FileSystemException; other and reason may be null.
     */
    public FileTask(File file, File other, String reason) {
        super(file, other, reason);
    }
}
