package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import androidx.lifecycle.Observer
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2

/**
 * Runs block at once for a logged-in user. Otherwise the login tip is shown, and with runAfterLogin
 * the block runs once the user has logged in.
 */
fun checkLoginAndRun(view: View?, loginTipStr: String, runAfterLogin: Boolean, block: () -> Unit) {
    if (UserManagerV2.isLoggedIn()) {
        block()
        return
    }
    navigator.showLoginTip(loginTipStr)
    val lifecycleOwner = view?.findLifecycleOwner() ?: return
    UserManagerV2.observeUser(lifecycleOwner, object : Observer<UserInfo> {
        override fun onChanged(user: UserInfo?) {
            if (UserManagerV2.isLoggedIn()) {
                UserManagerV2.removeUserObserver(this)
                if (runAfterLogin) block()
            }
        }
    })
}
