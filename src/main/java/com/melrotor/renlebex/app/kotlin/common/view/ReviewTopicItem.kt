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
        // The '#' prefix is always present, so the text is never empty even when content is:
        // "Salary" becomes "#Salary".
        tvReviewTopic.setTextOrHide("#${bean.content}")
    }

    override fun getItemId(): Int {
        return R.layout.review_topic_layout_item
    }
}
