/*
 * Binds one topic tag to a list row by filling its name and description text views and forwarding
 * row clicks to a callback. The callback is a mutable property that defaults to a no-op, so a
 * caller can assign it after construction.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import app.velvovo.TopicTagBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class TopicItemListBinder(
    var itemClickFunc: (TopicTagBean) -> Unit = {},
) : KZViewBinder<TopicTagBean> {

    override fun getItemLayoutId() = R.layout.item_topic_list_child

    override fun convert(
        rootBean: TopicTagBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean skips binding entirely, so none of the row's views are updated.
        rootBean ?: return
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTopicName).text = rootBean.name
            findViewById<TextView>(R.id.tvTopicDesc).text = rootBean.description
            clickWithTrigger {
                // itemClickFunc is read when the click fires, so reassigning the property after
                // binding still takes effect.
                itemClickFunc.invoke(rootBean)
            }
        }
    }
}
