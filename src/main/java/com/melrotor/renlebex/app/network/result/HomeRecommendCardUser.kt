/*
 * Serializable home recommendation card holding a content line, recommended users, and a link text
 * with its URL.
 */
package com.melrotor.renlebex.app.network.result

import app.interview.UserFollowRecommend
import java.io.Serializable

data class HomeRecommendCardUser(
    var content: String = "",
    var userList: MutableList<UserFollowRecommend> = arrayListOf(),
    var moreContent: String = "",
    var moreUrl: String = ""
): Serializable
