/*
 * Serializable wrapper around one non-null RankCompanyVO list that has no default.
 */
package app.model

import java.io.Serializable

data class CompanyRankResultBean(

    val rankCompanys: List<RankCompanyVO>

) : Serializable
