/*
 * Binds one administrative penalty record into a generic multi-line text row. The row's title is
 * the document number, and four labelled lines show the cause, result, office and date. The fifth
 * label and value pair is hidden. Clicking the row uses the shared RiskViewControllerModel and the
 * bean captured at bind time to close the bottom view, open the penalty detail page and log the
 * click.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.AdminPenaliseBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.RiskViewControllerModel
import com.blankj.utilcode.util.NotificationUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class AdministrativePenaltyItemBinder(
    var encCompanyId: String? = "",
    var viewModel: RiskViewControllerModel
) : KZViewBinder<AdminPenaliseBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }

    override fun convert(
        bean: AdminPenaliseBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.let {
            // The title uses textAndVisible, while the four values below use textAndInVisible.
            helper.itemView.findViewById<TextView>(R.id.tvTitle)
                ?.textAndVisible(bean.determineDocumentNumber)
            // The four label prefixes are fixed text written on every bind, so a reused row always
            // shows these labels whatever it held before.
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = "• 处罚事由："
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = "• 处罚结果："
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = "• 处罚单位："
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = "• 处罚日期："

            // A null field is passed on as empty text, so no "null" text reaches the view.
            helper.itemView.findViewById<TextView>(R.id.tvDesc1)
                ?.textAndInVisible(it.violationsType?.toString().orEmpty())
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)
                ?.textAndInVisible(it.punishContent?.toString().orEmpty())
            helper.itemView.findViewById<TextView>(R.id.tvDesc3)
                ?.textAndInVisible(it.decisionOffice?.toString().orEmpty())
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)
                ?.textAndInVisible(it.punishDecisionDateStr?.toString().orEmpty())
            // This record has only four fields, so the fifth label and value are hidden on every
            // bind.
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.gone()
            // The bottom view closes first. The detail page then
            // opens, and the click is logged last with P2 set to 3.
            helper.itemView.setOnClickListener {
                viewModel.closeBottomViewAnim()
                // The detail page receives the whole bean together with its plain and encoded
                // company ids, all taken from the record bound to this row.
                KzRouter.intentAdminPenaliseDetail(bean, bean.companyId, bean.encCompanyId)
                RenleBexPointer.builder()
                    .addAction("company-business-risk-card")
                    .addP1(bean.companyId)
                    .addP2(3)
                    .build()
                    .point()
            }
        }
    }
}
