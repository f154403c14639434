/*
 * Fills the shared multi-line text layout with five bulleted label/value pairs, using hard-coded
 * Chinese labels and the bean's court, case reference, performance, filing date and publish date.
 * A tap closes the view model's bottom animation, routes to the detail screen with the bean's own
 * companyId and the constructor's encCompanyId, and then sends a tracking event. Unlike
 * BeExecutorItemBinder, it uses a plain click listener and takes the company id from each bean
 * rather than from the constructor.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.BreakPromiseBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.RiskViewControllerModel
import com.blankj.utilcode.util.NotificationUtils
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class BreakPromiseItemBinder(
    var encCompanyId: String? = "", var viewModel: RiskViewControllerModel
) : KZViewBinder<BreakPromiseBean> {

    override fun getItemLayoutId(): Int = R.layout.item_multy_line_text

    override fun convert(bean: BreakPromiseBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        bean?.let {
            // The title uses textAndInVisible here, while BeExecutorItemBinder uses textAndVisible
            // for the same view.
            helper.itemView.findViewById<TextView?>(R.id.tvTitle)?.textAndInVisible(it.caseNumber)
            helper.itemView.findViewById<TextView?>(R.id.tvDesc1Pre)?.text = "\u2022 执行法院："
            helper.itemView.findViewById<TextView?>(R.id.tvDesc2Pre)?.text = "\u2022 执行依据文号："
            helper.itemView.findViewById<TextView?>(R.id.tvDesc3Pre)?.text = "\u2022 履行情况："
            helper.itemView.findViewById<TextView?>(R.id.tvDesc4Pre)?.text = "\u2022 立案日期："
            helper.itemView.findViewById<TextView?>(R.id.tvDesc5Pre)?.text = "\u2022 发布日期："
            // BeExecutorItemBinder hides these labels on the same layout, so they are made visible
            // again here.
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.visible()
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.visible()
            // Each value goes through toString() before display, so the slot always receives a
            // String whatever the property's type.
            helper.itemView.findViewById<TextView?>(R.id.tvDesc1)?.textAndInVisible(it.executeCourt.toString())
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)
                ?.textAndInVisible(it.executeCaseNumber.toString())
            helper.itemView.findViewById<TextView?>(R.id.tvDesc3)?.textAndInVisible(it.performance.toString())
            helper.itemView.findViewById<TextView?>(R.id.tvDesc4)?.textAndInVisible(it.fileCaseDateStr.toString())
            helper.itemView.findViewById<TextView?>(R.id.tvDesc5)?.textAndInVisible(it.publishDateStr.toString())
            // The listener is replaced on every bind and captures this bean, so it routes with the
            // record of the current position.
            helper.itemView.setOnClickListener {
                viewModel.closeBottomViewAnim()
                KzRouter.intentBreakPromise(bean, bean.companyId, encCompanyId)
                // The tracking event runs after navigation starts and sends the bean's companyId
                // as p1 and the constant 1 as p2 under the "company-business-risk-card" action.
                RenleBexPointer.builder().addAction("company-business-risk-card").addP1(bean.companyId).addP2(1).build()
                    .point()
            }
        }
    }
}
