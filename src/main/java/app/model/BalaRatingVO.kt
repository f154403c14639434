/*
 * Holds one rating record as a serializable data class: numeric and string ids, a list of score
 * entries, and several integer score fields.
 */
package app.model

import java.io.Serializable

/**
 * Every property is mutable and has a default, so a no-argument instance starts with zero scores,
 * empty strings and an empty list.
 */
data class BalaRatingVO(
    var balaId: Long = 0L,
    var companyId: Long = 0L,
    var encBalaId: String? = "",
    var encCompanyId: String? = "",
    var encUserId: String? = "",
    var scoreTotalDesc: String? = "",
    var scoreList: List<ScoreEntry> = listOf(),
    var scoreTotal: Int = 0,
    var scoreWelf: Int = 0,
    var scoreWork: Int = 0,
    var scoreLife: Int = 0,
    var scoreDevelop: Int = 0,
    var scoreApprove: Int = 0,
    var status:Int = 0,
    var userId:Int = 0): Serializable {
}
