package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean

/**
 * A classify filter tab of the F2 lists: choosing it reloads the list for [classifyId].
 */
data class F2FilterBean(
    val classifyId: Long = 0L,
    val name: String = ""
)
