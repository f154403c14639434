/*
 * Renders saved review drafts as list rows. Each row shows the company logo, company name, rating,
 * optional content and a creation-time description. Every row has a button that reopens the review
 * editor for that draft's company and posts a tracking event. Binding reads only the ReviewDraft
 * passed in, and each row's listener captures its own draft at bind time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.bean.ReviewDraft
import com.melrotor.renlebex.view.image.FastImageView
import com.willy.ratingbar.BaseRatingBar

class ReviewDraftListAdapter protected constructor() : BaseQuickAdapter<ReviewDraft, BaseViewHolder>(R.layout.item_review_draft_list) {

    /**
     * Navigates first and posts the tracking event afterwards. The event carries companyId and a
     * fixed second value of 2. A null companyName is passed to the editor as an empty string.
     */
    private class DraftClickListener constructor(private val item: ReviewDraft) : View.OnClickListener {
        override fun onClick(v: View?) {
            CommentNavigator.toWriteReview(item.companyId, item.companyName ?: "")
            EventTracker.builder().track("draft_continue").pointOne(item.companyId)
                    .pointTwo(2)
                    .commit().post()
        }
    }


    override fun convert(holder: BaseViewHolder?, item: ReviewDraft?) {
        // Both arguments are force-unwrapped, so a null holder or a null item throws instead of
        // leaving the row unbound.
        bindReview(holder!!, item!!)
    }

    protected fun bindReview(helper: BaseViewHolder, item: ReviewDraft) {
        val ivMsg: FastImageView = helper.getView(R.id.fiv_company_logo)
        ivMsg.setUrl(item.companyLogo)
        val tvTitle = helper.getView<TextView>(R.id.tv_company_name)
        tvTitle.text = item.companyName
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val ratingBar = helper.getView<BaseRatingBar>(R.id.rating_bar)
        // The draft's rating is converted to Float because the rating bar takes a floating-point
        // value.
        ratingBar.rating = item.rating.toFloat()
        tvContent.text = item.content
        // TextUtils.isEmpty is true for both null and "", so a draft without content collapses the
        // text view entirely. The text is still assigned first.
        tvContent.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        tvTime.text = item.createTimeDesc
        val draftLayout: View = helper.getView(R.id.stv_review)
        // Only the review button opens the editor; taps elsewhere on the row do nothing.
        draftLayout.setOnClickListener(DraftClickListener(item))
    }

}
