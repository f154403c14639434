package home.recommend

import app.model.CompanyUgcQuestionBean
import java.io.Serializable

/**
 * Java serialization succeeds only if BaseCompanyInfo and CompanyUgcQuestionBean instances are
 * serializable too.
 */
data class HomeQuestionGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var questionCountDesc: String? = "",
    var questionCardList: List<CompanyUgcQuestionBean>? = null
) : Serializable
