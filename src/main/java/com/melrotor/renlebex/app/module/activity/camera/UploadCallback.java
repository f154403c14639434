package com.melrotor.renlebex.app.module.activity.camera;

import java.io.File;

/**
 * Readies a picked or taken photo for upload on a pool thread: a readable, non-empty file is
 * handed to onFileReady, anything else is reported to onError.
 */
public abstract class UploadCallback implements Runnable {

    private final File file;

    public UploadCallback(File file) {
        this.file = file;
    }

    @Override
    public void run() {
        if (file != null && file.isFile() && file.canRead() && file.length() > 0) {
            onFileReady(file);
        } else {
            onError("图片读取失败");
        }
    }

    public abstract void onError(String message);

    public abstract void onFileReady(File file);
}
