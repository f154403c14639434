/*
 * Renders a serious-violation record into item_break_law, picking one of two presentations by
 * status. Status 1 gets the removal-reason title, a green-toned tag and a visible referItem block,
 * filling the main fields from the removal data and the refer fields from the original listing
 * data. Any other status gets the listing-reason title, a red-toned tag and a hidden referItem
 * block, and fills the same main fields from the listing data. Both branches set the title, tag
 * colours and block visibility every time, so a recycled row never keeps the other branch's look.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.AbnormalOperationBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class BreakLawItemBinder : KZViewBinder<AbnormalOperationBean> {
    override fun getItemLayoutId(): Int = R.layout.item_break_law

    override fun convert(bean: AbnormalOperationBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        bean?.let {
            val context = helper.itemView.context
            // Only the exact value 1 takes this branch; for example status 0, 2 or any other
            // number falls to the listing presentation below.
            if (it.status == 1) {
                // 移出严重违法
                helper.itemView.findViewById<TextView>(R.id.tvReasonTitle)?.text =
                    context.getString(R.string.remove_break_law_reason)
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setSolid(context.resources.getColor(R.color.color_DAF4E9))
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextColor(context.resources.getColor(R.color.color_0AB76D))
                // The refer block is shown only here, because only a removed record carries both
                // its removal data and the earlier listing data.
                helper.itemView.findViewById<ConstraintLayout>(R.id.referItem)
                    ?.visible()
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)?.textAndVisible(it.statusDesc)
                helper.itemView.findViewById<TextView>(R.id.tvReason)?.textAndVisible(it.removeReason)
                helper.itemView.findViewById<TextView>(R.id.tvDate)?.textAndVisible(it.removeDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvOrgan)?.textAndVisible(it.removeDecisionOffice)
                // These refer fields are written only in this branch; in the other branch they
                // keep stale text, but their container is hidden.
                helper.itemView.findViewById<TextView>(R.id.tvReferDate)?.textAndVisible(it.listedDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvReferReason)?.textAndVisible(it.abnormalReason)
                helper.itemView.findViewById<TextView>(R.id.tvReferOrgan)?.textAndVisible(it.decisionOffice)
            } else {
                // 列入严重违法
                helper.itemView.findViewById<TextView>(R.id.tvReasonTitle)?.text =
                    context.getString(R.string.add_break_law_reason)
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setSolid(context.resources.getColor(R.color.color_FFEBEB))
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextColor(context.resources.getColor(R.color.color_FF5C5B))
                helper.itemView.findViewById<ConstraintLayout>(R.id.referItem)
                    ?.gone()
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)?.textAndVisible(it.statusDesc)
                // The same tvReason, tvDate and tvOrgan slots that held removal data above hold
                // the listing reason, date and office here.
                helper.itemView.findViewById<TextView>(R.id.tvReason)?.textAndVisible(it.abnormalReason)
                helper.itemView.findViewById<TextView>(R.id.tvDate)?.textAndVisible(it.listedDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvOrgan)?.textAndVisible(it.decisionOffice)

            }
        }
    }
}
