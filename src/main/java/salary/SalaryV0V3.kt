/*
 * Holds one company's salary summary as a RecommendItem, so it can sit in lists typed to that base
 * class; every property has a default, so an instance can be built empty and filled in later.
 */
package salary

import com.melrotor.renlebex.app.kotlin.common.RecommendItem

/**
 * The generated equals, hashCode and copy cover only these nineteen constructor properties. Any
 * state in RecommendItem is ignored by them. The salary figures are strings, while the y-axis
 * values are integers.
 */
data class SalaryV0V3(
    var avgSalary: String = "",
    var companyFullName: String = "",
    var companyId: Long = 0,
    var encCompanyId: String? = "",
    var companyName: String = "",
    var usedNameByQuery: String? = "",
    var publishCount: String? = "",
    var positionCount: Long = 0,
    var compareIndustryStatus: Int = 0,
    var logo: String? = "",
    var maxSalary: String = "",
    var midSalary: String = "",
    var minSalary: String = "",
    var publishDesc: String = "",
    var salaryList: List<SalaryV4> = emptyList(),
    var salaryStatItems: List<SalaryStatItem> = emptyList(),
    var salaryStatItemsYaxis: List<Int> = emptyList(),
    var isCompany: Boolean = false,
    var hasRelationCompany: Boolean = false
) : RecommendItem()
