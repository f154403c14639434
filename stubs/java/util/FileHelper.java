// Stand-in for the maker's APM SDK file helper: the app's external (else internal) files dir, its data dir, a plain file copy and an MD5 check.
package util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.patch.HashUtils;

public final class FileHelper {

    private FileHelper() {
    }

    public static File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /** The app's private files dir. */
    public static File getDataDir(Context context) {
        return context.getFilesDir();
    }

    /** The file's MD5 (hex, case ignored) is the given one. */
    public static boolean verifyFile(File file, String md5) {
        return md5.equalsIgnoreCase(HashUtils.computeMd5(file.getAbsolutePath()));
    }

    public static void copyFile(File source, File dest) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buff = new byte[8192];
            int len;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
        }
    }
}
