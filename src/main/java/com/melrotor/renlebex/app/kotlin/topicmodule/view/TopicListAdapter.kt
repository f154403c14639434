/*
 * Shows recommended topics as "#name" items, and each tap goes to TopicClickListener with this
 * adapter for the position lookup.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrotor.renlebex.app.R
import app.velvovo.TopicTagBean
import com.melrotor.renlebex.app.kotlin.common.ktx.clickView

class TopicListAdapter(val activity: BaseEditTextActivity) : BaseQuickAdapter<TopicTagBean, BaseViewHolder>(R.layout.item_topic_list_below) {
    override fun convert(holder: BaseViewHolder, topicBean: TopicTagBean) {
        holder.itemView.findViewById<TextView>(R.id.tvCompanyTag).text = "#${topicBean.name}"
        holder.itemView.clickView { TopicClickListener(activity, topicBean, this@TopicListAdapter).invoke(it) }
    }
}
