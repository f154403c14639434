/*
 * Salary chart data where companyAvgSalary and salaryStatItems have no defaults, so callers must
 * supply both.
 */
package app.model

import java.io.Serializable

data class SalaryPositionBean (
        var salaryStatItemsYaxis: List<Int> = listOf(),
        // 公司平均薪资
        val companyAvgSalary: Float,
        val salaryStatItems: List<SalaryStateItem>
) : Serializable
