package com.melrotor.renlebex.app.kotlin.topicmodule.view.binders

import android.view.View
import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * A topic post recommended under another post's detail (topicId, pageId: the post shown); a tap
 * opens its detail.
 */
open class DynamicItemBinder(val topicId: Long, val pageId: Long) : ItemConverter<RecommendUgcItem> {

    override fun getItemLayoutId() = R.layout.item_topic_rcmd_ugc

    override fun convert(item: RecommendUgcItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvRcmdTitle).apply {
            text = item.title
            visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tvRcmdContent).text = item.content
        view.findViewById<TextView>(R.id.tvRcmdUser).text = item.nickName
        view.setOnClickListener {
            open(item)
            EventTracker.builder().action("topic-detail-rec-click-card").p(topicId).p2(pageId).p3(item.rcmdType).build().send()
        }
    }

    protected open fun open(item: RecommendUgcItem) {
        TopicDynamicDetailActivity.intent(item.sciItemId, item.socialId)
    }
}
