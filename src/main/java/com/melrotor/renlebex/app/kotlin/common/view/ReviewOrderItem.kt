package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import com.melrotor.renlebex.app.R
import app.model.ReviewItem
import kotlinx.android.synthetic.main.review_layout_item_order.view.*

class ReviewOrderItem(context: Context) : BaseReviewItem(context) {

    override fun bind(position: Int, bean: ReviewItem) {
        // For example, orderNum 2 and content "Apply" give "2.Apply"; a null content shows as
        // "2.".
        tvReviewOrder.text = "${bean.orderNum}.${bean.content ?: ""}"
    }

    override fun getItemId(): Int {
        return R.layout.review_layout_item_order

    }

}
