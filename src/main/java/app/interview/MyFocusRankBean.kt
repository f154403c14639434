/*
 * Ranking list item with an id, a name, a type and a URL; its item type is the BaseListItem
 * default.
 */
package app.interview

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class MyFocusRankBean(
    val ugcId: Long = 0L,
    var name: String? = "",
    var type: Int = 0,
    var rankUrl: String = "",
) : BaseListItem() {
    override fun getItemType(): Int {
        return super.getItemType()
    }
}
