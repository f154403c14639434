package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import app.model.ReviewItem
import kotlinx.android.synthetic.main.review_topic_layout_item.view.*

class ReviewTopicItem(context: Context) : BaseReviewItem(context) {
    override fun bind(position: Int, bean: ReviewItem) {
        tvReviewTopic.onViewClick { }
        // The '#' prefix is added only when content is present, so an empty topic is hidden:
        // "Salary" becomes "#Salary".
        tvReviewTopic.setTextOrHide(if (bean.content.isNullOrEmpty()) "" else "#${bean.content}")
    }

    override fun getItemId(): Int {
        return R.layout.review_topic_layout_item
    }
}
