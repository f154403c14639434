/*
 * Bundles a company's info, a guide card and a list of interviews into one serializable record,
 * with every part allowed to be null.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import java.io.Serializable

data class HomeUserSubscribedGuideGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var guideInfoCard: CompanyUgcInterviewGuideBean? = null,
    var interviewList: List<HomeRecommendInterviewBean>? = null

) : Serializable
