package com.melrotor.renlebex.app.kotlin.common.router

/**
 * The route navigator under the names the screens call it by: Navigator.openX() and
 * navigator.openX() are RouteNavigator's own methods.
 */
typealias Navigator = RouteNavigator

val navigator: RouteNavigator.Companion get() = RouteNavigator
