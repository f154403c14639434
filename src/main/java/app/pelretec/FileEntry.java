/*
 * Wraps a File as a FileSource. Availability uses the shared default check, and getFile resolves
 * the stored file through LogUploader on every call.
 */
package app.pelretec;

import java.io.File;

import app.uploadfile.FileSource;
import app.uploadfile.FileSourceDefaults;

public final class FileEntry implements FileSource {

    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    @Override
    public boolean isAvailable() {
        return FileSourceDefaults.isAvailable(this);
    }

    @Override
    public final File getFile() {
        return LogUploader.resolveFile(file);
    }
}
