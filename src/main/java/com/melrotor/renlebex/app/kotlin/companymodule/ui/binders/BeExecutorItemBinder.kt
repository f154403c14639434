/*
 * Binds one enforcement-case record into the shared multi-line text row: the case number becomes
 * the title, three bulleted label/value pairs show subject, court and register date, and the
 * fourth and fifth pairs are hidden. The labels are built from string resources with a bullet
 * prefix. A tap on the row goes through the view model first, then routes to the detail screen
 * with the bean and the company identifiers given at construction, so both identifiers must be set
 * before rows are bound.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.RiskViewControllerModel
import com.blankj.utilcode.util.NotificationUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class BeExecutorItemBinder(
    var encCompanyId: String? = "", var companyId: Long = 0L, var viewModel: RiskViewControllerModel
) : KZViewBinder<BeExecutorBean> {
    override fun getItemLayoutId(): Int = R.layout.item_multy_line_text

    /**
     * A null bean skips the whole block, so a recycled row keeps whatever the previous bind put in
     * it.
     */
    override fun convert(bean: BeExecutorBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        bean?.let {
            val resources = helper.itemView.context.resources
            helper.itemView.findViewById<TextView>(R.id.tvTitle)?.textAndVisible(it.caseNumber)
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text =
                "\u2022 ${resources.getString(R.string.be_execute_object)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text =
                "\u2022 ${resources.getString(R.string.court)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text =
                "\u2022 ${resources.getString(R.string.register_date)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.textAndInVisible(it.executeSubject.toString())
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)
                ?.textAndInVisible(it.executeGov.toString())
            helper.itemView.findViewById<TextView>(R.id.tvDesc3)
                ?.textAndInVisible(it.punishShowDateStr.toString())
            // The layout has five description slots but this record only fills three, so the
            // fourth and fifth label/value pairs are hidden; BreakPromiseItemBinder shows its
            // labels again when it reuses the same layout.
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.gone()
            // Registered on every bind, replacing the previous handler, so the closure always
            // navigates with the bean of the current position.
            helper.itemView.clickWithTrigger {
                // The bottom view animation is closed first, then navigation happens.
                viewModel.closeBottomViewAnim()
                KzRouter.intentBeExecutorDetail(bean, companyId, encCompanyId)
            }
        }
    }
}
