package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem2
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity

class TopicCommentClickListener(private val item: TopicDynamicItem2) : View.OnClickListener {
    override fun onClick(v: View?) {
        TopicDynamicDetailActivity.startActivity(item.sciId, item.sciItemId)
        // p3 records which listener sent the tap: 3 here. p4 is 1 only when link is non-null.
        EventTracker.builder().action("topic_list_comment").p2(item.sciItemId).p3(3).p4(if (null == item.link) 0 else 1).build().report()
    }

}
