package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import com.melrotor.renlebex.app.R
import app.model.ReviewItem
import kotlinx.android.synthetic.main.review_layout_item_un_order.view.*

class ReviewUnOrderItem(context: Context) : BaseReviewItem(context) {
    override fun bind(position: Int, bean: ReviewItem) {
        // The bullet prefix marks unordered entries, e.g. "·Salary"; a null content gives "·".
        tvReviewUnOrder.text = "·"+(bean.content ?: "")
    }

    override fun getItemId(): Int {
        return R.layout.review_layout_item_un_order
    }
}
