/*
 * Binds one abnormal-operation record into a row of a multi-item list. convert gives the same
 * views two meanings depending on status. Status 1 uses a green tag, the removal title and removal
 * data, and also shows the referItem block with the original listing data. Any other status uses a
 * red tag and the plain reason title, fills the views with listing data only and hides referItem.
 * Every row click goes to the shared RiskViewControllerModel, which closes the bottom view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.AbnormalOperationBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.RiskViewControllerModel
import com.blankj.utilcode.util.NotificationUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * The RiskViewControllerModel passed in is the one told to close its bottom view when any row is
 * clicked.
 */
class AbnormalOperationItemBinder(var viewModel: RiskViewControllerModel) :
    KZViewBinder<AbnormalOperationBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_abnormal_operation
    }

    override fun convert(
        bean: AbnormalOperationBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean leaves the row as it was, including any click handler set on an earlier
        // bind.
        bean?.let {
            val context = helper.itemView.context
            // Status 1: removed from the abnormal list, so both removal and listing info are shown
            if (bean.status == 1) {
                // Both branches set the tag colours, the title text and referItem's visibility. A
                // recycled row that switches from status 0 to status 1 therefore turns from red to
                // green with nothing left over.
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setSolid(context.resources.getColor(R.color.color_DAF4E9))
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextColor(context.resources.getColor(R.color.color_0AB76D))
                helper.itemView.findViewById<TextView>(R.id.tvReasonTitle)
                    ?.setText(context.getText(R.string.reason_remove_title))
                helper.itemView.findViewById<ConstraintLayout>(R.id.referItem)?.visible()
                // In this branch tvReason, tvDate and tvOrgan hold removal data. In the other
                // branch the same views hold listing data.
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.textAndVisible(bean.statusDesc)
                helper.itemView.findViewById<TextView>(R.id.tvReason)
                    ?.textAndVisible(bean.removeReason)
                helper.itemView.findViewById<TextView>(R.id.tvDate)
                    ?.textAndVisible(bean.removeDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvOrgan)
                    ?.textAndVisible(bean.removeDecisionOffice)
                // The refer fields are filled only here, because referItem is hidden in the other
                // branch and its contents would not be seen.
                helper.itemView.findViewById<TextView>(R.id.tvReferDate)
                    ?.textAndVisible(bean.listedDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvReferReason)
                    ?.textAndVisible(bean.abnormalReason)
                helper.itemView.findViewById<TextView>(R.id.tvReferOrgan)
                    ?.textAndVisible(bean.decisionOffice)
            } else {
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setSolid(context.resources.getColor(R.color.color_FFEBEB))
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.setTextColor(context.resources.getColor(R.color.color_FF5C5B))
                helper.itemView.findViewById<TextView>(R.id.tvReasonTitle)
                    ?.setText(context.getText(R.string.reason_title))
                // Hiding referItem for every non-1 status keeps stale listing data from a recycled
                // status 1 row out of sight.
                helper.itemView.findViewById<ConstraintLayout>(R.id.referItem)?.gone()
                helper.itemView.findViewById<SuperTextView>(R.id.tvTag)
                    ?.textAndVisible(bean.statusDesc)
                helper.itemView.findViewById<TextView>(R.id.tvReason)
                    ?.textAndVisible(bean.abnormalReason)
                helper.itemView.findViewById<TextView>(R.id.tvDate)
                    ?.textAndVisible(bean.listedDateStr)
                helper.itemView.findViewById<TextView>(R.id.tvOrgan)
                    ?.textAndVisible(bean.decisionOffice)
            }
            // A click only closes the bottom view. It opens no other page.
            helper.itemView.clickWithTrigger {
                viewModel.closeBottomViewAnim()
            }
        }
    }
}
