/*
 * Keeps a feed item in step with a follow button: when the button reports a new attention status,
 * the item stores it and a follow event is reported.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem

class FollowFriendListener(private val item: FocusFeedItem, private val adapter: TopicFocusAdapter, private val holder: BaseViewHolder, private val position: Int, private val friend: FocusFeedItem) : AddAttentionButton.OnStateChangedListener {
    override fun onStateChanged(friendId: Int, attentionStatus: Int) {
        // Both fields take the same status, so a later rebind of this row shows the state the
        // button just reached.
        item.hasFollow = attentionStatus
        item.friendHasFollow = attentionStatus
        // friendId is the id the button passed in, and p2 and p3 both come from friend.
        EventTracker.builder().action("f2_focus_friend").p2(friend.friendUserId).p3(friend.friendUserId).p4(friendId).p5(0).build().report();
    }

}
