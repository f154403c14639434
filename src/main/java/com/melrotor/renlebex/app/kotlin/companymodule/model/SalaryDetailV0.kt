/*
 * Serializable data class holding a salary detail record: company identity, an optional nested
 * company bean, position salary figures kept as strings, and lists of salary and stat items.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import java.io.Serializable

/**
 * All properties have defaults, allowing no-argument construction; salaryList is non-null but
 * salaryStatItems may be null.
 */
data class SalaryDetailV0(
        var companyInfo: CompanyInfoBean? = null,
        var companyId: Long = 0,
        var companyName: String? = "",
        var companyFullName: String? = "",
        var logo: String? = "",
        var followFlag: Int = 0,
        var positionName: String = "",
        var avgSalary: String = "",
        var updateTimeStr: String? = "",
        var publishCount: String? = "",
        var positionCount: Long = 0,
        var compareIndustryStatus: Int = 0,
        var maxSalary: String = "",
        var midSalary: String = "",
        var minSalary: String = "",
        var salaryList: List<SalaryItemV3> = emptyList(),
        var salaryStatItems: List<SalaryStatItem>? = emptyList(),
        var hasNext: Boolean = false
) : Serializable
