/*
 * Updates a comment's praise data once the praise view reports its request result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO

/**
 * Keeps the item's praise flag and count in step with the praise view after a successful request.
 */
class UgcCommentPraiseResultCallback(private val holder: BaseViewHolder, private val item: ShortReviewAppBO) : HeartPraisedSmallView.OnPraiseResultCallback {
    /**
     * A failed request leaves the item unchanged.
     */
    override fun onResult(success: Boolean) {
        if (success) {
            // The direction comes from the view's current isPros, not from the item's old flag.
            // For example, with isPros true and prosCount 4, the item gets flag 1 and count 5.
            // With isPros false, it gets flag 0 and count 3.
            if (holder.itemView.findViewById<HeartPraisedSmallView>(R.id.ivPraise).isPros) {
                item.usefulFlag=1
                item.prosCount = item.prosCount + 1
            } else {
                item.usefulFlag=0
                item.prosCount = item.prosCount - 1
            }
        }
    }
}
