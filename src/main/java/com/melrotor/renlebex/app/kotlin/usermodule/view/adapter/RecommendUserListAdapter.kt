/*
 * Binds recommended users, each with an avatar, nickname, reason and a follow button. Tapping the
 * row opens the user's profile, and tapping the avatar also logs "add_friend_img". When the
 * button's state changes, the new state is written back into the item and logged with
 * "add_friend_focus".
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import android.widget.TextView
import analytics.ActiveLogRequest
import app.interview.UserFollowRecommend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView

/**
 * 推荐用户列表
 */
class RecommendUserListAdapter(data: List<UserFollowRecommend>?) : BaseQuickAdapter<UserFollowRecommend, BaseViewHolder>(
    R.layout.item_user_list, data) {

    private fun openUserProfile(item: UserFollowRecommend, view: View) {
        RouteNavigator.openUserProfile(item.userId)
    }

    /**
     * Differs from openUserProfile only by sending the tracking event after navigating.
     */
    private fun openUserProfileAndTrack(item: UserFollowRecommend, view: View) {
        RouteNavigator.openUserProfile(item.userId)
        ActiveLogRequest.builder().action("add_friend_img")
            .detail(item.userId)
            .build().send()
    }

    override fun convert(helper: BaseViewHolder, item: UserFollowRecommend) {
        helper.itemView.apply {
            findViewById<CircleAvatarView>(R.id.fivHead).bind(item.avatar, item.vImg)
            findViewById<TextView>(R.id.tvUserName)
                .text = item.nickname
            findViewById<TextView>(R.id.tvDesc)
                .text = item.reason
            findViewById<AddAttentionButton>(R.id.tvAddAttention).apply {
                // The button's state comes from the item on each bind, so a recycled button shows
                // this user's follow state.
                updateState(item.hasFollow)
                userId = item.userId
                // originId gets the same user id as userId.
                originId = item.userId
                // The listener is replaced on every bind, so changes are reported against the item
                // currently shown.
                onStateChangedListener = (object : AddAttentionButton.OnStateChangedListener {
                    override fun onStateChanged(type: Int, state: Int) {
                        // Storing the state in the item means a later convert for this row
                        // restores it through updateState.
                        item.hasFollow = state
                        ActiveLogRequest.builder().action("add_friend_focus")
                            .detail(item.userId)
                            .status(type)
                            .extra(item.followedNumDesc)
                            .build().send()
                    }

                })
            }
        }
        helper.itemView.setOnClickListener {
            openUserProfile(item, it)
        }

        // The avatar has its own listener, so avatar taps are tracked, while taps elsewhere on the
        // row open the profile without the event.
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).setOnClickListener {
            openUserProfileAndTrack(item, it)
        }

    }
}
