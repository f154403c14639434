/*
 * Holds one company search result: rating stats, ids, names, highlights, label lists, risk and
 * status fields, all mutable with non-null defaults. Reading profileLabelVOsWithRisk may put a
 * label built from riskLevelStr at the front of profileLabelVOs. Whether it does depends on
 * needAddRiskLabel and a one-shot flag.
 */
package salary

import app.model.CompanyBalaRating
import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class SearchCompanyBeanV3(
    var companyBalaRatingStatVO: CompanyBalaRating? = CompanyBalaRating(),
    var companyId: Long = 0L,
    var companyName: String? = "",
    var encCompanyId: String? = "",
    var groupName: String? = "",
    var groupType: Int? = 0,
    var highlightsName: List<String>? = emptyList(),
    var highlightsReason: List<String>? = emptyList(),
    var interviewCount: Int = 0,
    var kgId: String? = "",
    var legal: String? = "",
    var legalKgId: String? = "",
    var logo: String? = "",
    var profileLabel: List<String>? = emptyList(),
    var profileLabelVOs: MutableList<ProfileLabelVO>? = arrayListOf(),
    var reason: String? = "",
    var reasonType: Int? = 0,
    var registFinance: String? = "",
    var registTime: String? = "",
    var reviewCount: Int = 0,
    var riskLevelStr: String? = "",
    var riskLevel: Int? = 0,
    var status: Int? = 0,
    var statusStr: String? = "",
    var usedNameByQuery: String? = ""
) : BaseListItem() {
    /**
     * Declared in the body, not the constructor, so equals, hashCode, toString and copy ignore it,
     * and a copy starts at false.
     */
    private var hasAddRiskBean = false

    // Puts the risk label in front of the profile labels, at most once.
    val profileLabelVOsWithRisk: List<ProfileLabelVO>
        get() {
            // Inserting changes profileLabelVOs itself. When that list is null, a fresh empty list
            // is used but not stored back.
            val labelList = profileLabelVOs ?: arrayListOf()
            if (needAddRiskLabel() && !hasAddRiskBean) {
                labelList.add(0, ProfileLabelVO(riskLevelStr))
            }
            // This is set on the first read whether or not a label was added, so needAddRiskLabel
            // is only consulted on that first read.
            hasAddRiskBean = true
            return labelList
        }

    fun needAddRiskLabel(): Boolean {
        return false
    }
}
