/*
 * Item carrying only an id, which defaults to 0, with a fixed multi-item type of 1.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 *
 *更多高管
 */
data class MoreGuruBean(
    //数据id
    val id: Int = 0)
    : Serializable, MultiItemEntity {
    override fun getItemType(): Int = 1
}
