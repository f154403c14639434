/*
 * An item shown by BannerImageAdapter only needs to supply its image URL.
 */
package com.melrotor.renlebex.app.views.banner

interface BannerItem {
    val imgUrl: String
}
