/*
 * Shows the confirmation screen after a bind. Its confirm button closes any BindPhoneActivity
 * still open, finishes itself and asks MainActivity for the EVENT_OPEN_F1 tab, so back does not
 * return to the bind flow.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onSafeClick
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.module.base.BaseEvent
import app.ui.extensions.setStatusBarLight

class BindPhoneSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bindphone_success)
        setStatusBarLight()

        // Closes this screen, then opens the EVENT_OPEN_F1 main tab.
        findViewById<TextView>(R.id.tvConfirm).onSafeClick {
            // The false argument to ActivityUtils turns off the exit animation for the closed bind
            // screen.
            ActivityUtils.finishActivity(
                BindPhoneActivity::class.java,
                false
            )
            finish()
            MainActivity.openTab(BaseEvent.EVENT_OPEN_F1)
        }
    }
}
