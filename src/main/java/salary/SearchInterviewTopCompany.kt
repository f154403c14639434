/*
 * Holds one company shown in interview search results: profile text, score and interview count as
 * strings, its interview streams, and the names used for query highlighting.
 */
package salary

import analytics.ContentType
import app.model.InterviewStream
import com.melrotor.renlebex.app.kotlin.common.RecommendItem

data class SearchInterviewTopCompany(
    var companyId: Long = 0,
    var logo: String? = null,
    var fullName: String? = null,
    var basicDesc: String? = null,
    var name: String? = null,
    var score: String? = null,
    var interviewCount: String? = null,
    var streamList: List<InterviewStream>? = null,
    var usedNameByQuery: String? = "",// 查询列表命中
    var highlightsName: List<String>? = null
) : RecommendItem() {
    /**
     * Uses the value of the COMPANY content type as its item type, so it shares the item type of
     * other company entries.
     */
    override fun getItemType(): Int = ContentType.COMPANY.value
}
