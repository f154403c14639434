/*
 * Renders a group chat topic message as a single TextView for either side of the chat. Both
 * content-view overrides inflate a side-specific layout, build the same span text through
 * getTopicSpanny, and hand that text to EmoticonUtils along with the view. The two paths differ
 * only in the layout they inflate.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.fixAccessibilityBug
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.NoLeakClickSpan
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.GroupChatViewModel
import com.melrotor.renlebex.app.utils.string.Spanny
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

import mqtt.bussiness.utils.EmoticonUtils

class GroupChatMsgTopicItemBinder(
    var viewModel: GroupChatViewModel,
    var supportManager: FragmentManager,
    var onBinderItemAction: (GroupChatBaseItemBinder.ChatBinderItemActionType, GroupChatMessage) -> Unit
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {

    override fun getFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View? {
        // Inflating with a null parent means the layout's root layout_* attributes are not
        // applied. The cast throws ClassCastException if the layout's root is not a TextView.
        val textView =
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_friend_text, null) as TextView
        val spanny = getTopicSpanny(rootBean)
        textView.fixAccessibilityBug()
        EmoticonUtils.applyEmoticonSpan(textView, spanny)
        return textView
    }

    override fun getMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View? {
        val textView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_my_text, null) as TextView
        val spanny = getTopicSpanny(rootBean)
        textView.fixAccessibilityBug()
        EmoticonUtils.applyEmoticonSpan(textView, spanny)
        return textView
    }

    /**
     * Builds the text as the topic title, a space, then the message content. For example, title
     * "Pay" and content "raise?" give "Pay raise?", with only "Pay" carrying the span.
     */
    private fun getTopicSpanny(rootBean: GroupChatMessage): Spanny {
        return Spanny().append(rootBean.chatGroupMsgTopic?.title, object : NoLeakClickSpan() {
            // Draws the title span with fake bold.
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
            }

            // Tapping the title does nothing here; the span's only effect is to style the title.
            override fun onClick(widget: View) {
            }
        }).append(" ").append(rootBean.content)
    }
}
