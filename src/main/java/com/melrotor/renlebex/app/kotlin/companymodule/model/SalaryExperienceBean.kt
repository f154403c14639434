/*
 * Holds company and industry average salaries plus the experience chart bars for one company.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import java.io.Serializable

/**
 * salaryStatItems has no default, so callers must pass it, even as null.
 */
data class SalaryExperienceBean(
    var companyId: Long,
    val companyAvgSalary: Float,
    val industryAvgSalary: Float,
    var salaryStatItemsYaxis: List<Int> = emptyList(),//用于绘制经验视图柱子高度的范围
    val salaryStatItems: List<SalaryStatItem>?
) : Serializable
