/*
 * Gives BannerImageLoader the image URL, possibly null, for one banner page.
 */
package com.melrotor.renlebex.app.views.banner

interface IBannerBean {
    fun getImgUrl(): String?
}
