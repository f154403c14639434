package app.patch;

import android.content.Context;

import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * Computes a file's MD5 as lowercase hex, and returns the path of the app's installed package
 * file.
 */
public class HashUtils {
    public static String computeMd5(String path) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(path);
            try {
                byte[] dataBytes = new byte[1024];

                int bytesRead = 0;

                // Reads in 1024-byte chunks and feeds only the bytesRead bytes of each chunk, so a
                // short final read adds no stale data.
                while ((bytesRead = fis.read(dataBytes)) != -1) {
                    md5.update(dataBytes, 0, bytesRead);
                }
            } finally {
                fis.close();
            }

            byte[] mdBytes = md5.digest();

            //convert the byte to hex format
            StringBuilder sb = new StringBuilder();
            for (byte mdByte : mdBytes) {
                // Formatting a negative byte with %02x yields its unsigned value, so -1 becomes
                // "ff". The 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", mdByte));
            }
            return sb.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    public static String getApkPath(Context context) {
        return context.getApplicationContext().getPackageResourcePath();
    }

}
