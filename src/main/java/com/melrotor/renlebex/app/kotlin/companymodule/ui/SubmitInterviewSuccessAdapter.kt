/*
 * Renders a two-type list: a success header bound from a QuestionItemEntity, and company rows
 * bound from CompanyItemEntity. init maps view types 0 and 1 to their layouts. The library calls
 * convert for each row, and convert hands off to convertItem. convertItem branches on the entity's
 * runtime class and reads the adapter's shared data list to size the header. Tapping a company row
 * closes the current screen and opens interview writing for that company.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.Tracker
import com.melrotor.renlebex.app.common.keyboard.DisplayUtils
import com.melrotor.renlebex.app.kotlin.common.router.Navigation
import com.melrotor.renlebex.app.kotlin.companymodule.bean.CompanyItemEntity
import com.melrotor.renlebex.app.kotlin.companymodule.bean.QuestionItemEntity
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.view.image.FastImageView

class SubmitInterviewSuccessAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        convertItem(holder, item)
    }

    init {
        // These keys must match the item type each entity reports, or no layout is found for it.
        addItemType(0, R.layout.submit_interview_success_head_layout)
        addItemType(1, R.layout.submit_review_success_item)
    }

    protected fun convertItem(helper: BaseViewHolder, entity: MultiItemEntity?) {
        // A null item binds nothing, so the row keeps whatever an earlier bind left in it.
        if (entity == null) return
        if (entity is QuestionItemEntity) {
            // data.size includes this header, so more than one means company rows follow; the
            // header then gets a fixed 300dp height and its label text is set.
            if (data.size > 1) {
                helper.itemView.findViewById<TextView>(R.id.tvYouAlsoReview).text = "继续写面经"
                helper.itemView.findViewById<RelativeLayout>(R.id.rlSuccess).layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(300f)
                    )
            } else {
                // With the header alone, the label is hidden; if dp2px(100f) yields 300px, a
                // 1920px screen gives a 1620px header.
                helper.itemView.findViewById<TextView>(R.id.tvYouAlsoReview).visibility =
                    View.GONE
                // Header fills the screen minus a fixed margin when there are no other items
                helper.itemView.findViewById<RelativeLayout>(R.id.rlSuccess).layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.getScreenHeight(
                            helper.itemView.findViewById<RelativeLayout>(R.id.rlSuccess).getContext()
                        ) - DensityUtils.dp2px(100f)
                    )
            }
        } else if (entity is CompanyItemEntity) {
            val companyItem: CompanyItemEntity = entity
            // Both branches set visibility, because a recycled row keeps the visibility from its
            // last bind; only position 1 hides the divider.
            if (helper.adapterPosition == 1) {
                helper.itemView.findViewById<View>(R.id.divider).visibility =
                    View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.divider).visibility =
                    View.VISIBLE
            }
            (helper.itemView.findViewById<View>(R.id.ivHeader) as FastImageView).setUrl(
                companyItem.companyLogo
            )
            helper.itemView.findViewById<SuperTextView>(R.id.btWriteReview).text = "写面经"
            helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text = companyItem.companyName
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = companyItem.desc
            helper.itemView.setOnClickListener(object : View.OnClickListener {
                // The view's context must be an Activity or the cast throws; the screen finishes
                // before navigation and before the company id is reported.
                override fun onClick(view: View) {
                    (view.getContext() as Activity).finish()
                    Navigation.CompanyNavigator.toWriteInterview(
                        companyItem.companyId,
                        companyItem.companyName
                    )
                    Tracker.instance().action("interview_submit_other_interview")
                        .param(companyItem.companyId).build().report()
                }
            })
        }
    }
}
