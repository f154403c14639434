package com.melrotor.renlebex.app.module.activity.personal

import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator

/**
 * Opens a user's personal page by id; the check route decides between my page and another
 * user's page. The auth flag and the source name travel no further than the callers.
 */
object PersonalPageNavigator {

    @JvmStatic
    @JvmOverloads
    fun open(userId: Long, auth: Int = 0, source: String? = null) = RouteNavigator.checkUser(userId)

    @JvmStatic
    @JvmOverloads
    fun openPersonalPage(userId: Long, auth: Int = 0, source: String? = null) = open(userId, auth, source)
}
