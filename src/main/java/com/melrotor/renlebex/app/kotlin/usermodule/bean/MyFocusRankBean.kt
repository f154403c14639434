/*
 * A list item holding an ugc id, a name, a type and a rank link.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class MyFocusRankBean(
    val ugcId: Long = 0,
    var name: String? = "",
    var type: Int = 0,
    var rankUrl: String = ""
) : BaseItemBean() {

    /**
     * Adds nothing, so the parent's item type is kept.
     */
    override fun getItemType(): Int {
        return super.getItemType()
    }

}
