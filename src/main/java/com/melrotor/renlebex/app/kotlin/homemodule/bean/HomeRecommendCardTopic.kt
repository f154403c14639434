/*
 * Serializable card pairing a user and text with topic class entries plus a more link.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

import java.io.Serializable

/**
 * Every property has a default, so construction with no arguments works.
 */
data class HomeRecommendCardTopic(
    var user: BaseUserInfo = BaseUserInfo(),
    var content: String = "",
    var socialClassifyList: MutableList<TopicClassBean?> = mutableListOf(),
    var moreContent: String = "",
    var moreUrl: String = ""
) : Serializable
