/*
 * Extracts a zip into a directory path and returns ZipUtil.unzip's 0 or -1, mapping anything
 * thrown to -1.
 */
package app.util;

import java.io.File;

public class UnzipHelper {

    public static int unzipSafely(String filename, String targetDir) {
        int ret = -1;
        try {
            ret = ZipUtil.unzip(filename, new File(targetDir));

        } catch (Throwable t) {
            t.printStackTrace();
            ret = -1;
        }
        return ret;
    }
}
