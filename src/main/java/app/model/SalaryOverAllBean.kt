package app.model

import salary.SalaryStatItem
import java.io.Serializable

/**
 * 公司薪资
 */
data class SalaryOverAllBean(
    var companyId: Long,
    val avgSalary: String,
    val compareIndustryStatus: Int,
    val gtAvgSalaryPercent: String,
    val maxSalary: String,
    val midSalary: String,
    val minSalary: String,
    val positionName: String,
    var salaryStatItemsYaxis: List<Int> = emptyList(),
    val salaryStatItems: MutableList<SalaryStatItem>?
) : Serializable
