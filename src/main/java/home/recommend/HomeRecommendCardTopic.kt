/*
 * Carries a topic card's user, text, untyped classify list and more link; every property has a
 * default, and none is nullable.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class HomeRecommendCardTopic(
        var user: BaseUserInfo = BaseUserInfo(),
        var content: String = "",
        var socialClassifyList: MutableList<Any> = mutableListOf(),
        var moreContent: String = "",
        var moreUrl: String = "",
) : Serializable
