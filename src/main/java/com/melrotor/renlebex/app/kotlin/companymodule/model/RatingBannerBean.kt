/*
 * Banner entry holding a title, a score and nested entries of its own type; its image URL is
 * always empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.views.banner.IBannerBean

data class RatingBannerBean(
    val title: String,
    val realScore: Float = 0f,
    var list: List<RatingBannerBean>? = null
) : IBannerBean {
    override fun getImgUrl() = ""
}
