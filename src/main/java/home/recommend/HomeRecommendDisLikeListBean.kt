package home.recommend

import java.io.Serializable

/**
 * Defaults to an empty list when built without arguments.
 */
data class HomeRecommendDisLikeListBean(
    var list: List<HomeRecommendDislikeBean> = mutableListOf()
): Serializable
