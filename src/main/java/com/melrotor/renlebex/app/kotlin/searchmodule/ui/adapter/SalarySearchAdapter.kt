package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.UgcType as ItemType
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchSalaryBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel

/** Salaries found by the search: the job, its average and how many reported it; a row opens the salary. */
class SalarySearchAdapter(searchModel: SearchModel) : BaseSearchAdapter(searchModel) {
    init {
        addItemType(ItemType.COMPANY.value, R.layout.item_search_v2_result)
        addItemType(ItemType.SALARY.value, R.layout.item_search_v2_result)
    }

    override fun renderItem(helper: BaseViewHolder, item: SearchItem) {
        if (item is SearchCompanyBean) {
            bindCompanyHeader(helper, item)
        } else if (item is SearchSalaryBean) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = highlighted(item.highlightsJobTitle, item.jobTitle)
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = "¥${item.avgSalary} · ${item.salaryCountDesc}"
            helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text = highlighted(item.highlightsCompanyNameDesc, item.companyName)
            helper.itemView.setOnClickListener { RouteNavigator.openSalaryDetail(item.salaryId) }
        }
    }
}
