package home.recommend

import app.model.CompanyUgcInterviewGuide
import java.io.Serializable

/**
 * @desc  用户订阅的公司面经组合bean
 */
data class HomeUserSubscribedGuideGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var guideInfoCard: CompanyUgcInterviewGuide? = null,
    var interviewList: List<HomeRecommendInterviewBean>? = null
) : Serializable
