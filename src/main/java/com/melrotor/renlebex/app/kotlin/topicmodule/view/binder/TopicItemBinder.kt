/*
 * Fills a topic search row from a TopicTagBean, showing its name and description and passing the
 * bean to itemClickFunc when the row is tapped.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.widget.TextView
import app.velvovo.TopicTagBean
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnViewClick
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class TopicItemBinder(val itemClickFunc: (TopicTagBean)->Unit) : ItemConverter<TopicTagBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_topic_search_list
    }

    override fun convert(
        item: TopicTagBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        item ?: return
        helper.itemView.findViewById<TextView>(R.id.tvTopicName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvTopicDesc).text = item.description
        helper.itemView.setOnViewClick {
            itemClickFunc.invoke(item)
        }
    }
}
