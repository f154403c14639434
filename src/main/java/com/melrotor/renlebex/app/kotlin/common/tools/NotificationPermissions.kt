package com.melrotor.renlebex.app.kotlin.common.tools

import android.app.Activity
import com.melrotor.renlebex.app.utils.permission.PermissionUtils

/**
 * Asks the user on the main screen to allow notifications while they are off; the prompt is not
 * repeated while the user's last answer to it is recent.
 */
object NotificationPermissions {
    @JvmStatic
    fun check(activity: Activity) {
        if (!activity.isFinishing) {
            PermissionUtils.showNotificationPrompt()
        }
    }
}
