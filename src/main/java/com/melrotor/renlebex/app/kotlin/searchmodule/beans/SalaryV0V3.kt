/*
 * Holds a salary summary record with company identity fields, salary figures stored as strings, a
 * position count, salary entry lists, statistic items with integer y-axis values and two flags,
 * inheriting from BaseRecListBean.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.common.BaseRecListBean

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; nullable
 * strings start empty rather than null, and lists start empty.
 */
data class SalaryV0V3(
    var avgSalary: String = "",
    var companyFullName: String = "",
    var companyId: Long = 0L,
    var encCompanyId: String? = "",
    var companyName: String = "",
    var usedNameByQuery: String? = "",
    var publishCount: String? = "",
    var positionCount: Long = 0L,
    var compareIndustryStatus: Int = 0,
    var logo: String? = "",
    var maxSalary: String = "",
    var midSalary: String = "",
    var minSalary: String = "",
    var publishDesc: String = "",
    var salaryList:List<SalaryV4> = emptyList(),
    var salaryStatItems: List<SalaryStatItem> = emptyList(),
    var salaryStatItemsYaxis: List<Int> = emptyList(),
    var isCompany: Boolean = false,
    var hasRelationCompany: Boolean = false
):BaseRecListBean()
