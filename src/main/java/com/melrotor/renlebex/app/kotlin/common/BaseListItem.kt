/*
 * Base class for list rows: mItemType picks the adapter view type, and the flags mark the last
 * row, the browse state and the divider, which is shown by default.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

open class BaseListItem : Serializable, MultiItemEntity {

    var mItemType: Int = 0
    override fun getItemType(): Int = mItemType

    var mIsLastItem: Boolean = false
    var mHasBrowse: Boolean = false
    var mShowDivider: Boolean = true
}
