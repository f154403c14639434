/*
 * Supplies the message body for answer messages in a group chat, with one view for the user's own
 * answers and one for answers from others. GroupChatBaseItemBinder receives the same view model,
 * fragment manager and action callback. Each getter inflates a fresh layout, renders the answer
 * text with emoticon spans and, when the answer is linked to a question, shows that question's
 * title and content.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.GroupChatViewModel
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import mqtt.bussiness.utils.EmoticonUtils

class GroupChatMsgAnswerItemBinder(
    var viewModel: GroupChatViewModel,
    var supportManager: FragmentManager,
    var onBinderItemAction: (type: GroupChatBaseItemBinder.ChatBinderItemActionType, data: GroupChatMessage) -> Unit
) : GroupChatBaseItemBinder(viewModel, supportManager, onBinderItemAction) {
    override fun getMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // Inflating with a null parent ignores the root layout params from the XML, and a new view
        // is built on every bind.
        val view = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.group_chat_my_answer, null)
        EmoticonUtils.applyEmoticonSpan(
            view.findViewById<TextView>(R.id.tvMyQaContent),
            rootBean.content
        )
        // The title comes from the nested chatGroupMsgQuestion, and the description comes from the
        // question's own content.
        rootBean.chatGroupMsgAnswer?.question?.let { qm ->
            view.findViewById<TextView>(R.id.tvMyContentTitle)
                .textAndVisible(qm.chatGroupMsgQuestion?.title)
            view.findViewById<TextView>(R.id.tvMyContentDesc).textAndVisible(qm.content)
        }
        return view
    }

    override fun getFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        val view = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.group_chat_friend_answer, null)
        EmoticonUtils.applyEmoticonSpan(
            view.findViewById<TextView>(R.id.tvFriendQaContent),
            rootBean.content
        )
        // This mirrors the own-answer branch, but it uses the friend layout's view ids.
        rootBean.chatGroupMsgAnswer?.question?.let { qm ->
            view.findViewById<TextView>(R.id.tvFriendContentTitle)
                .textAndVisible(qm.chatGroupMsgQuestion?.title)
            view.findViewById<TextView>(R.id.tvFriendContentDesc).textAndVisible(qm.content)

            // The ask button is hidden only when a question is attached. Without one it keeps the
            // visibility set in the layout.
            view.findViewById<SuperTextView>(R.id.stvAskButton).gone()
        }

        return view
    }
}
