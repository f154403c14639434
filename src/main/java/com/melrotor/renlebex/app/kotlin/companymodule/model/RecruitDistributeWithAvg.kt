/*
 * Serializable row holding a name, two average salary strings and a float percent, each defaulting
 * to empty or zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RecruitDistributeWithAvg(
    var name: String = "",
    var avgSalary: String = "",
    var avgSalaryNum: String = "",
    var percent: Float = 0F
) : Serializable
