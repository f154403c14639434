/*
 * Takes the common and current-user preference files from SPUtils when constructed and opens an
 * editor on each only if a user file exists; otherwise both editors stay null.
 */
package com.melrotor.renlebex.app.utils.preferences;

import android.content.SharedPreferences;

public class SpUpdateManager {
    SharedPreferences.Editor userEdit;
    SharedPreferences.Editor commonedit;
    SharedPreferences sharedPreferences = SPUtils.getSharedPreferences();
    SharedPreferences userPreferences = SPUtils.getUserPreferences();

    public SpUpdateManager() {
        if (userPreferences != null) {
            commonedit = SPUtils.getSharedPreferences().edit();
            userEdit = SPUtils.getUserPreferences().edit();
        }

    }

    public void update() {
    }
}
