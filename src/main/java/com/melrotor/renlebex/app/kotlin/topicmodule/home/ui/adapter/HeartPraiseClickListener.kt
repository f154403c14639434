/*
 * Copies the like count and like state from the heart view into the list item, then reports a
 * topic_list_like event on every tap.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem2

class HeartPraiseClickListener(private val item: TopicDynamicItem2) : HeartPraisedView.OnPraiseClickListener {
    override fun onPraiseClick(praisedCount: Long, hasPraised: Boolean) {
        item.prosNum = praisedCount
        item.isPros = hasPraised
        // Read after the assignment above, so p4 is 1 when hasPraised is true and 0 otherwise.
        EventTracker.builder().action("topic_list_like").p2(item.sciItemId).p4(if (item.isPros) 1 else 0).build().report()
    }

}
