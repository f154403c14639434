/*
 * Serializable list item whose view type is whatever mItemType holds, plus a divider flag.
 */
package com.melrotor.renlebex.app.kotlin.common

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class EmptyBean(var mItemType: Int, var showDivider: Boolean = false) :
    MultiItemEntity, Serializable {
    override fun getItemType(): Int = mItemType

}
