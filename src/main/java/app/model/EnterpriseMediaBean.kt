/*
 * Describes one media item; fileType defaults to 0, strings to empty.
 */
package app.model

import java.io.Serializable

data class EnterpriseMediaBean(
        val fileType: Int = 0,
        val imageUrl: String? = "",
        val videoPath: String? = "",
        val watermark: String? = ""
) : Serializable
