package common.config;

import android.content.Context;

import java.io.File;

/**
 * Wipes the app's stored data (caches, files, databases, preferences) before a host switch.
 */
public class ClearUtils {

    public static void cleanApplicationData(Context context) {
        if (context == null) {
            return;
        }
        File data = context.getFilesDir().getParentFile();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getFilesDir());
        deleteChildren(new File(data, "databases"));
        deleteChildren(new File(data, "shared_prefs"));
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteChildren(f);
            }
            f.delete();
        }
    }
}
