/*
 * Holds one user recommended for following, as a mutable PointDataItem; every field has a default,
 * so an empty instance can be built and filled later.
 */
package app.interview

import home.recommend.PointDataItem

data class UserFollowRecommend(
    var userId: Long = 0L,
    var nickname: String = "",
    var avatar: String = "",
    var reason: String = "",
    var followedNumDesc: String = "暂无粉丝",
    var seeMoreItem: Boolean = false,
    var vImg: Int = 0,
    var hasFollow: Int = 0,
    var lid: String = "",
    var tabName: String? = "",
    var searchKeyWord: String? = ""   //搜索词
) : PointDataItem() {


}
