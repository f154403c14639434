/*
 * Renders a group chat vote message for either side of the chat. Each override inflates its own
 * layout and fills it only when the message carries chatGroupMsgVote. The vote title goes through
 * EmoticonUtils, the header title through textAndVisible, and the GroupChatVoteView is initialised
 * with the message, the view model's group id and the message id. When chatGroupMsgVote is null,
 * the inflated layout is returned without any of this data.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.view.GroupChatVoteView
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.GroupChatViewModel
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

import mqtt.bussiness.utils.EmoticonUtils

/**
 * 群投票
 */
class GroupChatMsgVoteItemBinder(
    var viewModel: GroupChatViewModel,
    var supportManager: FragmentManager,
    var onBinderItemAction: (GroupChatBaseItemBinder.ChatBinderItemActionType, GroupChatMessage) -> Unit
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {

    override fun getMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View? {
        val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_my_vote, null)
        rootBean.chatGroupMsgVote?.let {
            EmoticonUtils.applyEmoticonSpan(view.findViewById(R.id.tvMyVoteContent), it.voteInfo?.voteTitle)
            view.findViewById<TextView>(R.id.tvMyContentTitle).textAndVisible(it.title)
            // The joined-group check is passed as a lambda, so it is evaluated whenever the vote
            // view calls it rather than once at bind time. It yields false when getVm() returns
            // null.
            view.findViewById<GroupChatVoteView>(R.id.myVoteView).let { voteView ->
                voteView.initData(
                    rootBean, viewModel.chatGroupId, rootBean.messageId,
                    { getVm()?.isJoinedGroup() ?: false }
                )
            }
            // The vote view shows only when there is at least one vote result. A null list counts
            // as size 0 and hides the view; a list of 3 shows it.
            view.findViewById<GroupChatVoteView>(R.id.myVoteView).visible((it.voteResultVOs?.size ?: 0) > 0)
        }
        return view
    }

    override fun getFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View? {
        val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_friend_vote, null)
        rootBean.chatGroupMsgVote?.let {
            // Same steps as the my-side path, using the friend layout's view ids.
            EmoticonUtils.applyEmoticonSpan(view.findViewById(R.id.tvFriendVoteContent), it.voteInfo?.voteTitle)
            view.findViewById<TextView>(R.id.tvFriendContentTitle).textAndVisible(it.title)
            view.findViewById<GroupChatVoteView>(R.id.friendVoteView).let { voteView ->
                voteView.initData(
                    rootBean, viewModel.chatGroupId, rootBean.messageId,
                    { getVm()?.isJoinedGroup() ?: false }
                )
            }
            view.findViewById<GroupChatVoteView>(R.id.friendVoteView).visible((it.voteResultVOs?.size ?: 0) > 0)
        }
        return view
    }
}
