/*
 * Builds the message body for a group chat reply that quotes an earlier message. There is one
 * layout for messages from others and one for the user's own. Both paths inflate a fresh view and
 * render the reply text with emoticon spans. Only when the quote carries a message VO do they also
 * fill a title from the inherited getMessageTitle and show the quoted text. The constructor passes
 * its arguments to GroupChatBaseItemBinder and also keeps them in its own fields.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import mqtt.bussiness.utils.EmoticonUtils
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage

class GroupChatQuoteBinder : GroupChatBaseItemBinder {

    private var viewModel4: ChatGroupViewModel
    private var fragmentManager3: FragmentManager
    private var onItemAction: ((itemAction: ItemAction, message: GroupChatMessage) -> Unit)

    constructor(
        viewModel: ChatGroupViewModel,
        supportManager: FragmentManager,
        onBinderItemAction: ((itemAction: ItemAction, message: GroupChatMessage) -> Unit)
    ) : super(viewModel, supportManager, onBinderItemAction) {
        viewModel4 = viewModel
        fragmentManager3 = supportManager
        this.onItemAction = onBinderItemAction
    }

    override fun createFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // Inflating with a null parent makes a new, detached view on every bind, so nothing from a
        // recycled row carries over; the XML root's layout params are not applied at this point.
        val contentView = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.group_chat_friend_quote, null)
        EmoticonUtils.applyEmoticonSpan(
            contentView.findViewById<TextView>(R.id.tvGroupQuoteContent), rootBean.content
        )
        //引用内容
        val quoteBean = rootBean.chatGroupMsgQuote
        // If either the quote or its VO is null, the quote title and description keep the layout's
        // defaults, while the reply text above is still shown.
        quoteBean?.chatGroupMessageVO?.let {
            EmoticonUtils.applyEmoticonSpan(
                contentView.findViewById<TextView>(R.id.tvFriendContentTitle), getMessageTitle(it)
            )
            EmoticonUtils.applyEmoticonSpan(
                contentView.findViewById<TextView>(R.id.tvFriendContentDesc), it.content
            )
        }
        return contentView
    }

    override fun createMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // Follows the same steps as createFriendContentView, but uses the own-message layout and
        // its ids (tvMyQuoteContent, tvMyContentTitle, tvMyTextDesc).
        val contentView = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.group_chat_my_quote, null)
        EmoticonUtils.applyEmoticonSpan(
            contentView.findViewById<TextView>(R.id.tvMyQuoteContent), rootBean.content
        )
        //引用内容
        val quoteBean = rootBean.chatGroupMsgQuote
        quoteBean?.chatGroupMessageVO?.let {
            EmoticonUtils.applyEmoticonSpan(
                contentView.findViewById<TextView>(R.id.tvMyContentTitle), getMessageTitle(it)
            )
            EmoticonUtils.applyEmoticonSpan(contentView.findViewById<TextView>(R.id.tvMyTextDesc), it.content)
        }
        return contentView
    }

}
