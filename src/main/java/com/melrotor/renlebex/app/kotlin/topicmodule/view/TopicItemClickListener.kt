/*
 * Handles a tap on a topic card. It reads the list type from the activity-scoped
 * AllTopicViewModel, logs topic_list_all_card with that type and item.sciId, and then opens the
 * topic identified by topic.sciId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.AllTopicViewModel

class TopicItemClickListener(private val topic: TopicBean, private val holder:BaseViewHolder, private val item: TopicBean) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast requires v.context to be a FragmentActivity. The provider hands back the
        // activity's existing AllTopicViewModel, creating it if needed.
        val viewModel = ViewModelProviders.of(v.context as FragmentActivity).get(AllTopicViewModel::class.java)
        EventTracker.builder().event("topic_list_all_card")
                .p3(viewModel.getListType())
                .p2(item.sciId).build().send()
        CommentNavigator.openTopic(null, topic.sciId)
    }
}
