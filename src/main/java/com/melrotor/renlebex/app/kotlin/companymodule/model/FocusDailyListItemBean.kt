/*
 * Serializable entry with date8, a description and stats, usable by a multi-item adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FocusDailyListItemBean(

    val date8: Int? = 0,
    val date8Desc: String? = "",

    val stats: List<FocusDailyListItemStatBean>? = arrayListOf(),
    val totalCount: Int? = 0

) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance reports the same view type.
     */
    override fun getItemType(): Int {
        return 0
    }

}
