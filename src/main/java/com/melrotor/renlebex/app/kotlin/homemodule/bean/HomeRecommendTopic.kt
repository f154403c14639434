/*
 * Holds one hot-discussion topic that doubles as a multi-type list item, with isAllTopic marking
 * the "all topics" entry.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * <p>
 *  热议Bean
 */
data class HomeRecommendTopic(

    val sciId: Long = 0,
    val title: String = "",
    val pic: String = "",
    var isAllTopic: Boolean = false // 全部话题

) : Serializable, MultiItemEntity {

    /**
     * Returns view type 1 for the "all topics" entry and 0 for an ordinary topic, so each kind can
     * get its own layout.
     */
    override fun getItemType(): Int {
        return if (isAllTopic) 1 else 0
    }
}
