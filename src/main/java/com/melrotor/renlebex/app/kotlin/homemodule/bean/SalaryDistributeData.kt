package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * description : 薪资分布
 *
 */
data class SalaryDistributeData (
        val jobPercent: Float,
        val salaryRange: String? = ""
) : Serializable
