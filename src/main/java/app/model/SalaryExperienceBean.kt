package app.model

import salary.SalaryStatItem
import java.io.Serializable

/**
 * 薪酬圈的经验数据返回
 */
data class SalaryExperienceBean(
    var companyId: Long,
    val companyAvgSalary: Float,
    val industryAvgSalary: Float,
    var salaryStatItemsYaxis: List<Int> = emptyList(),
    val salaryStatItems: List<SalaryStatItem>?
) : Serializable
