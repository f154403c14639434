/*
 * Holds one question entry with its author, ids, text and preformatted count and time strings;
 * every property has a default, so an empty instance can be built.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

/**
 * Data-class equality and copy cover only these constructor properties, not anything inherited
 * from HomeCommonBean.
 */
data class QuestionBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long = 0,
    var questionId: Long = 0,
    var companyId: Long = 0,
    var title: String = "",
    var content: String = "",
    var label: String = "",
    var desc: String = "",
    var commentCountDesc: String = "",
    var pubCommentDesc: String? = "",
    var prosCount: Long = 0,
    var pubTimeDesc: String? = "",
    var hasLike: Int = 0,
) : HomeCommonBean(), Serializable
