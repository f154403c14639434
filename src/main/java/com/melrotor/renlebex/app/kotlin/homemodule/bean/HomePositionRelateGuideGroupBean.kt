/*
 * Pairs optional company info with an optional interview guide card, and both fields default to
 * null.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import java.io.Serializable

data class HomePositionRelateGuideGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var cardVO: CompanyUgcInterviewGuideBean? = null
): Serializable
