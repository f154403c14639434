/*
 * Adapts the shared review-card binder for the list nested inside the search review section. Items
 * are cast to CompanyEvaluationListBean and the page type is reported as MULTI_SEARCH.
 * bindShadowLayout turns each card into a flat list row with a thin inset divider between rows.
 * Share clicks go to the callback passed in from outside, and no listener is given to the base
 * class.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base.BaseReviewCardBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import app.ui.extensions.invisibleView
import app.ui.extensions.setMargins
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyEvaluationListBean
import util.screen.ScreenUtils

internal class CompanyReviewCardBinder(
    private val shareCallback: (Long, Bitmap) -> Unit,
) : BaseReviewCardBinder(shareClick = shareCallback, listener = null) {

    override fun toReview(item: BaseListItem?): CompanyEvaluationListBean? {
        // The cast has no safe fallback: a null item or a different BaseListItem type throws
        // instead of returning null.
        return item as CompanyEvaluationListBean
    }

    override fun getPageType(): ReviewPageType {
        return ReviewPageType.MULTI_SEARCH
    }

    override fun bindShadowLayout(
        shadowLayout: ShadowLayout,
        position: Int,
        holder: BaseViewHolder,
    ) {
        with(holder.itemView) {
            val tvLine = findViewById<TextView>(R.id.tvLine)
            tvLine.invisibleView()

            val vTopDivider = findViewById<View>(R.id.vTopDivider)
            // The top divider shows only for position > 0, so the first card has no line above it.
            vTopDivider.setVisibleOrGone(position > 0)
            val layoutParams = findViewById<View>(R.id.vTopDivider).layoutParams
            // If the divider has no layout params, its 1dp height, colour and 16dp side margins
            // are all skipped.
            layoutParams?.let { params ->
                params.height = ScreenUtils.dpToPx(1f)
                with(findViewById<View>(R.id.vTopDivider)) {
                    setBackgroundResource(R.color.divider_light)
                    setLayoutParams(params)
                    setMargins(ScreenUtils.dpToPx(16f), 0, ScreenUtils.dpToPx(16f), 0)
                }
            }

            // Zero row margins and zero shadow radius remove the card look. The shadow limit is
            // still set to 16dp.
            setMargins(0, 0, 0, 0)
            shadowLayout.setShadowRadius(0)
            shadowLayout.setmShadowLimit(ScreenUtils.dpToPx(16f))
        }


    }
}
