/*
 * Pairs a name and year with a float percentage, all defaulted.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class ReleaseTrend(
    var name: String? = "",
    var percent: Float = 0f,
    var year: Int = 0
) : Serializable
