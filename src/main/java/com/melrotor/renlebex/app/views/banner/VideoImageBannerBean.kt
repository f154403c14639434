/*
 * Serializable banner entry, where type 1 marks a video and any other value an image.
 */
package com.melrotor.renlebex.app.views.banner

import java.io.Serializable

data class VideoImageBannerBean(
    val type: Int,
    val url: String?,
    val videoUrl: String? = ""
) : Serializable {
    fun isVideo(): Boolean {
        return type == 1
    }
}
