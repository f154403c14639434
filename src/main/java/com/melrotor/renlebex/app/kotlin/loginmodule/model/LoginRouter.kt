package com.melrotor.renlebex.app.kotlin.loginmodule.model

import android.content.Context
import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.user.KZLoginState
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.register.RegisterUserInfoActivityV2
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneActivity
import com.melrotor.renlebex.app.module.base.BaseEvent

/** Opens the page that the stored user's login state leads to after a login step. */
object LoginRouter {

    fun toNextPage(context: Context) {
        val target = when (UserManagerV2.getLoginState(UserManagerV2.currentUser)) {
            KZLoginState.STATE_NOT_LOGIN -> InputPhoneActivity::class.java
            KZLoginState.STATE_NOT_BIND_PHONE -> BindPhoneActivity::class.java
            KZLoginState.STATE_REGISTER_NOT_COMPLETE -> RegisterUserInfoActivityV2::class.java
            else -> {
                MainActivity.start(BaseEvent.EVENT_OPEN_F1)
                return
            }
        }
        context.startActivity(Intent(context, target))
    }
}
