/*
 * Describes one page entry with text, icon, link and two display flags, for adapters that take
 * MultiItemEntity items.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class UserPageBean(
    var name: String?,
    var desc: String?,
    var icon: String?,
    var url: String?,
    var hasRedDot: Boolean = false,
    var hasBigLine: Boolean = false
) : MultiItemEntity, Serializable {

    /**
     * Always returns 0, so every UserPageBean maps to the same adapter item type.
     */
    override fun getItemType(): Int = 0
}
