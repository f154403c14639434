/*
 * Serializable wrapper keeping CompanyEvaluationListBean items from the company module in
 * balaCardVOs, empty by default.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import java.io.Serializable

data class PolymerReviewCardVO(
    var balaCardVOs: List<CompanyEvaluationListBean> = listOf()
) : Serializable
