package com.melrotor.renlebex.app.kotlin.homemodule.bean

/** Answer of the rank and album red-dot methods: whether to show the dot, and the id seen last. */
data class RankResult(var showRed: Boolean = false, var lastId: Long = 0)
