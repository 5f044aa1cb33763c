package files;

import fileio.FileTask;

import java.io.File;

public final class FileTransfer extends FileTask {
    // Every variant is constructed the same way.
    public FileTransfer(File source, File target, String name, int variant) {
        // The variant is neither stored nor passed on, so instances cannot be told apart by it.
        super(source, target, name);
    }
}
