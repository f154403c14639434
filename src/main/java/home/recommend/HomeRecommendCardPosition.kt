/*
 * Holds a home recommendation card's user, text, "more" text and link, and a position list typed
 * as Any; all fields are non-null with defaults.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class HomeRecommendCardPosition(var user: BaseUserInfo = BaseUserInfo(),
                                     var content: String = "", var moreContent: String = "",
                                     var moreUrl: String = "", var positionList: MutableList<Any> = arrayListOf()) : Serializable
