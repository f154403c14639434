/*
 * Holds one selected item's image and video URLs in a Java-serializable data class.
 */
package app.share

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class WebSelectImgParams(
    var imgThumbFileUrl: String? = "",
    var imgFileUrl: String? = "",
    var type: Int = 1,
    var videoCoverUrl: String? = "",
    var videoUrl: String? = ""
) : Serializable
