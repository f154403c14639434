package common.multiprocess.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * A preference file that the app and its chat service process both read, reopened on each access
 * so a value written by the other process is seen.
 */
public class MultiProcessSPHelper {

    @SuppressWarnings("deprecation")
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("multi_process_sp", Context.MODE_MULTI_PROCESS);
    }

    public static void save(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
