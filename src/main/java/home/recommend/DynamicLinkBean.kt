/*
 * Serializable link data; linkName has no default and must be supplied.
 */
package home.recommend

import java.io.Serializable

data class DynamicLinkBean(
    var linkAddress: String = "",
    var linkImg: String = "",
    var linkName: String
) : Serializable
