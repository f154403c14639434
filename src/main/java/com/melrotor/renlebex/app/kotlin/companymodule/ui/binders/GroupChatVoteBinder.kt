/*
 * Renders vote messages in a group chat as two content views, one built from the friend layout and
 * one from the "me" layout. Each path inflates its layout and fills the card title. It sets the
 * vote title with emoticon spans. It then hands the message, the group id and the message id to
 * the vote widget, together with a callback that reports whether the user has joined the group.
 * The vote widget is shown only when the message carries at least one result. Both paths read the
 * group id and joined state from the same view model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.GroupChatVoteView
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import mqtt.bussiness.utils.EmoticonUtils

class GroupChatVoteBinder(
    viewModel: ChatGroupViewModel,
    supportManager: FragmentManager,
    onBinderItemAction: (GroupChatBaseItemBinder.ItemAction, GroupChatMessage) -> Unit,
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {

    /**
     * Constructor parameters that are not properties can't be read from member functions, so the
     * view model is kept here for the create methods.
     */
    private var groupViewModel: ChatGroupViewModel = viewModel
    private var supportManager: FragmentManager = supportManager
    private var onBinderItemAction: (GroupChatBaseItemBinder.ItemAction, GroupChatMessage) -> Unit =
        onBinderItemAction

    override fun createFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View? {
        // Inflating with a null parent means the XML root's layout params are not applied. A new
        // view is built on every call, and the caller places it.
        val view = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.group_chat_friend_item_vote, null)
        // When the message has no vote payload, the freshly inflated layout is returned without
        // any content.
        rootBean.chatGroupMsgVote?.let { chatGroupMsgVote ->
            EmoticonUtils.applyEmoticonSpan(
                view.findViewById<TextView>(R.id.tvFriendVoteContent),
                chatGroupMsgVote.voteInfo?.voteTitle
            )
            view.findViewById<TextView>(R.id.tvFriendContentTitle).setTextOrGone(chatGroupMsgVote.title)
            // The trailing lambda reads groupViewModel.joined each time it is invoked, so it
            // reports the current joined state, not the state at bind time.
            view.findViewById<GroupChatVoteView>(R.id.friendVoteView).bindVote(
                rootBean,
                chatGroupId = groupViewModel.chatGroupId,
                parentId = rootBean.messageId,
            ) {
                groupViewModel.joined
            }
            // A null result list counts as 0 and hides the widget. A list with two results shows
            // it. This runs after bindVote, so the widget is bound even when it ends up hidden.
            view.findViewById<GroupChatVoteView>(R.id.friendVoteView)
                .setVisibleOrGone((chatGroupMsgVote.voteResultVOs?.size ?: 0) > 0)
        }
        return view
    }

    /**
     * Mirrors createFriendContentView step for step. Only the layout and view ids differ, so a
     * change to one path usually has to be repeated in the other.
     */
    override fun createMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View? {
        val view = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.group_chat_me_item_vote, null)
        rootBean.chatGroupMsgVote?.let { chatGroupMsgVote ->
            EmoticonUtils.applyEmoticonSpan(
                view.findViewById<TextView>(R.id.tvMyVoteContent),
                chatGroupMsgVote.voteInfo?.voteTitle
            )
            view.findViewById<TextView>(R.id.tvMyContentTitle).setTextOrGone(chatGroupMsgVote.title)
            view.findViewById<GroupChatVoteView>(R.id.myVoteView).bindVote(
                rootBean,
                chatGroupId = groupViewModel.chatGroupId,
                parentId = rootBean.messageId,
            ) {
                groupViewModel.joined
            }
            view.findViewById<GroupChatVoteView>(R.id.myVoteView)
                .setVisibleOrGone((chatGroupMsgVote.voteResultVOs?.size ?: 0) > 0)
        }
        return view
    }


}
