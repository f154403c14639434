package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A topic row of the topic lists and pickers; the picked one is posted to the editors.
 */
data class TopicBean2(
    var sciId: Long = 0,
    var title: String? = "",
    var desc: String? = "",
    var pic: String? = "",
    var showDivider: Boolean? = true
) : Serializable, MultiItemEntity {
    override fun getItemType() = 0
}
