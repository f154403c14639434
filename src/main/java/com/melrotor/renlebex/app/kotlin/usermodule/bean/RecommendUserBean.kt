/*
 * A page of follow recommendations; the list starts empty but may be set null.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable
import java.util.ArrayList

data class RecommendUserBean(
    var hasNext: Boolean = false,
    var lastIndex: Int = 0,
    var userFollowRecommends: List<UserFollowRecommend>? = ArrayList()
) : Serializable
