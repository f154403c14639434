/*
 * Groups a company's question cards with a count description, which defaults to empty while the
 * list defaults to null.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import app.model.CompanyUgcQuestionBean
import java.io.Serializable

data class HomeQuestionGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var questionCountDesc: String? = "",
    var questionCardList: List<CompanyUgcQuestionBean>? = null
) : Serializable
