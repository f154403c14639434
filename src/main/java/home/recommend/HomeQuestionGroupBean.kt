package home.recommend

import app.model.CompanyUgcQuestion
import java.io.Serializable

/**
 * Java serialization succeeds only if BaseCompanyInfo and CompanyUgcQuestion instances are
 * serializable too.
 */
data class HomeQuestionGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var questionCountDesc: String? = "",
    var questionCardList: List<CompanyUgcQuestion>? = null
) : Serializable
