/*
 * Binds one SalaryItemV3 row by copying the position name, average salary, experience text and
 * salary description into the salary_detail_item_v3 views, and makes the whole row open the salary
 * detail for that item's encSalaryId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryItemV3
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.salary_detail_item_v3.view.*

class SalaryDetailItemBinder : KZViewBinder<SalaryItemV3> {
    override fun getItemLayoutId() = R.layout.salary_detail_item_v3

    override fun convert(
        item: SalaryItemV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If either holder or item is null, nothing is bound, so a recycled row keeps the text
        // from its earlier bind.
        holder ?: return
        item ?: return
        holder.itemView.apply {
            tvPosition.text = item.positionName
            tvSalary.text = item.avgSalary
            tvWorkExperience.text = item.jobExperienceDesc
            tvTime.text = item.salaryDesc
            // The lambda captures this bind's item, so a tap routes with the encSalaryId of the
            // salary shown when the row was bound.
            clickWithTrigger {
                KzRouter.intentMySalaryDetail(item.encSalaryId)
            }
        }
    }
}
