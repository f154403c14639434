/*
 * Counts browse events made while logged out, held in one shared instance, and once that count
 * passes MAX_BROWSE_COUNT shows a login guide view. Either of the guide's buttons hides it,
 * reports false through the callback and sets closedGuide, which stops it from showing again.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible

class UserBrowseInterviewReviewManager {
    companion object {
        /**
         * Built once by the nested holder object, so every caller shares the same count and flag.
         */
        val instance: UserBrowseInterviewReviewManager = SingleHolder.holder
    }

    private var browseCount = 0
    /**
     * Once true, later calls still count but never show the guide again.
     */
    var closedGuide = false

    fun increaseBrowseCount(loginGuideView: View?, visibleChangeCallback: (Boolean) -> Unit = {}) {
        if (!UserManagerV2.hasLogined()) {
            //未登录
            LL.i("adff", "increase browse count")
            browseCount++
            if (browseCount > MAX_BROWSE_COUNT) {
                if (!closedGuide) {
                    loginGuideView?.visible()
                    visibleChangeCallback.invoke(true)

                    loginGuideView?.findViewById<View>(R.id.ivCloseLoginGuide)
                        ?.clickWithTrigger {
                            visibleChangeCallback.invoke(false)
                            loginGuideView.gone()
                            closedGuide = true
                        }

                    loginGuideView?.findViewById<View>(R.id.tvGoLogin)
                        ?.clickWithTriggerLogin("去登录") {
                            visibleChangeCallback.invoke(false)
                            loginGuideView.gone()
                            closedGuide = true
                        }
                }
            }
        }
    }

    private object SingleHolder {
        val holder = UserBrowseInterviewReviewManager()
    }
}
