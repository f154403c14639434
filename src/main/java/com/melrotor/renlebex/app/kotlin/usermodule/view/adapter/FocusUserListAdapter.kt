/*
 * Binds rows of followed users. Each row shows the avatar, name and description, plus a follow
 * button seeded from hasFollow. Button state changes are copied back to the item and logged.
 * Tapping the row or the avatar logs person_follow_list_img with a type taken from
 * attentionEnabled and opens the user's page through Navigator. Because the flag is read when each
 * event fires, changing it takes effect without rebinding.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import analytics.ActiveLogRequest
import android.widget.TextView
import app.interview.FansOrFocusUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView

/**
 * 关注列表Adapter
 */
class FocusUserListAdapter(data: MutableList<FansOrFocusUser>?) :
    BaseQuickAdapter<FansOrFocusUser, BaseViewHolder>(R.layout.user_fragment_focus_item, data) {

    /**
     * false logs type 1 and true logs type 0, in both the follow event and the click events.
     */
    var attentionEnabled: Boolean = false
    override fun convert(helper: BaseViewHolder, item: FansOrFocusUser) {
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead)
            .bind(item.tinyAvatar, item.vImg)
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.desc
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).updateState(item.hasFollow)
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.userId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.userId
        // This is reassigned on every bind, so a recycled button reports changes for the item now
        // shown.
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).onStateChangedListener =
                object : AddAttentionButton.OnStateChangedListener {
                    override fun onStateChanged(oldState: Int, newState: Int) {
                        // Writing newState back keeps the button correct when the row is rebound.
                        item.hasFollow = newState
                        ActiveLogRequest.builder()
                                .event("person_follow_list_focus")
                                .userId(item.userId)
                                .position(oldState)
                                .type(if (!attentionEnabled) 1 else 0)
                                .desc(item.desc)
                                .build().send()
                    }

                }
        // A row tap logs first and then navigates.
        helper.itemView.setOnClickListener {
            ActiveLogRequest.builder()
                .event("person_follow_list_img")
                .userId(item.userId)
                .type(if (!attentionEnabled) 1 else 0)
                .build().send()
            Navigator.openPersonPage(item.userId)
        }
        // The avatar has its own listener, so avatar taps skip the row listener; they navigate
        // first and then log the same event name.
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).setOnClickListener {
            Navigator.openPersonPage(item.userId)
            ActiveLogRequest.builder()
                .event("person_follow_list_img")
                .userId(item.userId)
                .type(if (!attentionEnabled) 1 else 0)
                .build().send()
        }
    }
}
