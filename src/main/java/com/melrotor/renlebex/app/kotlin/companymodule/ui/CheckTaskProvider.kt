/*
 * Binds one CompanyDoubleRandomCheck record into the check-task row layout and opens its detail
 * screen when the row is tapped. convert fills the title and three labelled value rows from the
 * item and hides the layout's fourth and fifth rows. The company ids given to the constructor are
 * held by the provider and passed to RouteNavigator on each click, together with the tapped
 * record.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.model.CompanyDoubleRandomCheck
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 抽查
 */
class CheckTaskProvider(private val encCompanyId: String?, private val companyId: Long) :
    ItemConverter<CompanyDoubleRandomCheck> {

    /**
     * Every row this provider binds uses this one layout, which holds the title, five label/value
     * pairs and their ids looked up in convert.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_check_task
    }

    /**
     * binder is always the provider itself, so the ids sent to the detail route are the
     * constructor's encCompanyId and companyId.
     */
    private fun openCheckTask(
        bean: CompanyDoubleRandomCheck, binder: CheckTaskProvider, view: View
    ) {
        RouteNavigator.openDoubleRandomCheckDetail(bean, binder.companyId, binder.encCompanyId)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        item: CompanyDoubleRandomCheck?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before anything is set, so the row keeps whatever a recycled view
        // last showed.
        item ?: return
        val resources = helper.itemView.context.resources
        helper.itemView.findViewById<TextView>(R.id.tvTitle)?.let {
            it.setTextOrHide(item.checkTaskName)
        }

        // Each label is rebuilt on every bind as a bullet, the string resource and a full-width
        // colon.
        helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.also {
            it.text = "• " + resources.getString(R.string.random_check_1) + "："
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.also {
            it.text = "• " + resources.getString(R.string.random_check_2) + "："
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.also {
            it.text = "• " + resources.getString(R.string.random_check_3) + "："
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.also {
            it.setTextOrHide(item.checkTaskNum.toString())
        }
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.also {
            it.setTextOrHide(item.checkOrg.toString())
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.also {
            it.setTextOrHide(item.checkDateStr.toString())
        }

        // Only three fields of this item are shown, so the fourth and fifth label/value pairs are
        // hidden on every bind.
        helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.also {
            it.goneView()
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.also {
            it.goneView()
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.also {
            it.goneView()
        }
        helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.also {
            it.goneView()
        }

        // The listener is replaced on every bind and captures the current item, so a recycled row
        // opens the record it now shows.
        helper.itemView.setOnClickListener {
            openCheckTask(item, this, it)
        }
    }
}
