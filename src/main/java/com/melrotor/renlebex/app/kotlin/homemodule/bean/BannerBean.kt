/*
 * Models one banner with its id, image, page link and type, and exposes it to banner views.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.views.banner.IBannerBean

import java.io.Serializable

data class BannerBean(
    var bannerId: Long,
    var image: String? = "",
    var pageUrl: String? = "",
    var type: Int
) :
    HomeCommonBean(), Serializable, IBannerBean {
    /**
     * Returns image unchanged, so a null or empty value reaches the caller as is.
     */
    override fun getImgUrl(): String? = image
}
