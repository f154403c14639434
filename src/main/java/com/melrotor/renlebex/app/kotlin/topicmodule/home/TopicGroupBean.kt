/*
 * Serializable topic group with an id, a name and an optional topic list, shown as a single
 * adapter item type.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class TopicGroupBean(
    var encId: String? = "",
    var name: String? = "",
    var list: MutableList<TopicTagBean>? = null
) : Serializable, MultiItemEntity {

    override fun getItemType(): Int = 0
}
