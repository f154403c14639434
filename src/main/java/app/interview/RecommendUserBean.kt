/*
 * Serializable holder of a hasNext flag, a lastIndex and a recommendation list that starts empty
 * but may be set to null.
 */
package app.interview

import java.io.Serializable

data class RecommendUserBean(
    var hasNext: Boolean = false,
    var lastIndex: Int = 0,
    var userFollowRecommends: List<UserFollowRecommend>? = ArrayList()
) : Serializable {
    override fun toString(): String {
        return "RecommendUserBean(hasNext=$hasNext, lastIndex=$lastIndex, userFollowRecommends=$userFollowRecommends)"
    }
}
