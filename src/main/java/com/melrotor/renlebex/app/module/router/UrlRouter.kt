package com.melrotor.renlebex.app.module.router

import app.push.PushRouter
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter

/**
 * Opens a link the server hands out (a web page, a file, a browser link or the app's own scheme)
 * through the push router; with a type, the type decides as it does for a push.
 */
object UrlRouter {
    @JvmStatic
    fun open(url: String?) = PushRouter.handleScheme(url)

    @JvmStatic
    fun open(url: String?, type: Int) = PushRouter.route(url, type)

    @JvmStatic
    fun open(url: String?, isNewsPage: Boolean, newsId: Long, companyId: Long) =
        AppRouter.openWebPage(url ?: "", isNewsPage, newsId, companyId)

    @JvmStatic
    fun route(url: String?) = open(url)

    @JvmStatic
    fun route(url: String?, type: Int) = open(url, type)

    @JvmStatic
    fun openRouter(url: String?) = open(url)
}
