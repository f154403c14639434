/*
 * Click handler for a followed-topic row: it logs a tracking event keyed by the topic's sciId,
 * then routes to that topic through CommentNavigator.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2

internal class FocusTopicClickListener(private val item: TopicBean2) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.instance().event("f2_focus_topic")
            .param(item.sciId)
            .build().track()
        // The event is tracked before navigation starts.
        CommentNavigator.route(
            null,
            item.sciId
        )
    }
}
