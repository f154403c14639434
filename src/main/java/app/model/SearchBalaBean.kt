/*
 * Bundles an optional rating summary, an optional company card and a mutable evaluation-card list
 * with a hasNext flag defaulting to false; the list starts empty rather than null.
 */
package app.model

import java.io.Serializable

data class SearchBalaBean(
    var companyBalaRatingStatVO: CompanyBalaRating? = null,
    var balaCardVOList: MutableList<CompanyEvaluationListBean>? = arrayListOf(),
    var companyCommonCardVO: SearchBalaCompanyBean? = null,
    var hasNext: Boolean = false
) : Serializable
