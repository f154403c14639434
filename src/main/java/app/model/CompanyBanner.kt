/*
 * Immutable serializable banner value with an image string, an integer type and a page URL, all
 * required.
 */
package app.model

import java.io.Serializable

data class CompanyBanner(
        val img: String,
        val type:Int,
        val pageUrl:String
):Serializable
