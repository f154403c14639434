/*
 * Builds the body of a group chat message that leads with a topic title. The title becomes a bold
 * span, followed by a space and the message text, and the combined text goes through emoticon
 * processing into an inflated bubble. The rest of the row comes from GroupChatBaseItemBinder,
 * which receives the view model, fragment manager and action callback; this class supplies only
 * the friend and own content views, which differ solely in the layout they inflate.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import link.LinkClickableSpan
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import mqtt.bussiness.utils.EmoticonUtils
import app.ui.text.SpanTextBuilder

class GroupChatSpannyBinder(
    private val viewModel: ChatGroupViewModel,
    private val supportManager: FragmentManager,
    private val onBinderItemAction: (action: GroupChatBaseItemBinder.ItemAction, item: GroupChatMessage) -> Unit,
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {

    /**
     * Because updateDrawState sets only fake bold and never calls the superclass version, any
     * colour or underline LinkClickableSpan itself would apply is skipped, and onClick does
     * nothing, so the title shows as plain bold text.
     */
    private class BoldLinkSpan : LinkClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isFakeBoldText = true
        }

        override fun onClick(widget: View) {

        }
    }

    /**
     * With title T and content C the result reads "T C", and only T carries BoldLinkSpan.
     */
    private fun buildContent(rootBean: GroupChatMessage) = SpanTextBuilder().appendSpan(
        rootBean.chatGroupMsgTopic?.title,
        BoldLinkSpan()
    ).append(" ").append(rootBean.content)

    override fun createFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // Inflating with a null parent drops the layout root's LayoutParams, so the base binder
        // receives a bare TextView to place.
        val contentView = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.chat_item_chat_friend_content, null) as TextView
        val spanned = buildContent(rootBean)
        contentView.hideFromAccessibility()
        // The spanned text is passed rather than the raw content, so emoticon handling receives
        // the bold title span along with the body.
        EmoticonUtils.applyEmoticonSpan(contentView, spanned)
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
        val spanned = buildContent(rootBean)
        contentView.hideFromAccessibility()
        EmoticonUtils.applyEmoticonSpan(contentView, spanned)
        return contentView
    }
}
