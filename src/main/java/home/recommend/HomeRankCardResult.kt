/*
 * Serializable wrapper around one optional rank card, which stays null until set.
 */
package home.recommend

import java.io.Serializable

data class HomeRankCardResult(
    var rankCardVO: RecommendSubscribeRank? = null
) : Serializable {

}
