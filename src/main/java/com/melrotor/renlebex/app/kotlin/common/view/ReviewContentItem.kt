/*
 * Review row that inflates review_layout_item_content and shows the item's content text as is,
 * ignoring position.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import com.melrotor.renlebex.app.R
import app.model.ReviewItem
import kotlinx.android.synthetic.main.review_layout_item_content.view.*

class ReviewContentItem(context: Context) : BaseReviewItem(context) {
    override fun bind(position: Int, bean: ReviewItem) {
        tvReviewContent.text = bean.content
    }

    override fun getItemId(): Int {
        return R.layout.review_layout_item_content
    }

}
