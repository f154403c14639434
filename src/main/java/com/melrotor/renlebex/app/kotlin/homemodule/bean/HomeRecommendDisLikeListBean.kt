/*
 * Wraps a mutable, serializable list of dislike reasons, empty by default.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class HomeRecommendDisLikeListBean(
    var list: MutableList<HomeRecommendDisLikeBean> = mutableListOf()
):Serializable {
}
