/*
 * Binds one abnormal operation record whose look depends on its status. Status 1 is treated as
 * removed from the list, and any other value as listed. In the removed case, the removal reason,
 * date and office fill the main rows, and a refer block is shown holding the original listing
 * date, reason and office. In the listed case, the listing fields go into the main rows and that
 * block is hidden.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.AbnormalOperationBean
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class ReasonStatusBinder : ItemConverter<AbnormalOperationBean> {

    override fun getItemLayoutId(): Int =
        R.layout.item_break_law

    override fun convert(
        item: AbnormalOperationBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item skips all binding, so a recycled view keeps the previous record's text and
        // colours.
        item?.let {
            val context = helper.itemView.context
            // Only the exact value 1 takes this branch; for example, status 0 and status 2 both
            // fall to the listed branch.
            if (it.status == 1) {
                helper.itemView.findViewById<TextView>(R.id.tvReasonTitle)?.text =
                    context.getString(R.string.removed_reason_title)
                // The tag is looked up three times, and each lookup sets one property (fill, then
                // text colour, then text). Both branches set all three, so a recycled row never
                // keeps the other state's colours.
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setSolid(context.resources.getColor(R.color.status_tag_removed_bg))
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextColor(context.resources.getColor(R.color.selected_green))
                helper.itemView.findViewById<ConstraintLayout>(R.id.referItem)
                    ?.visibleView()
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextOrGone(it.statusDesc)
                helper.itemView.findViewById<TextView>(R.id.tvReason)
                    ?.setTextOrGone(it.removeReason)
                helper.itemView.findViewById<TextView>(R.id.tvDate)
                    ?.setTextOrGone(it.removeDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvOrgan)
                    ?.setTextOrGone(it.removeDecisionOffice)
                helper.itemView.findViewById<TextView>(R.id.tvReferDate)
                    ?.setTextOrGone(it.listedDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvReferReason)
                    ?.setTextOrGone(it.abnormalReason)
                helper.itemView.findViewById<TextView>(R.id.tvReferOrgan)
                    ?.setTextOrGone(it.decisionOffice)
            } else {
                // This branch rewrites the same title, tag and main rows as the removed branch,
                // but it hides referItem instead of refilling its rows, so stale refer text stays
                // only inside a hidden block.
                helper.itemView.findViewById<TextView>(R.id.tvReasonTitle)?.text =
                    context.getString(R.string.listed_reason_title)
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setSolid(context.resources.getColor(R.color.status_tag_listed_bg))
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextColor(context.resources.getColor(R.color.status_text_red))
                helper.itemView.findViewById<ConstraintLayout>(R.id.referItem)
                    ?.goneView()
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextOrGone(it.statusDesc)
                helper.itemView.findViewById<TextView>(R.id.tvReason)
                    ?.setTextOrGone(it.abnormalReason)
                helper.itemView.findViewById<TextView>(R.id.tvDate)
                    ?.setTextOrGone(it.listedDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvOrgan)
                    ?.setTextOrGone(it.decisionOffice)
            }
        }
    }

}
