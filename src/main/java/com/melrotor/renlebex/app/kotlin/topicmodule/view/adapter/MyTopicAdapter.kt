/*
 * Single-type adapter for followed topics. It binds each TopicBean2 into the row layout given to
 * the constructor, which defaults to select_topic_item_content. It hands clicks to
 * FocusTopicClickListener, which tracks and then routes.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import kotlinx.android.synthetic.main.select_topic_item_content.view.*

/**
 * 我关注的adapter
 */
class MyTopicAdapter(private val layoutResId: Int = R.layout.select_topic_item_content) :
    BaseQuickAdapter<TopicBean2, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TopicBean2) {
        bindTopicItem(helper, item)
    }

    protected fun bindTopicItem(helper: BaseViewHolder, item: TopicBean2) {
        with(helper.itemView) {
            // The safe calls skip any field whose view is absent from the chosen layout.
            ivTopicIcon?.setUrl(item.pic)
            tvTopicTitle?.text = "#${item.title}"
            tvTopicContent?.text = item.desc
            contentDivider?.visibility = if (item.showDivider == false) View.GONE else View.VISIBLE
        }
        // A new listener is created per bind, so it always holds the item currently shown.
        helper.itemView.setOnClickListener(FocusTopicClickListener(item))
    }
}
