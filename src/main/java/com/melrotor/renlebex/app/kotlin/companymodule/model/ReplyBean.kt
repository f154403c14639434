/*
 * Holds the data for one reply as mutable fields. Every field has a default, so an instance can be
 * built with no arguments and then filled in one field at a time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * As a data class, equals, hashCode and copy cover all sixteen constructor fields. copy is
 * shallow, so the copy shares the same pics list.
 */
data class ReplyBean(
        var user: UserInfo = UserInfo(),
        var replyId: Long = 0,
        var questionId: Long = 0,
        var companyId: Long = 0,
        var content: String = "",
        var picNum: Int = 0,
        var pics: List<String> = emptyList(),
        var isPros: Boolean = false,
        var prosCount: Long = 0,
        var hasLike: Int = 0,
        var pubTimeDesc: String = "",
        var commentCountDesc: String = "",
        var showLoadMore: Boolean = false,
        var totalAnswerCount: Int = 0,
        var loadMoreDesc: String = "查看更多",
        var good: Int = 0
) : BaseItemBean()
