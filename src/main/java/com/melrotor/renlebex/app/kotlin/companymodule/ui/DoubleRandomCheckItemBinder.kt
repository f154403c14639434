/*
 * Renders one spot-check task row in a multi-type list. convert fills a shared multi-line text
 * layout with the task name and three bulleted label and value pairs. It hides the fourth and
 * fifth pairs that the layout also carries, and makes the whole row open the task's detail screen.
 * The two company identifiers held by the binder are passed along when the row is clicked.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyDoubleRandomCheckListBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Both identifiers are mutable properties that the click listener reads when the click happens, so
 * a change made after binding still reaches later clicks.
 */
class DoubleRandomCheckItemBinder(var encCompanyId: String? = "",var companyId:Long =0) : KZViewBinder<CompanyDoubleRandomCheckListBean> {
    override fun getItemLayoutId(): Int = R.layout.item_multy_line_text

    override fun convert(bean: CompanyDoubleRandomCheckListBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        // A null item returns before touching the view, so the row keeps whatever it showed
        // before.
        if (bean == null) return
        val context = helper.itemView.context
        val resources = context.resources
        helper.itemView.findViewById<TextView>(R.id.tvTitle)?.textAndInVisible(bean.checkTaskName)
        // Each label is rebuilt on every bind from a bullet, a localized string resource and a
        // full-width colon.
        helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = "\u2022 " + resources.getString(R.string.spot_check_task_number) + "："
        helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = "\u2022 " + resources.getString(R.string.check_agency) + "："
        helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = "\u2022 " + resources.getString(R.string.check_finish_date) + "："

        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.textAndInVisible(bean.checkTaskNum.toString())
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.textAndInVisible(bean.checkOrg.toString())

        helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.textAndInVisible("${bean.checkDateStr}" )
        // The layout has five description slots and this row fills three, so slots four and five
        // and their labels are hidden on every bind.
        helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.gone()
        helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.gone()
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.gone()
        helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.gone()
        // The listener is replaced on each bind and captures this call's bean, so a reused view
        // opens the item it currently shows.
        helper.itemView.setOnClickListener {
            KzRouter.intentDoubleRandomCheckDetail(bean,companyId,encCompanyId)
        }

    }
}
