/*
 * Wraps another Uploader and screens its uploads. A destination whose file is not an existing
 * regular file is dropped. Otherwise the source is rebuilt from that file and the task's maximum
 * size, then passed to the delegate.
 */
package app.pelretec;

import java.io.File;

import app.uploader.Uploader;
import app.uploader.UploaderDefaults;
import app.uploadfile.FileSource;
import app.uploadfile.FileSourceBuilder;
import app.uploadfile.FileSpec;

public class FileGuardCallback implements Uploader {
    private final Uploader delegate;

    public FileGuardCallback(Uploader delegate) {
        this.delegate = delegate;
    }

    @Override
    public String describe(long progress) {
        return UploaderDefaults.describe(this, progress);
    }

    @Override
    public void upload(FileSource destination, UploadTask task) {
        File file = destination.getFile();

        // A missing path or a directory returns without calling the delegate or the task, so no
        // result is reported for it.
        if (!file.isFile() || !file.exists()) {
            return;
        }

        // The rebuilt source reads the size cap from the task each time it is asked, rather than
        // from the original destination.
        destination = new FileSourceBuilder().build(new FileSpec() {
            @Override
            public File getFile() {
                return file;
            }

            @Override
            public int getMaxSize() {
                return task.getMaxSize();
            }
        });

        delegate.upload(destination, task);
    }
}
