/*
 * Serializable wrapper around a list of dislike entries, which is empty by default.
 */
package home.recommend

import com.melrotor.renlebex.app.network.result.HomeRecommendDisLikeBean
import java.io.Serializable

data class HomeRecommendDisLikeListBean(
    var list: List<HomeRecommendDisLikeBean> = mutableListOf()
): Serializable
