/*
 * Launcher screen that runs startup setup, logs a first-start analytics event unless a stored
 * usage flag is set, then opens home and closes itself.
 */
package com.melrotor.renlebex.app.base.startup

import android.os.Bundle
import analytics.ActiveLogRequest
import androidx.fragment.app.FragmentActivity
import app.prefs.PreferenceStore
import app.startup.StartupHelper
import com.melrotor.renlebex.app.kotlin.common.router.navigator

class KZStartLauncherActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupHelper.initStartup(this, 0)
        StartupHelper.prepareStartup(this)
        // A missing flag reads as false, so a fresh install sends the event.
        if (!PreferenceStore.getBoolean("com_renlebex_APP_BE_USED_KEY", false)) {
            ActiveLogRequest.builder().event("app_first_start")
                .build().send()
        }
        navigator.openHome()
        // Closing the launcher keeps Back on home from returning to it.
        finish()
    }
}
