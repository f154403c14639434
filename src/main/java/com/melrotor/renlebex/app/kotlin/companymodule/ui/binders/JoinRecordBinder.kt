/*
 * Renders a group chat system row that announces joins. It shows a clickable list of linked names
 * in green plus a time-gap label, or hides the whole row when the link list is null or empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.util3.ListUtils
import app.util4.TimeTextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class JoinRecordBinder : ItemConverter<GroupChatMessage> {

    override fun getItemLayoutId(): Int = R.layout.item_group_chat_system

    override fun convert(
        message: GroupChatMessage?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        val peopleList = message?.chatGroupMsgJoin?.contentLinkList
        // The row is made visible again explicitly because a recycled holder may have been hidden
        // by the empty branch below.
        if (!ListUtils.isNullOrEmpty(peopleList)) {
            holder.itemView.visibleView()
            holder.itemView.findViewById<TextView>(R.id.tvSystemMsgContent).let { view ->
                view.setRichTextWithClick(
                    peopleList?.toMutableList(), "", ContextCompat.getColor(holder.itemView.context, R.color.text_green)
                )
                view.visibleView()
            }
            // The gap is measured from the previous adapter item. The safe cast gives 0L as the
            // start time when that item is not a GroupChatMessage, and a missing createTime on
            // this message also falls back to 0L.
            val preTime = (adapter.getItem(position - 1) as? GroupChatMessage)?.createTime ?: 0L
            val timeText = TimeTextUtils.formatGapTime(preTime, message?.createTime ?: 0L)
            holder.itemView.findViewById<TextView>(R.id.tvJoinTime)?.setTextOrGone(timeText)
        } else {
            holder.itemView.goneView()
        }

    }
}
