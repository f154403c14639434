/*
 * Captures the package-wide and current-user preference files. When a user file exists, the
 * constructor also opens an editor on each of the two files.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PrefsSession {
    SharedPreferences defaultPrefs = PreferenceStore.getDefaultPrefs();
    SharedPreferences userPrefs;
    SharedPreferences.Editor defaultEditor;
    SharedPreferences.Editor userEditor;

    public void commit() {
    }

    public PrefsSession() {
        userPrefs = PreferenceStore.getUserPrefs();
        if (userPrefs != null) {
            defaultEditor = PreferenceStore.getDefaultPrefs().edit();
            userEditor = PreferenceStore.getUserPrefs().edit();
        }
    }
}
