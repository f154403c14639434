/*
 * Holds one autocomplete suggestion as a list item: its ids, display value, logo, highlight data,
 * profile labels, and the jump type and URL used when it is selected.
 */
package salary

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.network.result.HighlightPosition

data class AutoCompletedBean(
    var searchId: Long = 0,
    var encSearchId: String? = "",
    var type: Int = 0,
    var value: String? = null,
    var logo: String? = "",
    var highlights: List<String>? = null,
    var highlightPositions: List<HighlightPosition>? = null,
    var typeValue: String? = "",
    var jumpType: Int = 0,
    var jumpUrl: String = "",
    var lid: String? = "",
    var version: String? = "",
    var requestId: String = "",
    var profileLabel: List<String>? = null

) : BaseListItem() {
    /**
     * Returns -1, a number no CardType constant uses.
     */
    override fun getItemType(): Int = -1
}
