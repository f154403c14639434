package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公司信息的基本信息
 */
data class CompanyBaseVO(var basicDesc: String? = "", var companyFullName: String? = "", var companyName: String? = "", var encCompanyId: String? = "", var logo: String? = "") : Serializable
