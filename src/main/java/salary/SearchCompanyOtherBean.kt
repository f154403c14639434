/*
 * A list item that carries only a title and reports the inherited mItemType as its item type.
 */
package salary

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class SearchCompanyOtherBean(
    val title: String = ""
) : BaseListItem() {
    override fun getItemType(): Int = mItemType
}
