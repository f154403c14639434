/*
 * Builds the bubble content for question messages in a group chat, with one view for the current
 * user's side and one for other members' side, as two overrides of GroupChatBaseItemBinder. Both
 * methods inflate a layout, render the message content with emoticon spans, and show the question
 * title when a question payload is present. The friend side also has an ask button. The button
 * toggles the view model's shared parentInterceptEvent flag across a press and reports
 * ACTION_WRITE_ANSWER through onBinderItemAction when clicked.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.GroupChatViewModel
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

import mqtt.bussiness.utils.EmoticonUtils

class GroupChatMsgQuestionItemBinder constructor(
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
        // Inflating with a null parent returns a detached view, so the root's XML layout params
        // are not resolved against any container here.
        val myContentView =
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_my_question, null)
        EmoticonUtils.applyEmoticonSpan(
            myContentView.findViewById<TextView>(R.id.tvMyQaContent),
            rootBean.content
        )
        // When chatGroupMsgQuestion is null, textAndVisible is skipped and the title view keeps
        // the state its layout defines.
        rootBean.chatGroupMsgQuestion?.apply {
            myContentView.findViewById<TextView>(R.id.tvMyContentTitle).textAndVisible(
                title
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
            LayoutInflater.from(holder.itemView.context).inflate(R.layout.group_chat_friend_question, null)
        EmoticonUtils.applyEmoticonSpan(
            friendContentView.findViewById<QMUISpanTouchFixTextView>(R.id.tvFriendQaContent),
            rootBean.content
        )
        rootBean.chatGroupMsgQuestion?.apply {
            friendContentView.findViewById<TextView>(R.id.tvFriendContentTitle).textAndVisible(
                title
            )
            // The button is shown only when isCurrentUser returns false for this message, so a
            // member cannot answer their own question from here.
            friendContentView.findViewById<SuperTextView>(R.id.stvAskButton).visible(!isCurrentUser(rootBean))
            // Keep the parent from intercepting touches while the button is pressed
            friendContentView.findViewById<SuperTextView>(R.id.stvAskButton).setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    viewModel.parentInterceptEvent = false
                }
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Both UP and CANCEL restore the flag, so a press that ends in a cancelled
                    // gesture (for example a scroll) does not leave parent interception switched
                    // off.
                    viewModel.parentInterceptEvent = true
                }
                // Returning false leaves the event unconsumed, so the button's own click handling
                // registered below still receives the touch sequence.
                false
            }
            friendContentView.findViewById<SuperTextView>(R.id.stvAskButton).clickWithTrigger {
                onBinderItemAction.invoke(
                    ChatBinderItemActionType.ACTION_WRITE_ANSWER,
                    rootBean
                )
                // The flag is set back to true after the callback, so interception is restored on
                // the click path as well as in the touch listener.
                viewModel.parentInterceptEvent = true
            }
        }
        return friendContentView
    }

}
