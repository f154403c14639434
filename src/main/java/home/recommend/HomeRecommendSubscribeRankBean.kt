/*
 * Carries a link URL, empty by default, and a nullable list of subscribe-rank items.
 */
package home.recommend

import java.io.Serializable

data class HomeRecommendSubscribeRankBean(
    var linkUrl: String? = "",
    var ranks: List<SubscribeRankItemBean>? = null
) : Serializable
