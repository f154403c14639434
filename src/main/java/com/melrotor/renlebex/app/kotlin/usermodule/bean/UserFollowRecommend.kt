/*
 * Describes one recommended user to follow, with display text and follow state, for the home
 * module's shared bean type.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean

import java.io.Serializable

/**
 * All fields have defaults: strings are empty except the follower text's fixed placeholder,
 * numbers are zero, and only tabName and searchKeyWord are nullable.
 */
data class UserFollowRecommend(
    var userId: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var reason: String = "",
    var followedNumDesc: String = "暂无粉丝",
    var seeMoreItem: Boolean = false,
    var vImg: Int = 0,
    var hasFollow: Int = 0,
    var lid: String = "",
    var tabName: String? = "",
    var searchKeyWord: String? = ""
) : HomeCommonBean(), Serializable
