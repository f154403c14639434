/*
 * Counts how often a logged-out user browses and, once that count passes ten, reveals a login
 * prompt view until the user closes it. Each checkAndShowGuide call bumps browseCount and, when
 * the threshold is met, shows the view and wires its close and action buttons, which both hide it,
 * report false and set dismissed. State lives in the single instance reached through the
 * companion, so the count and dismissal last only as long as that in-memory object.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.view.View
import log.Logger
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListenerWithText
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2

class LoginGuideManager {
    private var browseCount = 0
    var dismissed = false
    
    fun checkAndShowGuide(view: View?, visibleChangeCallback: (Boolean) -> Unit = {}) {
        if (UserManagerV2.isLoggedIn()) {
            return
        }
        // 增加浏览次数
        browseCount++
        Logger.debug("adff","increase browse count")

        // 检查是否满足显示条件
        if (browseCount > 10 && !dismissed) {
            view?.visibleView()
            visibleChangeCallback(true)
            view?.findViewById<View>(R.id.iv_close_tip)?.setOnSafeClickListener{
                visibleChangeCallback(false)
                view?.goneView()
                dismissed = true
            }
            view?.findViewById<View>(R.id.tv_action)?.setOnSafeClickListenerWithText("去登录"){
                visibleChangeCallback(false)
                view?.goneView()
                dismissed = true
            }
        }
    }

    // 单例持有者
    private object SingletonHolder {
        val instance = LoginGuideManager()
    }

    companion object {
        @JvmStatic
        val instance: LoginGuideManager = SingletonHolder.instance
    }
}
