/*
 * Serializable holder pairing a user with optional text and a banner list that starts empty and
 * can be added to later.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerBean
import java.io.Serializable

data class HomeRecommendCardBanner(
    var user: BaseUserInfo = BaseUserInfo(),
    var content: String? = "",
    var bannerList: MutableList<BannerBean> = mutableListOf(),
) : Serializable {

}
