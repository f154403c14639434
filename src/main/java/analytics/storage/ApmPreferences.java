/*
 * Lazily created singleton around one SharedPreferences file, opened from Apm's context in
 * multi-process mode. Getters read strings from it. Each writer edits one key and commits with
 * apply, so callers never block on disk.
 */
package analytics.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitera.apm.Apm;

public class ApmPreferences {
    private SharedPreferences prefs;
    private static String prefsName;
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built object.
     */
    private volatile static ApmPreferences instance = null;

    private ApmPreferences(Context context){
        prefs = context.getSharedPreferences(ApmPreferences.getPrefsName(), Context.MODE_MULTI_PROCESS);
    }

    /**
     * The first call needs Apm.getContext() to be ready. Later calls return the same object
     * without taking the lock.
     */
    public static ApmPreferences getInstance(){
        if(instance == null){
            synchronized (ApmPreferences.class){
                if(instance == null){
                    instance = new ApmPreferences(Apm.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Sets the name on first use and reuses it afterwards.
     */
    private static String getPrefsName(){
        if(prefsName == null){
            prefsName = "com.mitera.apm";
        }

        return prefsName;
    }

    public String getString(String key){
        // A missing key comes back as an empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue){
        return prefs.getString(key, defaultValue);
    }

    public void putInt(String key, int value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // value is readable right away but may not yet be persisted.
        editor.apply();
    }

    public void putLong(String key, long value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void remove(String key){
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }


}
