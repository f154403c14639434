/*
 * Holds one salary entry as a mutable data class whose constructor properties drive the generated
 * equals, hashCode and copy.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Logo has no default, so every call must pass it, even as null.
 */
data class SalaryV3(
        var avgSalary: String? = "",
        var positionCode: Long = 0,
        var companyId: Long = 0,
        var logo: String?,
        var salaryStatItems: List<SalaryStatItem>? = emptyList(),
        var positionName: String? = "",
        var salaryDesc: String? = "",
        var salaryId: Long = 0,
        var publishCount: Long = 0,
        var encCompanyId: String? = "",
        var companyName: String = "",
        var companyFullName: String? = ""
) : CommonPointBean()
