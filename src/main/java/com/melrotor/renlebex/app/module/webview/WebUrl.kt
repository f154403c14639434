package com.melrotor.renlebex.app.module.webview

import app.host.HostManager

/**
 * Pages of the app's web site: they all live on the web host of the current host setting.
 */
object WebUrl {
    @JvmStatic
    fun getWebHost(): String = HostManager.getCurrentHost().webHost

    val USER_PROTOCOL: String get() = getWebHost() + "/agreement/user"
    val USER_PRIVATE: String get() = getWebHost() + "/agreement/privacy"
    val GURU_PROTOCOL: String get() = getWebHost() + "/agreement/guru"
    val INCREMENT_RPOTOCOL: String get() = getWebHost() + "/agreement/increment"
    val CONTACT_US: String get() = getWebHost() + "/contact"
    val FEEDBACK: String get() = getWebHost() + "/feedback"
    val RANK_HOT: String get() = getWebHost() + "/rank/hot"
    val RANK_MOST_WELCOME: String get() = getWebHost() + "/rank/welcome"
    val RANK_NEW: String get() = getWebHost() + "/rank/new"
}
