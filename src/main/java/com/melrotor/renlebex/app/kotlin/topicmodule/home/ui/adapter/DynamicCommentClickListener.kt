/*
 * Opens the detail page for a topic list item's dynamic when its comment entry is tapped, then
 * reports a topic_list_comment event.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem2
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator

class DynamicCommentClickListener(private val item: TopicDynamicItem2) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommentNavigator.startDynamicDetail(null, item.sciItemId, item.sciId, false, null, 0, 0, false, false)
        // p3 is 1 here, where the review and topic comment listeners use 2 and 3. p4 is 1 only
        // when item.link is non-null.
        EventTracker.builder().action("topic_list_comment").p2(item.sciItemId).p3(1).p4(if (null == item.link) 0 else 1).build().report()
    }

}
