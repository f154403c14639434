/*
 * Serializable video address, cover address and time text, each defaulting to empty.
 */
package home.recommend

import java.io.Serializable

data class VideoBean(
    var videoAddress: String = "",
    var videoCoverAddress: String = "",
    var videoTime: String = ""
) : Serializable
