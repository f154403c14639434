/*
 * Supplies the message-body views for text messages in a group chat. Friend messages of the
 * MSG_OPEN_PUSH type become rich text whose highlighted segments are coloured with colorNewTheme
 * and clickable, and a tapped segment's linkUrl goes to PushRouter only while viewModel.joined is
 * true. Every other friend message, and every own message, is rendered by emoticon processing of
 * its raw content. GroupChatBaseItemBinder builds the rest of the row and receives the view model,
 * fragment manager and action callback from this constructor.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.ResultCallback
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.ChatMessageType
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import mqtt.bussiness.utils.EmoticonUtils
import app.push.PushRouter

class GroupChatTextBinder(
    val viewModel: ChatGroupViewModel,
    private val supportManager: FragmentManager,
    private val onBinderItemAction: (action: GroupChatBaseItemBinder.ItemAction, item: GroupChatMessage) -> Unit,
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {
    override fun createFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        val contentView = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.chat_item_chat_friend_content, null) as TextView
        // The message's type is compared with the enum's type code, so only that one code takes
        // the rich-text path.
        if (rootBean.type == ChatMessageType.MSG_OPEN_PUSH.type) {
            contentView.setRichTextWithClick(
                rootBean.highLightContent?.toMutableList(),
                "",
                ContextCompat.getColor(contentView.context, R.color.colorNewTheme),
                object : ResultCallback {
                    // joined is read at tap time rather than at bind time, so taps before joining
                    // are ignored and the same links start working once the user has joined,
                    // without a rebind.
                    override fun onResult(linkBean: LinkTextBean) {
                        if (viewModel.joined) {
                            PushRouter.handleScheme(linkBean.linkUrl)
                        }
                    }
                },
                hasColor = true,
                isUnderLine = false,
                needHandleScheme = false
            )
        } else {
            // Friend messages of any other type show their content with emoticons only and have no
            // clickable segments.
            EmoticonUtils.applyEmoticonSpan(contentView, rootBean.content)
        }
        return contentView
    }

    override fun createMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        val contentView = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.chat_item_chat_mine_content, null) as TextView
        // Own messages always take this plain path, even when their type is the open-push type.
        EmoticonUtils.applyEmoticonSpan(contentView, rootBean.content)
        return contentView
    }
}
