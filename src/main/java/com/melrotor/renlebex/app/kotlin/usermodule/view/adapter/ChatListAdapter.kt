package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatNavigator
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.ActivityStack
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter
import com.melrotor.renlebex.app.network.result.MyChatListData
import com.mitera.view.library.image.FastImageView

/** The rows of my paid chats: the contact, the order's state and time; a tap opens the chat. */
class ChatListAdapter : BaseContentAdapter<MyChatListData>() {

    private var isPassiveChat = false

    fun setPassiveChat(passive: Boolean) {
        isPassiveChat = passive
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_chat_list, parent, false)) {}

    override fun getContentViewType(position: Int) = 0

    override fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mDatas[position] ?: return
        val view = holder.itemView
        view.findViewById<FastImageView>(R.id.iv_head).setUrl(data.avatar)
        view.findViewById<TextView>(R.id.tv_user_name).text = data.nickName
        view.findViewById<TextView>(R.id.tv_time).text = data.updateDate
        val status = when (data.status) {
            MyChatListData.CHATTING -> R.string.chatting
            MyChatListData.CHAT_DONE -> R.string.chat_done
            MyChatListData.CHAT_REFUND -> R.string.chat_refund
            MyChatListData.CHAT_WAIT_COMMENT -> R.string.wait_comment
            else -> 0
        }
        view.findViewById<TextView>(R.id.tv_order_status).text = if (status == 0) "" else view.context.getString(status)
        view.findViewById<View>(R.id.rl_item_chat).setOnClickListener {
            val contact = ChatNavigator.createBean(data.uid, data.avatar, data.caTag, data.nickName)
            ChatNavigator.openChat(ActivityStack.getInstance().topActivity, contact, null)
        }
        view.findViewById<View>(R.id.iv_head).setOnClickListener {
            PersonalPageNavigator.open(data.uid, data.caTag, null)
        }
    }
}
