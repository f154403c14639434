/*
 * Keeps a TopicBean's isFollow flag in step with the follow button by writing each reported follow
 * state straight into the bean.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionGreenNoStroke
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean

class FollowStateListener(private val topic: TopicBean) : AddAttentionGreenNoStroke.OnStateChangedListener {
    override fun onFollowChanged(isFollow: Boolean) {
        topic.isFollow = isFollow
    }
}
