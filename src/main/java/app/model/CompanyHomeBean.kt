/*
 * Gathers the sections of a company home page into one Serializable object; each section is
 * nullable and defaults to null, so any section may be absent.
 */
package app.model

import java.io.Serializable

/**
 * Every parameter has a default, so companyId is 0L when unset.
 */
data class CompanyHomeBean(
    var companyTabBalaVO: CompanyTabBala? = null,
    var companyTabInterviewVO: CompanyTabInterview? = null,
    var companyTabCompanyInfo: CompanyTabInfo? = null,
    var companyWorkExperienceVO: CompanyWorkExperience? = null,
    var questionTestInfo: QuestionTestInfo? = null,
    var shortVideoUrl: String? = "",
    var companyId: Long = 0L,
    var encCompanyId: String? = "",
    var companyRiskDataVO: CompanyRiskData? = null,
    var companyYeWuVO: CompanyProductProjectBean? = null, //公司产品项目
    var comStrengthHeadVO: ComStrengthHead? = null  //主页”公司优势“的标题部分
) : Serializable
