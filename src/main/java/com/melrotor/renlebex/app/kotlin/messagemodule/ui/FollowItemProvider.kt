/*
 * Binds one follow-message item into a row of a multi-item adapter. It fills in the avatar, name
 * and description, and wires clicks on the row and on the name to the followed user's home page.
 * The follow button gets the followed user's id and a listener that writes the new follow state
 * back into the item, so a later rebind of the same item shows the changed state. Row clicks also
 * send an analytics event, while name clicks do not.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.follow.FollowMessageItemBean as FollowMessageItem
import app.multiitem.ItemConverter

class FollowItemProvider : ItemConverter<FollowMessageItem> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_follow_message
    }

    override fun convert(
        item: FollowMessageItem?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item leaves the recycled view as it was.
        item ?: return
        // Listeners are set on every bind, which replaces the ones left from the item this view
        // showed before.
        helper.itemView.findViewById<ConstraintLayout>(R.id.rlItem).setOnClickListener {
            onFollowItemClick(item, it)
        }
        helper.itemView.findViewById<TextView>(R.id.tvUserName).setOnClickListener {
            onFollowNameClick(item, it)
        }
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).innerImageView
            .setUrl(item.followAvatar)
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.followUserName
        helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.followDesc
        // The stored hasFollow value sets the button's shown state on each bind. Both userId and
        // originId receive followUserId.
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
            .updateState(item.hasFollow)
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.followUserId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.followUserId
        helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
            .onStateChangedListener = FollowStateListener(item)
    }

    private fun onFollowItemClick(item: FollowMessageItem, view: View) {
        Navigator.openUserHome(item.followUserId)
        ActiveLogRequest.builder()
            .action("message_focus_person")
            .objectId(item.followUserId)
            .build()
            .send()
    }

    private fun onFollowNameClick(item: FollowMessageItem, view: View) {
        Navigator.openUserHome(item.followUserId)
    }

    /**
     * Holds a reference to the bound item, so a change made through the button alters the same
     * object the list holds. It logs each change with the target id as extra data.
     */
    private class FollowStateListener(val item: FollowMessageItem) :
        AddAttentionButton.OnStateChangedListener {
        override fun onStateChanged(targetId: Int, state: Int) {
            item.hasFollow = state
            ActiveLogRequest.builder()
                .action("message_focus_icon")
                .objectId(item.userId)
                .extra(targetId)
                .build()
                .send()
        }
    }
}
