/*
 * Banner item whose image field serves as the image URL for the banner view through BannerItem.
 */
package com.melrotor.renlebex.app.network.result

import com.melrotor.renlebex.app.views.banner.BannerItem

data class BannerBean(
    var bannerId: Long,
    var image: String? = "",
    var pageUrl: String? = "",
    var type: Int
) : CompanyBalaRatingStat(), BannerItem {

    override fun getImgUrl(): String? = image
}
