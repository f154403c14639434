package home.recommend

import app.model.CompanyUgcInterviewGuide
import java.io.Serializable

/**
 * @Description 职位相关面经组合
 */
data class HomePositionRelateGuideGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var cardVO: CompanyUgcInterviewGuide? = null
) : Serializable
