/*
 * Serializable ranking card data; every property has a default, so it can be built with no
 * arguments.
 */
package home.recommend

import java.io.Serializable

data class HomeRankBean(
    var title: String = "",
    var desc: String = "",
    var pics: MutableList<String>? = mutableListOf(),
    var topId: Long = 0L,
    var bannerConfig: BannerConfig? = BannerConfig()
) : Serializable {
}
