package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A cell of the post editor's picture grid: a picked picture's local path (type 0) or the add
 * cell (type 1).
 */
data class ImageItem(val path: String?, val type: Int = 0) : MultiItemEntity {
    override fun getItemType(): Int = type
}
