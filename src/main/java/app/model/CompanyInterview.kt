/*
 * Interview list response that extends ListData of HomeRecommendInterviewBean with folding state,
 * a jump URL, filters, recommended companies and guide entries.
 */
package app.model

import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO
import home.recommend.HomeRecommendInterviewBean

/**
 * foldCount and jumpUrl have no defaults, so every construction must pass them, even as null.
 */
data class CompanyInterview(
    var hasFold: Boolean = false,
    var foldCount: Int?,
    var jumpUrl: String?,
    var filters: CompanyInterviewFilterBean? = null,
    var recommendCompanys: List<RecommendCompanyVO>? = null,
    var guideList: MutableList<CompanyUgcInterviewGuide>? = null
) : ListData<HomeRecommendInterviewBean>() {

    override fun toString(): String {
        return "CompanyInterviewRespV3(hasFold=$hasFold, foldCount=$foldCount, jumpUrl=$jumpUrl, " +
            "filters=$filters, recommendCompanys=$recommendCompanys, guideList=$guideList)"
    }
}
