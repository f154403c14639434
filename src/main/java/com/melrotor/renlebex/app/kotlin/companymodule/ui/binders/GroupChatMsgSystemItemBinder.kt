/*
 * Renders group join notices as a standalone row through KZViewBinder rather than
 * GroupChatBaseItemBinder. convert takes the link list from chatGroupMsgJoin and shows it with
 * links coloured color_00A382. It then shows a time label computed from this message's createTime
 * and the previous item's createTime. When the link list is empty or missing, the whole row is
 * hidden.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.utils.date.ActiveUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class GroupChatMsgSystemItemBinder constructor() : KZViewBinder<GroupChatMessage> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_group_chat_system
    }

    override fun convert(
        bean: GroupChatMessage?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        val linkTextBeans = bean?.chatGroupMsgJoin?.contentLinkList

        // A null bean or a null chatGroupMsgJoin also produces a null list here, which takes the
        // else branch, assuming LList.isEmpty treats null as empty.
        if (!LList.isEmpty(linkTextBeans)) {
            holder.itemView.visible()
            holder.itemView.findViewById<TextView>(R.id.tvSystemMsgContent).setLinkText(
                linkTextBeans,
                "",
                ContextCompat.getColor(holder.itemView.context, R.color.color_00A382)
            )
            holder.itemView.findViewById<TextView>(R.id.tvSystemMsgContent).visible()
            // A previous item that is missing or not a GroupChatMessage gives a lastTime of 0L.
            // This is the case for the first row, where position - 1 is -1.
            val lastTime = (adapter.getItem(position - 1) as? GroupChatMessage)?.createTime ?: 0L

            // A null createTime on this message also becomes 0L. ActiveUtils.currentTimeGroupChat
            // derives the label text from the pair of times.
            val useTime = ActiveUtils.currentTimeGroupChat(lastTime, bean?.createTime ?: 0L)
            holder.itemView?.findViewById<TextView>(R.id.tvJoinTime)
                ?.textAndVisible(useTime)

        } else {
            // The row is hidden with gone rather than left empty, so a join message without links
            // takes no space in the list.
            holder.itemView.gone()
        }
    }
}
