/*
 * Serializable row of a name, float percent and integer year, each defaulting to empty or zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ReleaseTrend(
    var name : String = "",
    var percent: Float = 0F,
    var year: Int = 0
) : Serializable
