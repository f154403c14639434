/*
 * Serializable data class pairing a name with four Float figures, defaulting to empty and zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SalaryDistribute(
    var name: String = "",
    var percent: Float = 0F,
    var yaxisPercent: Float = 0F,
    var year: Float = 0F,
    var total: Float = 0F
) : Serializable
