package com.melrotor.renlebex.app.kotlin.common.router

/**
 * The route navigator under the names the screens call it by: Navigator.openX() and
 * navigator.openX() are RouteNavigator's own methods.
 */
typealias Navigator = RouteNavigator

/** The same navigator under the names the push router and some screens call it by. */
typealias AppRouter = RouteNavigator

typealias AppRouterNavigator = RouteNavigator

val navigator: RouteNavigator.Companion get() = RouteNavigator
