/*
 * Serializable card pairing a user and text with question entries plus a more link.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

import java.io.Serializable

/**
 * Entries in questionList may be null.
 */
@Deprecated("offline")
data class HomeRecommendCardQuestionBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var content: String = "",
    var questionList: MutableList<QuestionBean?> = mutableListOf(),
    var moreContent: String = "",
    var moreUrl: String = ""
) : Serializable
