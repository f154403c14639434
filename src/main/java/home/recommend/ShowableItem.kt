/*
 * List item with a mutable shown flag and fixed item type 0.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

open class ShowableItem(var itemShowed: Boolean = false) : BaseListItem() {
    override fun getItemType(): Int {
        return 0
    }

}
