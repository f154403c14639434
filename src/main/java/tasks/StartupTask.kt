package tasks

import app.push2.PushManager
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2

/**
 * Work the main screen starts once it is up: registers this device for push messages for the
 * logged-in user (PushManager does nothing for a guest, before the privacy agreement, or a second
 * time in the same session).
 */
class StartupTask {
    fun execute() {
        PushManager.initPush(true, ActivityUtils.getTopActivity(), UserManagerV2.getUserId())
    }
}
