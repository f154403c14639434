/*
 * Builds the bubble content for messages that reply to a quoted earlier message, for both the
 * current user's side and other members' side. Each method inflates its own layout and renders the
 * reply text with emoticon spans. When a quoted message object exists, it fills the title from
 * getReferTitle of that message and the description from the quoted content. The two methods
 * differ only in their layout and view ids.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.GroupChatViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

import mqtt.bussiness.utils.EmoticonUtils

class GroupChatMsgQuoteItemBinder constructor(
    var viewModel: GroupChatViewModel,
    var supportManager: FragmentManager,
    var onBinderItemAction: (GroupChatBaseItemBinder.ChatBinderItemActionType, GroupChatMessage) -> Unit
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {
    override fun getMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        val myContentView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_my_quote, null)
        EmoticonUtils.applyEmoticonSpan(
            myContentView.findViewById<TextView>(R.id.tvMyQuoteContent),
            rootBean.content
        )

        // If chatGroupMsgQuote or its chatGroupMessageVO is null, the title and description views
        // are left untouched and show the layout's defaults.
        rootBean.chatGroupMsgQuote?.chatGroupMessageVO?.let {
            EmoticonUtils.applyEmoticonSpan(
                myContentView.findViewById<TextView>(R.id.tvMyContentTitle),
                getReferTitle(it)
            )
            // The quoted text goes through the same emoticon rendering as the reply text, so
            // emoticon codes inside a quoted message display as emoticons.
            EmoticonUtils.applyEmoticonSpan(
                myContentView.findViewById<TextView>(R.id.tvMyTextDesc),
                it.content
            )
        }
        return myContentView
    }


    override fun getFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        val friendContentView =
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_friend_quote, null)
        EmoticonUtils.applyEmoticonSpan(
            friendContentView.findViewById<TextView>(R.id.tvGroupQuoteContent),
            rootBean.content
        )
        // This mirrors the my-side block, and the same null rule applies to the friend-side title
        // and description views.
        rootBean.chatGroupMsgQuote?.chatGroupMessageVO?.let {
            EmoticonUtils.applyEmoticonSpan(
                friendContentView.findViewById<TextView>(R.id.tvFriendContentTitle),
                getReferTitle(it)
            )
            EmoticonUtils.applyEmoticonSpan(
                friendContentView.findViewById<TextView>(R.id.tvFriendContentDesc),
                it.content
            )
        }
        return friendContentView
    }
}
