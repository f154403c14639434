/*
 * Mutable, Serializable settings for one search tab, holding its content cards, display fields and
 * a hasNext paging flag.
 */
package salary

import java.io.Serializable

/**
 * contentVOList defaults to an empty list but is nullable, so readers must handle both null and
 * empty.
 */
data class SearchBusinessConfigBean(
    var appShowMoreUrl: String = "",
    var contentVOList: ArrayList<ContentCard>? = arrayListOf(),
    var background: String = "",
    var icon: String = "",
    var id: Int = 0,
    var rank: String = "",
    var showMoreFlag: Int = 0,
    var style: Int = 0,
    var tabName: String = "",
    var hasNext: Boolean = false
) : Serializable
