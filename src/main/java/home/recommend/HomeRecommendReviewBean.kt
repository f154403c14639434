/*
 * Carries one list entry's author, company, rating, text, pictures and highlight lists, and
 * inherits tracking fields from PointDataItem.
 */
package home.recommend

import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

/**
 * Only companyName lacks a default, so every caller must pass it; the highlight lists and
 * officialReply default to empty values yet may still be null.
 */
data class HomeRecommendReviewBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long = 0,
    var companyId: Long = 0,
    var companyName: String,
    var label: String = "",
    var pics: MutableList<String> = mutableListOf(),
    var highlightsNickName: MutableList<String>? = mutableListOf(),
    var highlightsTitle: MutableList<String>? = mutableListOf(),
    var picNum: Int = 0,
    var title: String = "",
    var rating: Float = 0f,
    var content: String = "",
    var highlightsContent: MutableList<LinkTextBean>? = mutableListOf(),
    var commentCountDesc: String = "",
    var officialReply: String? = "",
    var prosCount: Long = 0,
    var hasLike: Int = 0,
    var lid: String? = null
) : PointDataItem()
