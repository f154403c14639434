/*
 * Supplies the message bodies for question-and-answer group chat items, with one variant for other
 * members' messages and one for the user's own. The constructor hands the view model, fragment
 * manager and action callback on to GroupChatBaseItemBinder. Both variants inflate a fresh layout
 * on every call and render the message content with emoticon spans. They then fill a title and
 * description from the answered question when one is attached.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ChatGroupViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GroupChatBaseItemBinder.ItemAction
import app.ui.extensions.goneView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import mqtt.bussiness.utils.EmoticonUtils

class GroupChatQaBinder(private var viewModel: ChatGroupViewModel,
                        private var supportManager: FragmentManager,
                        private var onBinderItemAction: (actionType: ItemAction, itemEntity: GroupChatMessage) -> Unit)
    : GroupChatBaseItemBinder(viewModel,supportManager,onBinderItemAction) {

    override fun createFriendContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        // No parent is passed to inflate, so the root view's layout_ attributes are not applied at
        // this point.
        val contentView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_group_chat_msg_friend_qa, null)
        EmoticonUtils.applyEmoticonSpan(contentView.findViewById<TextView>(R.id.tvFriendQaContent), rootBean.content)
        // A message without an answer, or an answer without a question, returns with only the
        // emoticon content filled. The title and description then stay as the layout defines them.
        val vo = rootBean.chatGroupMsgAnswer ?: return contentView
        val bean = vo.question ?: return contentView

        contentView.findViewById<TextView>(R.id.tvFriendContentTitle).setTextOrGone(
            bean.chatGroupMsgQuestion?.title)
        contentView.findViewById<TextView>(R.id.tvFriendContentDesc).setTextOrGone(bean.content)
        // Only the friend variant hides the ask button; createMyContentView makes no such call.
        contentView.findViewById<SuperTextView>(R.id.stvAskButton).goneView()
        return contentView
    }

    override fun createMyContentView(
        rootBean: GroupChatMessage,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ): View {
        val contentView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_group_chat_msg_my_qa, null)
        EmoticonUtils.applyEmoticonSpan(contentView.findViewById<TextView>(R.id.tvMyQaContent), rootBean.content)
        val vo = rootBean.chatGroupMsgAnswer ?: return contentView
        val bean = vo.question ?: return contentView

        contentView.findViewById<TextView>(R.id.tvMyContentTitle).setTextOrGone(
            bean.chatGroupMsgQuestion?.title)
        contentView.findViewById<TextView>(R.id.tvMyContentDesc).setTextOrGone(bean.content)
       return contentView
    }
}
