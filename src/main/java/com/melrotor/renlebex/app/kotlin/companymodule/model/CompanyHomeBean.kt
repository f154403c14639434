/*
 * Holds a company home page's sections as nullable nested beans, each left null until set, plus
 * companyId and encCompanyId. Serializing an instance also needs every non-null nested value to be
 * serializable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every property is a var, so values can be filled in after construction. shortVideoUrl and
 * encCompanyId default to empty strings but still accept null.
 */
data class CompanyHomeBean(

    var companyTabBalaVO: CompanyHomeTabBalaBean? = null,
    var companyTabInterviewVO: CompanyHomeTabInterviewBean? = null,
    var companyTabCompanyInfo: CompanyTabCompanyInfoBean? = null,
    var companyWorkExperienceVO: CompanyHomeWorkExperience? = null,
    var questionTestInfo: app.model.CompanyQuestionInfo? = null,
    var shortVideoUrl: String? = "",
    var companyId: Long = 0,
    var encCompanyId: String? = "",

    var companyRiskDataVO: CompanyHomeRiskBean? = null,
    var companyYeWuVO: CompanyProductProjectBean? = null,
    var comStrengthHeadVO: CompanyStrengthBean? = null

) : Serializable
