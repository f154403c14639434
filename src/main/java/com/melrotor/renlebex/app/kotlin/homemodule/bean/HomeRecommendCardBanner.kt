/*
 * Card data pairing a user and text with a banner list; every field defaults to an empty value.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class HomeRecommendCardBanner(
        var user: BaseUserInfo = BaseUserInfo(),
        var content: String? = "",
        var bannerList: MutableList<BannerBean> = arrayListOf(),
) : Serializable{

}
