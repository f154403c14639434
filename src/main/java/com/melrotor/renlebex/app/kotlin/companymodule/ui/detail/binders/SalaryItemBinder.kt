/*
 * Binds one salary row in a multi-item list. convert copies the item's position name, average
 * salary, experience description and salary description into the row's views, then makes a tap
 * anywhere on the row open the salary detail route for the item's encSalaryId. getItemLayoutId
 * supplies the layout in which those view ids are looked up.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.SalaryItemV3
import app.multiitem.ItemConverter

class SalaryItemBinder : ItemConverter<SalaryItemV3> {
    override fun convert(item: SalaryItemV3?, holder: BaseViewHolder?, position: Int, mAdapter: KZMultiItemAdapter?) {
        // If the item or holder is null, nothing is bound, so the row keeps whatever views and
        // click handler it already had.
        if (item == null || holder == null) return
        with(holder.itemView) {
            findViewById<TextView>(R.id.tvPosition).text = item.positionName
            findViewById<KZTextView>(R.id.tvSalary).text = item.avgSalary
            findViewById<TextView>(R.id.tvWorkExperience).text = item.jobExperienceDesc
            findViewById<TextView>(R.id.tvTime).text = item.salaryDesc
            setOnClick {
                RouteNavigator.openMySalaryDetail(item.encSalaryId)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.salary_detail_item_v3
    }
}
