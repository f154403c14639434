/*
 * Groups a company's registration record with its shareholder names and major people in one
 * serializable value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyIndustryCommerceResult(
    var registerInfoVO: CompanyRegisterInfo? = null,
    var shareholderList: MutableList<String>? = mutableListOf(),
    var membersVOList: MutableList<MajorPersonBean>? = mutableListOf()
): Serializable
