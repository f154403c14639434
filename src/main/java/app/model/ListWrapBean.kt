/*
 * Wraps any single value, possibly null, as a BaseListItem.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class ListWrapBean(
    var data: Any?=null
) : BaseListItem()
