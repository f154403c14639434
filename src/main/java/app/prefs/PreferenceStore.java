/*
 * Routes each preference key to one of two SharedPreferences files. Keys found in
 * keysInDefaultPrefs go to a single package-wide file, and all other keys go to a file for the
 * user ID that UserManagerV2 currently reports. Both handles are opened lazily and cached in
 * static fields, so every caller shares them. When no user file is available, typed getters return
 * the caller's default and setters do nothing. Writes use commit, so they are written
 * synchronously before the call returns.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.melrotor.renlebex.app.utils.log.LL;

public class PreferenceStore {
	private static SharedPreferences defaultPrefs;
	private static SharedPreferences userPrefs;

	/**
	 * Keys in this list are read and written in the package-wide file. The list is handed to
	 * config.DefaultPrefKeys.addKeys in the static block below.
	 */
	private static ArrayList<String> keysInDefaultPrefs = new ArrayList<>();
	/**
	 * Cache of the user files opened so far, keyed by user ID, so switching back to an earlier
	 * user reuses the same handle.
	 */
	private static HashMap<Long,SharedPreferences> userPrefsByUid = new HashMap<Long,SharedPreferences>();

	static {
		config.DefaultPrefKeys.addKeys(keysInDefaultPrefs);
	}

	/**
	 * Empties the package-wide file and every user file cached in userPrefsByUid. A user file that
	 * was not opened in this process is left untouched.
	 */
	public static void clearAll() {
		SharedPreferences.Editor defaultEdit = getDefaultPrefs().edit();
		defaultEdit.clear();
		defaultEdit.commit();
		for (Map.Entry<Long, SharedPreferences> entry : userPrefsByUid.entrySet()) {
			SharedPreferences sp = entry.getValue();
			if (sp != null) {
				SharedPreferences.Editor edit = sp.edit();
				edit.clear();
				edit.commit();
			}
		}
	}

	/**
	 * Each typed getter returns defaultValue when the key is absent. It also returns defaultValue
	 * when getPrefsForKey yields null, which happens for a key that is not in the default list
	 * while no handle is cached and the user ID is zero or less.
	 */
	public static boolean getBoolean(String key, boolean defaultValue) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return defaultValue;
		return p.getBoolean(key, defaultValue);
	}

	public static int getInt(String key, int defaultValue) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return defaultValue;
		return p.getInt(key, defaultValue);
	}

	public static long getLong(String key, long defaultValue) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return defaultValue;
		return p.getLong(key, defaultValue);
	}

	/**
	 * Opened once, on first use. The file name is the package name with dots replaced by
	 * underscores, followed by "_preferences", so package a.b.c gives a_b_c_preferences.
	 */
	public static SharedPreferences getDefaultPrefs() {
		if (defaultPrefs == null) {
			App.Companion companion = App.Companion;
			String packageName = companion.getInstance().getApplicationContext().getPackageName();
			defaultPrefs = companion.getInstance().getApplicationContext().getSharedPreferences(packageName.replace(".", "_") + "_preferences", Context.MODE_PRIVATE);
		}
		return defaultPrefs;
	}

	/**
	 * Membership is checked by a linear search of the list; any key not listed goes to the user
	 * file.
	 */
	public static SharedPreferences getPrefsForKey(String key) {
		if (keysInDefaultPrefs.contains(key)) {
			return getDefaultPrefs();
		} else {
			return getUserPrefs();
		}
	}

	public static String getString(String key, String defaultValue) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return defaultValue;
		return p.getString(key, defaultValue);
	}

	/**
	 * Looks up the handle for the current user ID on every call and overwrites the static
	 * userPrefs with the result. When no handle is cached and the ID is zero or less, it opens
	 * nothing and returns null.
	 */
	public static SharedPreferences getUserPrefs() {
		userPrefs = userPrefsByUid.get(UserManagerV2.INSTANCE.getUserId());
		if (userPrefs == null && UserManagerV2.INSTANCE.getUserId() > 0) {
			App.Companion companion = App.Companion;
			String packageName = companion.getInstance().getApplicationContext().getPackageName();
			// The user's file name puts the ID in front of the package-wide name, so user 42 in
			// package a.b.c gives 42a_b_c_preferences.
			userPrefs = companion.getInstance().getApplicationContext().getSharedPreferences(UserManagerV2.INSTANCE.getUserId() + packageName.replace(".", "_") + "_preferences", Context.MODE_PRIVATE);
			userPrefsByUid.put(UserManagerV2.INSTANCE.getUserId(), userPrefs);
		}
		return userPrefs;
	}

	/**
	 * Opens both files ahead of time. Any exception is caught and passed to LL.e with the tag
	 * KZStartup instead of reaching the caller.
	 */
	public static synchronized void preloadPrefs() {
		try {
			getDefaultPrefs();
			getUserPrefs();
		} catch (Exception e) {
			LL.e("KZStartup", e);
		}
	}

	/**
	 * Drops the write silently when no file is available. putInt2, putLong2 and putString2 follow
	 * the same pattern, each with a blocking commit.
	 */
	public static void putBoolean2(String key, boolean value) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return;
		SharedPreferences.Editor editor = p.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void putInt2(String key, int value) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return;
		SharedPreferences.Editor editor = p.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void putLong2(String key, long value) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return;
		SharedPreferences.Editor editor = p.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static void putString2(String key, String value) {
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return;
		SharedPreferences.Editor editor = p.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Same routing and default handling as getString.
	 */
	public static String getStringData(String key, String defaultValue) {
		return getString(key, defaultValue);
	}

	/**
	 * The setters without the 2 suffix only forward to their suffixed counterparts, so both names
	 * behave the same.
	 */
	public static void putBoolean(String key, boolean value) {
		putBoolean2(key, value);
	}

	public static void putInt(String key, int value) {
		putInt2(key, value);
	}

	public static void putLong(String key, long value) {
		putLong2(key, value);
	}

	public static void putString(String key, String value) {
		putString2(key, value);
	}

	/**
	 * Stores a Boolean, Integer or Long as that type, anything else as its text.
	 */
	public static void put(String key, Object value) {
		// The type checks run in order. A Float 1.5 is stored as the string "1.5", and a null
		// value reaches putString2 as null, which SharedPreferences treats as removing the key.
		if (value instanceof Boolean) putBoolean2(key, (Boolean) value);
		else if (value instanceof Integer) putInt2(key, (Integer) value);
		else if (value instanceof Long) putLong2(key, (Long) value);
		else putString2(key, value == null ? null : value.toString());
	}

	/**
	 * Reads the value as the type of the default.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(String key, T defaultValue) {
		Object value;
		// The default must be a Boolean, Integer, Long, String or null; any other type fails the
		// String cast with ClassCastException. A null default reads the key as a string. For
		// example, get(k, 5) goes through getInt and returns an Integer.
		if (defaultValue instanceof Boolean) value = getBoolean(key, (Boolean) defaultValue);
		else if (defaultValue instanceof Integer) value = getInt(key, (Integer) defaultValue);
		else if (defaultValue instanceof Long) value = getLong(key, (Long) defaultValue);
		else value = getString(key, (String) defaultValue);
		// With a null default, the value is a String or null, so a caller expecting another type
		// fails only where it assigns the result.
		return (T) value;
	}

	public static void putReviewText(Long orderId, String text) {
		// Order 7 gives the key review7, and a null orderId gives reviewnull. The key is then
		// routed by getPrefsForKey like any other.
		String key = "review" + orderId;
		SharedPreferences p = getPrefsForKey(key);
		if (p == null) return;
		SharedPreferences.Editor editor = p.edit();
		editor.putString(key, text);
		editor.commit();
	}

}
