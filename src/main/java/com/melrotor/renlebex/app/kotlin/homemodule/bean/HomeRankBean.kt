/*
 * Serializable data holder for a ranking entry: title, description, picture list, id and banner
 * settings.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class HomeRankBean(
        var title: String = "",
        var desc: String = "",
        var pics: MutableList<String>? = arrayListOf(),
        var topId: Long = 0,
        var bannerConfig: BannerConfig? = BannerConfig(),
) : Serializable{

}
