/*
 * Binds the join-reason choices as single-select chips: the item equal to the view model's
 * companyRelation starts selected, and activity.hintView tracks the last tapped view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone

class ReasonAdapter internal constructor(
    list: MutableList<String>?,
    private val activity: GroupChatActivity,
    private val holder: ViewHolder,
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.community_group_chat_join_dialog_item, list) {

    override fun convert(helper: BaseViewHolder, reason: String) {
        helper.itemView.findViewById<TextView>(R.id.tvReason).setTextOrGone(reason)
        helper.itemView.findViewById<TextView>(R.id.tvReason).isSelected =
            reason == activity.mViewModel.companyRelation
        helper.itemView.findViewById<TextView>(R.id.tvReason).setOnClickListener { v: View ->
            val isSelect = activity.hintView?.text == (v as TextView).text
            activity.hintView?.isSelected = false
            v.isSelected = !isSelect
            activity.hintView = if (isSelect) null else v
            activity.mViewModel.companyRelation = if (isSelect) "" else reason
            holder.convertView.findViewById<TextView>(R.id.tvJoinGroup).alpha = if (isSelect) 0.5f else 1.0f
        }
    }
}
