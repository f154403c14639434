package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder

/**
 * Where the helper certification goes next, from the user's state: caIdCard 1 is a verified
 * identity; with it the position is confirmed from the service types picked, unless caPosition
 * is already 1; every other result (and a verified one) shows the result page, which reads the
 * certification type itself.
 */
object AuthPolicy {

    fun needsIdCard(idCard: Int) = idCard != 1

    /** The page after a certification request answered with [auth], [caIdCard] and [caPosition]. */
    fun navigate(context: Context?, auth: Int, caIdCard: Int, caPosition: Int) {
        val target = if (!needsIdCard(caIdCard) && caPosition != 1) SelectServiceTypeActivity::class.java
        else AuthCommitSuccessActivity::class.java
        open(context, target)
    }

    fun dispatchAuthResult(context: Context?, auth: Int, caIdCard: Int, caPosition: Int) =
        navigate(context, auth, caIdCard, caPosition)

    /** Starts the certification where the user stands: the identity first, then the result. */
    fun startAuth(context: Context?, caType: Int, caIdCard: Int, caPosition: Int) {
        if (needsIdCard(caIdCard)) open(context, RealNameAuthActivity::class.java)
        else navigate(context, caType, caIdCard, caPosition)
    }

    fun openCertification(context: Context?, caType: Int, caIdCard: Int, caPosition: Int) =
        startAuth(context, caType, caIdCard, caPosition)

    /** The certification of the logged-in user. */
    fun launch(context: Context?) {
        val user = UserInfoHolder.getUserInfo()
        startAuth(context, UserInfoHolder.getCaType(), user?.caIdCard ?: 0, user?.caPosition ?: 0)
    }

    fun check(context: Context?) = launch(context)

    private fun open(context: Context?, target: Class<out Activity>) {
        val from = context ?: ActivityUtils.getTopActivity()
        from?.startActivity(Intent(from, target))
    }
}
