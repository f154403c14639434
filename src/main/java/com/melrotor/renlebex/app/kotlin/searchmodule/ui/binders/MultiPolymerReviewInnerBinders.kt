/*
 * Renders single review cards inside the nested list of the related-reviews block. Binding and
 * layout come from BaseReviewCardBinder. Tracking hooks come from a MultiPolymerReviewPointFun
 * instance passed to the base constructor. This binder only casts the item, tags detail jumps as
 * multi-search, and restyles the card into a flat list row.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base.BaseReviewCardBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.utils.size.Scale
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible

class MultiPolymerReviewInnerBinders(val shareCallback: (ugcId: Long, image: Bitmap) -> Unit) :
    BaseReviewCardBinder(shareCallback, MultiPolymerReviewPointFun()) {

    override fun transformBean(rootBean: BaseItemBean?): CompanyEvaluationListBean? {
        // Assumes every nested item is a CompanyEvaluationListBean.
        return rootBean as CompanyEvaluationListBean
    }

    override fun getReviewDetailJumpType(): ReviewJumpSource {
        // Review detail pages opened from here are marked with the multi-search source.
        return ReviewJumpSource.MULTI_SEARCH
    }

    override fun customShadowView(
        shadowLayout: ShadowLayout,
        position: Int,
        holder: BaseViewHolder
    ) {
        val itemView = holder.itemView
        val tvLine = itemView.findViewById<TextView>(R.id.tvLine)
        tvLine.invisible()
        // The top divider appears only from the second card on. For example, position 0 has no
        // line, while positions 1 and 2 each get one above them.
        itemView.findViewById<View>(R.id.vTopDivider).visible(position > 0)
        val layoutParams = itemView.findViewById<View>(R.id.vTopDivider).layoutParams
        // Without layout params the divider keeps its default size and color.
        if (layoutParams != null) {
            // The divider becomes a 1dp gray line inset 16dp on both sides.
            layoutParams.height = Scale.dip2px(1F)
            itemView.findViewById<View>(R.id.vTopDivider).setBackgroundResource(R.color.color_E5E5E5)
            // The params are reassigned so the height change is applied.
            itemView.findViewById<View>(R.id.vTopDivider).layoutParams = layoutParams
            itemView.findViewById<View>(R.id.vTopDivider).margins(
                Scale.dip2px(16F),
                0,
                Scale.dip2px(16F),
                0
            )
        }
        // Clears the item margins and the shadow, and keeps 16dp rounded corners.
        itemView.margins(0, 0, 0, 0)
        shadowLayout.setmShadowLimit(0)
        shadowLayout.setmCornerRadius(Scale.dip2px(16F))
    }


}
