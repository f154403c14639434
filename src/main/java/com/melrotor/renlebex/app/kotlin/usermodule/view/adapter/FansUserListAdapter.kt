/*
 * Binds follower rows. Each row shows the avatar, name and description, plus a follow button that
 * starts from the item's hasFollow. The button's state changes are written back to the item and
 * logged. Tapping the row or the avatar opens that user's page through Navigator, and an avatar
 * tap also sends its own event. attentionEnabled is read each time an event is built, so changing
 * it affects later taps without rebinding the rows.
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
 * Fans列表Adapter
 */
class FansUserListAdapter(data: MutableList<FansOrFocusUser>?) :
    BaseQuickAdapter<FansOrFocusUser, BaseViewHolder>(R.layout.item_fans_user, data) {

    /**
     * Decides the logged type for follow changes: false logs type 1 and true logs type 0.
     */
    var attentionEnabled: Boolean = false

    /**
     * Rows are recycled, so every listener is reassigned on each bind; this ties a reused view's
     * callbacks to the current item.
     */
    override fun convert(helper: BaseViewHolder, item: FansOrFocusUser) {
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead)
            .bind(item.tinyAvatar, item.vImg)
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.desc
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).updateState(item.hasFollow)
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.userId
        // originId is set to the same userId as userId.
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.userId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).onStateChangedListener =
                object : AddAttentionButton.OnStateChangedListener {
                    override fun onStateChanged(oldState: Int, newState: Int) {
                        // Storing the new state on the item keeps it when the row is rebound after
                        // scrolling.
                        item.hasFollow = newState
                        ActiveLogRequest.builder()
                                .event("person_fans_list_focus")
                                .userId(item.userId)
                                .position(oldState)
                                .type(if (!attentionEnabled) 1 else 0)
                                .desc(item.desc)
                                .build().send()
                    }

                }
        helper.itemView.setOnClickListener {
            openUserProfile(item)
        }
        // This listener is set on the avatar itself, so taps on the avatar land here instead of
        // the row listener; they open the profile and also log person_fans_list_img.
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).setOnClickListener {
            openUserProfile(item)
            ActiveLogRequest.builder()
                .event("person_fans_list_img")
                .userId(item.userId)
                .build().send()
        }
    }

    private fun openUserProfile(item: FansOrFocusUser) {
        Navigator.openPersonPage(item.userId)
    }
}
