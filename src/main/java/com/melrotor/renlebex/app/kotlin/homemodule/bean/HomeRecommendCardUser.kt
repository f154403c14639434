/*
 * Serializable card holding text, UserFollowRecommend entries and a more link.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserFollowRecommend

import java.io.Serializable

/**
 * Has no user field; list entries may be null.
 */
@Deprecated("offline")
data class HomeRecommendCardUser(
    var content: String = "",
    var userList: MutableList<UserFollowRecommend?> = mutableListOf(),
    var moreContent: String = "",
    var moreUrl: String = ""
) : Serializable
