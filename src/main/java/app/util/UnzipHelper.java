package app.util;

import java.io.File;

public class UnzipHelper {

    public static int unzipSafely(String filename, String targetDir) {
        int ret = -1;
        try {
            final File targetDir2 = new File(targetDir);
            ret = ZipUtil.unzip(filename, targetDir2);

        } catch (Throwable t) {
            t.printStackTrace();
            ret = -1;
        }
        return ret;
    }
}
