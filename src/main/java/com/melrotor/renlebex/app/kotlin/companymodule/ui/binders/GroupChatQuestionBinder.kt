/*
 * Renders a group-chat message that carries a question, by overriding GroupChatBaseItemBinder's
 * two content factories: one for messages from others and one for the user's own. Both inflate a
 * fresh view, apply emoticon spans to the content, and show the question title when
 * chatGroupMsgQuestion is present. Only the view for others' messages has an ask button. Pressing
 * it clears viewModel.enabled until release, and a tap reports ACTION_WRITE_ANSWER through
 * onBinderItemAction.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottledClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import mqtt.bussiness.utils.EmoticonUtils

/**
 * All three constructor arguments are passed straight to the base class; viewModel and
 * onBinderItemAction are also used directly here.
 */
class GroupChatQuestionBinder(
    val viewModel: ChatGroupViewModel,
    private val supportManager: FragmentManager,
    val onBinderItemAction: (action: GroupChatBaseItemBinder.ItemAction, MessageInfo: GroupChatMessage) -> Unit
) : GroupChatBaseItemBinder(
    viewModel,
    supportManager,
    onBinderItemAction
) {
    override fun createFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // A new view is inflated with no parent on each call, so the root's layout_ attributes in
        // group_qa_friend are dropped.
        val contentView =
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_qa_friend, null)
        // Emoticon spans are applied whether or not the message has a question.
        EmoticonUtils.applyEmoticonSpan(
            contentView.findViewById<QMUISpanTouchFixTextView>(R.id.tvFriendQaContent),
            rootBean.content
        )
        // With no question, the title and ask button keep their defaults from the freshly inflated
        // layout.
        rootBean.chatGroupMsgQuestion?.let { question ->
            contentView.findViewById<TextView>(R.id.tvFriendContentTitle)
                .setTextOrGone(question.title)
            // Hidden when isSelfMessage is true for this message.
            contentView.findViewById<SuperTextView>(R.id.stvAskButton)
                .setVisibleOrGone(!isSelfMessage(rootBean))
            // Touch and click listeners live side by side; the touch handler returns false, so the
            // throttled click still fires.
            contentView.findViewById<SuperTextView>(R.id.stvAskButton)
                .setOnTouchListener { view, event ->
                    onAskTouch(view, event)
                }
            contentView.findViewById<SuperTextView>(R.id.stvAskButton).setOnThrottledClick {
                onBinderItemAction(GroupChatBaseItemBinder.ItemAction.ACTION_WRITE_ANSWER, rootBean)
                // Set back to true after the action as well, matching the release branch in
                // onAskTouch.
                viewModel.enabled = true
            }
        }
        return contentView
    }

    // Clears the view model flag while the ask button is held and restores it on release.
    private fun onAskTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN)
            viewModel.enabled = false
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)
            viewModel.enabled = true
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return false
    }

    override fun createMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // Own messages get only content and title; this layout has no ask button and no handlers.
        val contentView =
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_qa_my, null)
        EmoticonUtils.applyEmoticonSpan(
            contentView.findViewById<TextView>(R.id.tvMyQaContent),
            rootBean.content
        )
        rootBean.chatGroupMsgQuestion?.let { question ->
            contentView.findViewById<TextView>(R.id.tvMyContentTitle).setTextOrGone(question.title)
        }
        return contentView
    }

}
