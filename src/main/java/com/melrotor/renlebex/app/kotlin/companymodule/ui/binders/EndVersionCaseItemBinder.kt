/*
 * Binds one EndVersionBean to a generic multi-line text row: the case number becomes the title and
 * three bulleted label/value pairs show the court, register time and unperformed amount. The
 * fourth and fifth rows of the shared layout are hidden, and tapping the row opens the case detail
 * through KzRouter with the company ids held by the binder.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.EndVersionBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Both ids default to empty and zero and are vars, so they can be set after the binder is built.
 */
class EndVersionCaseItemBinder(var encCompanyId: String = "", var companyId: Long = 0) :
    KZViewBinder<EndVersionBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text;
    }

    override fun convert(
        bean: EndVersionBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean leaves the row untouched, including any click listener set on an earlier
        // bind.
        bean?.let {
            val resources = helper.itemView.context.resources
            // Every lookup uses a safe call, so a view id missing from the layout just skips that
            // step.
            helper.itemView.findViewById<TextView>(R.id.tvTitle)?.textAndInVisible(it.caseNumber)
            // The prefixes are rebuilt from string resources on every bind, so they follow the
            // current locale.
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text =
                "• " + resources.getString(R.string.court) + "："
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text =
                "• " + resources.getString(R.string.register_time) + "："
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text =
                "• " + resources.getString(R.string.not_execute_money) + "："

            helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.textAndInVisible(
                it.executeGov.toString()
            )
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)
                ?.textAndInVisible(
                    it.punishShowDateStr.toString()
                )
            helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.textAndInVisible(it.unperformedAmt.toString())
            // The hide calls on rows four and five run on every bind, so a reused row never keeps
            // them visible.
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)
                ?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)
                ?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)
                ?.gone()
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)
                ?.gone()
            // The lambda captures this bean, but it reads companyId and encCompanyId when the tap
            // happens, so later changes to those vars are used.
            helper.itemView.setOnClickListener { _ ->
                KzRouter.intentEndVersionCaseDetail(it, companyId, encCompanyId);
            }
        }
    }
}
