/*
 * Serializable holder pairing a numeric type with text and its links.
 */
package app.model

import app.velvovo.LinkTextBean
import java.io.Serializable

data class ExtraVOBean(
    val type: Int = 0,
    var content: String? = "",
    val contentLinks: List<LinkTextBean>? = ArrayList()
) : Serializable
