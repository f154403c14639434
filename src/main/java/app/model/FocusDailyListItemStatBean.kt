/*
 * Holds one company's daily stat record: company identity, per-category counts, date fields, a
 * safety description and attached reports, plus a mutable expand flag; it is Serializable and acts
 * as a multi-item adapter entity.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance holds empty strings, zero counts and an
 * empty report list; isExpand sits in the constructor, so toggling it changes equals and hashCode.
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
    val safeDesc: String? = "", // 安全程度
    var id: Int? = 0,
    val kgId: String? = "",
    val reports: List<FocusDailyReportDetailItemBean>? = ArrayList(),

    var isExpand: Boolean = false
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance shares one view type regardless of its content.
     */
    override fun getItemType(): Int {
        return 0
    }
}
