package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A section header of the topic picker (item type 1).
 */
data class TopicTitleBean(val title: String?) : MultiItemEntity {
    override fun getItemType() = 1
}
