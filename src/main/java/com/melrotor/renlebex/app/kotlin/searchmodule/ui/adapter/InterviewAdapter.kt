package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.UgcType as ItemType
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel

/** Interviews found by the search, under the company it matched; a row opens the interview. */
class InterviewAdapter(searchModel: SearchModel) : BaseSearchAdapter(searchModel) {
    init {
        addItemType(ItemType.COMPANY.value, R.layout.item_search_v2_result)
        addItemType(ItemType.INTERVIEW.value, R.layout.item_search_v2_result)
    }

    override fun renderItem(helper: BaseViewHolder, item: SearchItem) {
        if (item is SearchCompanyBean) {
            bindCompanyHeader(helper, item)
        } else if (item is SearchInterviewBean) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = highlighted(item.highlightsTitle, item.title)
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = highlighted(item.highlightsJobDesc, item.jobDesc)
            helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.companyName
            helper.itemView.setOnClickListener { RouteNavigator.openInterviewDetailById(item.interviewId) }
        }
    }
}
