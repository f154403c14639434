package com.melrotor.renlebex.app.kotlin.common

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2

/** The signed-in session's flags that screens ask before showing an entry. */
object UserSession {

    /** The finance helper (money and red-envelope messages) shows for a signed-in user whose account holds money. */
    @JvmStatic
    fun shouldShowFinanceHelper(): Boolean = UserManagerV2.isLoggedIn() && (UserManagerV2.currentUser?.money ?: 0) > 0

    /** Keeps on the stored user whether its BOSS profile was synced (0) or the sync declined (1). */
    @JvmStatic
    fun setSyncStatus(status: Int) {
        val user = UserManagerV2.currentUser ?: return
        user.bossSyncInfoStatus = status
        UserManagerV2.updateLoginUser(user)
    }
}
