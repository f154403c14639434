/*
 * Binds recommended-question rows, each built from a TopicTag. A row shows countDesc and the
 * title, with highlightsTitle marked through highlighted. Tapping a row opens the item through
 * CommentNavigator.openUgc, passing its ugcId and an empty string.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.highlighted
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTag

/**
 * @description 推荐问题
 */
class RecommendQuestionAdapter : BaseQuickAdapter<TopicTag, BaseViewHolder>(R.layout.start_question_recommend_item) {
    override fun convert(helper: BaseViewHolder, item: TopicTag?) {
        bindItem(helper, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: TopicTag?) {
        // A null item leaves the row unbound, so a recycled view keeps its earlier text and click
        // listener.
        item?.apply {
            holder.itemView.findViewById<TextView>(R.id.tvFocusNum).text = countDesc
            holder.itemView.findViewById<TextView>(R.id.tvTagName).text = highlighted(highlightsTitle, title)
            holder.itemView.setOnClickListener {
                CommentNavigator.openUgc(it.context, ugcId, "")
            }
        }
    }
}
