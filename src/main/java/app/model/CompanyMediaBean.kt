/*
 * Media item record with file type, image or video sources, watermark and image size, all
 * defaulted.
 */
package app.model

import java.io.Serializable

data class CompanyMediaBean(
    val fileType: Int = 0,
    val imageUrl: String? = "",
    val videoUrl: String? = "",
    val videoPath: String? = "",
    val watermark: String? = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
) : Serializable
