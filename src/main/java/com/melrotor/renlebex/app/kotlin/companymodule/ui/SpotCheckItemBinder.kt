/*
 * Binds one spot check record into a four-row label and value layout for the multi-item adapter.
 * On each bind it writes the four titles from string resources, each with a leading bullet and a
 * trailing full-width colon, then passes the record's four fields to textAndInVisible.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySpotCheckListBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class SpotCheckItemBinder(var encCompanyId: String? = "", var companyId: Long = 0) :
    KZViewBinder<CompanySpotCheckListBean> {

    override fun convert(
        bean: CompanySpotCheckListBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean returns early, so the recycled row keeps whatever was bound to it before.
        bean ?: return
        val resources = helper.itemView.context.resources
        // The titles are rebuilt on every bind from the item view's context resources, not cached.
        helper.itemView.findViewById<TextView>(R.id.tvTitle1)
            ?.setText("• " + resources.getString(R.string.inspection_agency) + "：")
        helper.itemView.findViewById<TextView>(R.id.tvTitle2)
            ?.setText("• " + resources.getString(R.string.type) + "：")
        helper.itemView.findViewById<TextView>(R.id.tvTitle3)
            ?.setText("• " + resources.getString(R.string.result) + "：")
        helper.itemView.findViewById<TextView>(R.id.tvTitle4)
            ?.setText("• " + resources.getString(R.string.date) + "：")
        // Rows map in order to execOrg, typeDesc, result and dateStr, each turned into a String
        // first.
        helper.itemView.findViewById<TextView>(R.id.tvValue1)?.textAndInVisible(bean.execOrg.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue2)?.textAndInVisible(bean.typeDesc.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue3)?.textAndInVisible(bean.result.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue4)?.textAndInVisible(bean.dateStr.toString())


    }

    /**
     * The layout must provide tvTitle1 to tvTitle4 and tvValue1 to tvValue4; the safe calls skip
     * any that are absent.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_mult_text_binder
    }

}
