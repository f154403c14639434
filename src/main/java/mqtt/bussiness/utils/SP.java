package mqtt.bussiness.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The chat module's own preference file.
 */
public class SP {
    private static volatile SP instance;
    private final SharedPreferences preferences;

    private SP(Context context) {
        preferences = context.getSharedPreferences("chat_sp", Context.MODE_PRIVATE);
    }

    public static SP get() {
        if (instance == null) {
            synchronized (SP.class) {
                if (instance == null) {
                    instance = new SP(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
