package com.melrotor.renlebex.app.kotlin.common

/**
 * The row that closes a section of a detail's list ("see more"); pages loaded later go in front
 * of it. Its type is the one the action binder is registered under.
 */
class FooterItem(var text: String = "", var hasMore: Boolean = false) : BaseItemBean()
