/*
 * Bundles rating statistics, evaluation cards and a company card with a hasNext flag; the list
 * starts empty and the objects null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SearchBalaBean(
        var companyBalaRatingStatVO: CompanyBalaRatingBean? = null,
        var balaCardVOList: List<CompanyEvaluationListBean>? = ArrayList(),
        var companyCommonCardVO: SearchBalaCompanyBean? = null,
        var hasNext: Boolean = false
) : Serializable
