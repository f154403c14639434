/*
 * Carries one user's review of a company, with its text, pictures, rating, counts and highlight
 * lists, and extends HomeCommonBean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * companyName has no default and must be passed; only the three highlight lists, officialReply and
 * lid may be null, and lid alone defaults to null.
 */
@Deprecated(message = "offline")
data class HomeRecommendReviewBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long = 0L,
    var companyId: Long = 0L,
    var companyName: String,
    var label: String = "",
    var pics: MutableList<String> = mutableListOf(),
    var highlightsNickName: MutableList<String>? = ArrayList(),
    var highlightsTitle: MutableList<String>? = ArrayList(),
    var picNum: Int = 0,
    var title: String = "",
    var rating: Float = 0f,
    var content: String = "",
    var highlightsContent: MutableList<LinkTextBean>? = ArrayList(),
    var commentCountDesc: String = "",
    var officialReply: String? = "",
    var prosCount: Long = 0,
    var hasLike: Int = 0,
    var lid: String? = null,
) : HomeCommonBean(), Serializable
