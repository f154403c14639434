/*
 * Serializable company card holding the id, name, logo, follow flag, a count, a nested rating
 * summary and a keyword list.
 */
package app.model

import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import java.io.Serializable

/**
 * companyBalaRatingStatVO defaults to a fresh CompanyBalaRating instance rather than null.
 */
data class UgcDetailCompanyCard(
    var balaCount: Long = 0,
    var companyBalaRatingStatVO: CompanyBalaRating? = CompanyBalaRating(),
    var companyId: Long = 0,
    var followFlag: Int = 0,
    var keywordList: List<InterviewReportRespData.KeywordBean>? = emptyList(),
    var logo: String? = "",
    var name: String? = "",
) : Serializable
