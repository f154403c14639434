/*
 * Adds folding state, a jump link, filters, recommended companies and guides to the shared list
 * response of interview entries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO

/**
 * foldCount and jumpUrl lack defaults, so callers must pass them, even as null.
 */
data class CompanyInterviewRespV3(
    var hasFold: Boolean = false,
    var foldCount: Int?,
    var jumpUrl: String?,
    var filters: CompanyInterviewFilterBean? = null,
    var recommendCompanys: List<RecommendCompanyVO>? = null,
    var guideList: List<CompanyUgcInterviewGuideBean>? = null
) : ListData<HomeRecommendInterviewBean>()
