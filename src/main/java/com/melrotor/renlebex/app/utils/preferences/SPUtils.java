/*
 * Static access layer over two kinds of Android SharedPreferences files: one common file for the
 * app and one file per signed-in user id. getSp routes every read and write by key: keys in the
 * list filled through DefaultPrefKeys go to the common file, and all others go to the current
 * user's file. Each get/save helper fetches the file through getSp. When no file is returned it
 * gives back the caller's default or does nothing, and otherwise it writes synchronously with
 * commit().
 */
package com.melrotor.renlebex.app.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.utils.log.LL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import config.DefaultPrefKeys;

public class SPUtils {
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences userPreferences;
    /**
     * Keys that belong to the common file; the static block below fills this list before any
     * lookup in getSp.
     */
    private static ArrayList<String> keys = new ArrayList<>();
    /**
     * Cache of opened user files by user id. Only ids above zero are ever added and entries are
     * never removed, so clear() can reach every user file opened in this process.
     */
    private static HashMap<Long, SharedPreferences> userPreferencesMap = new HashMap<>();

    static {
        DefaultPrefKeys.addKeys(keys);
    }

    /**
     * Opens both files early. Failures are logged under the KZStartup tag instead of being thrown,
     * so startup goes on and later calls try the lookup again.
     */
    public static synchronized void initPreferences() {
        try {
            getSharedPreferences();
            getUserPreferences();
        } catch (Exception e) {
            LL.e("KZStartup", e);
        }
    }

    /**
     * A key not in the common list always goes to the user file, so with no signed-in user (id 0
     * or below) this yields null and the callers fall back to their defaults.
     */
    public static SharedPreferences getSp(String sharedPreferencesKey) {
        if (keys.contains(sharedPreferencesKey)) {
            return getSharedPreferences();
        } else {
            return getUserPreferences();
        }
    }

    public static SharedPreferences getUserPreferences() {
        // The shared field is overwritten on every call, so it follows the current user id; after
        // a user switch this picks up, or creates, that user's own file.
        userPreferences = userPreferencesMap.get(UserManagerV2.INSTANCE.getUserId());
        if (userPreferences == null && UserManagerV2.INSTANCE.getUserId() > 0) {
            String packageName = App.Companion.get().getApplicationContext().getPackageName();
            // File name is the user id followed by the package name with dots turned into
            // underscores, e.g. id 42 and package a.b give 42a_b_preferences.
            userPreferences = App.Companion.get().getApplicationContext().getSharedPreferences(
                    UserManagerV2.INSTANCE.getUserId() + packageName.replace(".", "_") + "_preferences",
                    Context.MODE_PRIVATE);
            userPreferencesMap.put(UserManagerV2.INSTANCE.getUserId(), userPreferences);
        }
        return userPreferences;
    }

    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            String packageName = App.Companion.get().getApplicationContext().getPackageName();
            // Same naming without the id prefix, e.g. package a.b gives a_b_preferences; the file
            // is opened once and kept for the process.
            sharedPreferences = App.Companion.get().getApplicationContext().getSharedPreferences(
                    packageName.replace(".", "_") + "_preferences", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void saveStringData(String dataKey, String strData) {
        SharedPreferences preferences = getSp(dataKey);
        if (preferences == null) {
            return;
        }
        // commit() writes to disk before returning; its boolean result is ignored here and in the
        // other save helpers.
        preferences.edit().putString(dataKey, strData).commit();
    }

    /**
     * 保存撰写点评填写部门的序号
     */
    public static void saveWriteRreviewDepartment(Long companyId, String strData) {
        // One key per company, e.g. companyId 7 gives review7; unless DefaultPrefKeys lists it,
        // the value lands in the current user's file.
        String key = "review" + companyId;
        SharedPreferences preferences = getSp(key);
        if (preferences == null) {
            return;
        }
        preferences.edit().putString(key, strData).commit();
    }

    public static String getWriteRreviewDepartment(Long companyId) {
        String key = "review" + companyId;
        SharedPreferences preferences = getSp(key);
        if (preferences == null) {
            return "";
        }
        return preferences.getString(key, "");
    }

    public static String getStringData(String dataKey, String defData) {
        SharedPreferences preferences = getSp(dataKey);
        if (preferences == null) {
            return defData;
        }
        return preferences.getString(dataKey, defData);
    }

    /**
     * 保存多选的数据
     */
    public static void saveStringSet(String dataKey, Set<String> strSet) {
        SharedPreferences preferences = getSp(dataKey);
        if (preferences == null) {
            return;
        }
        preferences.edit().putStringSet(dataKey, strSet).commit();
    }

    public static Set<String> getStringSet(String dataKey, Set<String> defStrSet) {
        SharedPreferences preferences = getSp(dataKey);
        if (preferences == null) {
            return defStrSet;
        }
        return preferences.getStringSet(dataKey, defStrSet);
    }

    public static void saveBooleanData(String dataKey, boolean value) {
        SharedPreferences preferences = getSp(dataKey);
        if (preferences == null) {
            return;
        }
        preferences.edit().putBoolean(dataKey, value).commit();
    }

    public static boolean getBooleanData(String dataKey, boolean value) {
        SharedPreferences preferences = getSp(dataKey);
        if (preferences == null) {
            return value;
        }
        return preferences.getBoolean(dataKey, value);
    }

    public static void saveLongData(String key, long value) {
        SharedPreferences preferences = getSp(key);
        if (preferences == null) {
            return;
        }
        preferences.edit().putLong(key, value).commit();
    }

    public static long getLongData(String key, long value) {
        SharedPreferences preferences = getSp(key);
        if (preferences == null) {
            return value;
        }
        return preferences.getLong(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        return getBooleanData(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        saveBooleanData(key, value);
    }

    public static long getLong(String key, long value) {
        return getLongData(key, value);
    }

    public static void putLong(String key, long value) {
        saveLongData(key, value);
    }

    public static void saveIntData(String key, int value) {
        SharedPreferences preferences = getSp(key);
        if (preferences == null) {
            return;
        }
        preferences.edit().putInt(key, value).commit();
    }

    public static int getIntData(String key, int value) {
        SharedPreferences preferences = getSp(key);
        if (preferences == null) {
            return value;
        }
        return preferences.getInt(key, value);
    }

    /**
     * Only drops the field; the map entry stays, so the next getUserPreferences call returns the
     * same file again.
     */
    public static void destroy() {
        userPreferences = null;
    }

    /**
     * Empties the common file and every user file in the cache. User files not opened since the
     * process started are left as they are, and the cache itself is kept.
     */
    public static void clear() {
        getSharedPreferences().edit().clear().commit();
        for (Map.Entry<Long, SharedPreferences> entry : userPreferencesMap.entrySet()) {
            SharedPreferences value = entry.getValue();
            if (value != null) {
                value.edit().clear().commit();
            }
        }
    }


}
