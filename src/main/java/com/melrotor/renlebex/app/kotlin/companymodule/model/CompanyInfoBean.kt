/*
 * Carries a company's logo, names and description; only companyId is non-null and must be given.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyInfoBean(var logo: String?, var companyName: String?, var companyFullName: String?,var basicDesc: String?, var companyId: Long): Serializable
