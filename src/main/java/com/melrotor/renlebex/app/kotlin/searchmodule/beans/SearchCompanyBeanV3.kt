/*
 * Holds one company search result and builds its profile label list, which can start with a risk
 * label. getProfileLabelVOsWithRisk asks needAddRiskLabel whether to insert one, and a private
 * flag limits insertion to the first call on each instance.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaRatingBean

data class SearchCompanyBeanV3(
    var companyBalaRatingStatVO: CompanyBalaRatingBean? = CompanyBalaRatingBean(),
    var companyId: Long = 0,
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
    var profileLabelVOs: MutableList<ProfileLabelVO>? = mutableListOf(),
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
) : BaseItemBean() {
    // Ensures the risk label is inserted into the label list only once
    private var hasAddRiskBean: Boolean = false

    fun getProfileLabelVOsWithRisk(): MutableList<ProfileLabelVO> {
        // A null list is replaced by a new list stored back in profileLabelVOs, so the field and
        // the returned list are the same object.
        val itemProfile = profileLabelVOs ?: mutableListOf<ProfileLabelVO>().also { profileLabelVOs = it }
        if (needAddRiskLabel() && !hasAddRiskBean) {
            itemProfile.add(0, ProfileLabelVO(riskLevelStr))
        }
        // Set even when nothing was added, so a riskLevel changed after the first call never adds
        // a label.
        hasAddRiskBean = true
        return itemProfile
    }

    fun needAddRiskLabel(): Boolean {
        // Example: riskLevel 2 with a non-blank riskLevelStr gives true, while riskLevel 3 or a
        // blank riskLevelStr gives false.
        return (riskLevel != null && (riskLevel == 1 || riskLevel == 2)) && riskLevelStr.isNullOrBlank().not()
    }
}
