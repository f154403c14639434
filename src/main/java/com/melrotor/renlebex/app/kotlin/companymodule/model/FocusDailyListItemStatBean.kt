/*
 * Holds one company's daily statistics entry: per-category counts, dates, descriptions and
 * attached report details, plus an expand flag for list display. It is Serializable so it can be
 * passed whole, and implements MultiItemEntity so a multi-type adapter can choose its layout.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every property has a default, so the no-argument constructor works; only id and isExpand can
 * change after construction.
 */
data class FocusDailyListItemStatBean(
    val com: FocusDailyListItemComBean? = null,
    val companyFullName: String? = "",
    val companyLogo: String? = "",
    val count: Int? = 0,
    val countBusinessUnusual: Int? = 0,
    val countChangeInfo: Int? = 0,
    val countCopyright: Int? = 0,
    val countCourtAnnounce: Int? = 0,
    val countCourtTrial: Int? = 0,
    val countEndingCase: Int? = 0,
    val countEquityPledged: Int? = 0,
    val countExecutedMan: Int? = 0,
    val countJudicialAssist: Int? = 0,
    val countLicense: Int? = 0,
    val countLicenseGsxt: Int? = 0,
    val countLimitConsumed: Int? = 0,
    val countPatent: Int? = 0,
    val countPunishment: Int? = 0,
    val countRandomCheck: Int? = 0,
    val countSanction: Int? = 0,
    val countSeriousBreakLaw: Int? = 0,
    val countSpotCheck: Int? = 0,
    val createTime: String? = "",
    val date8: Int? = 0,
    val date8Desc: String? = "",
    val safeDesc: String? = "",
    var id: Int? = 0,
    val kgId: String? = "",
    val reports: List<FocusDailyReportDetailItemBean>? = mutableListOf(),
    var isExpand: Boolean = false
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every instance maps to the same view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
