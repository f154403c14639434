package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.ContentKind
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.HeaderItem
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyListBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchGuruBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel

/**
 * The multi search result: each section's head, its rows (drawn as the one-kind search lists draw
 * them) and a "see all" foot that opens the search of that kind for the same keyword.
 */
class MultiSearchAdapter(private val searchModel: SearchModel) : BaseQuickAdapter<SearchItem, BaseViewHolder>(R.layout.item_search_v2_result) {
    private val reviewRows = ReviewSearchAdapter(searchModel)
    private val interviewRows = InterviewAdapter(searchModel)
    private val salaryRows = SalarySearchAdapter(searchModel)

    override fun convert(helper: BaseViewHolder, item: SearchItem) {
        val title = helper.itemView.findViewById<TextView>(R.id.tvTitle)
        val desc = helper.itemView.findViewById<TextView>(R.id.tvDesc)
        val extra = helper.itemView.findViewById<TextView>(R.id.tvCompanyName)
        helper.itemView.setOnClickListener(null)
        when (item) {
            is HeaderItem -> {
                title.text = if (item.isHeader) item.title else item.footer
                desc.text = ""
                extra.text = ""
                if (!item.isHeader) helper.itemView.setOnClickListener { openAll(item.kind) }
            }
            is SearchCompanyListBean -> {
                title.text = highlighted(item.highlightsName, item.name)
                desc.text = item.basicDesc
                extra.text = highlighted(item.highlightsMatch, item.matchDesc)
                helper.itemView.setOnClickListener { RouteNavigator.openCompanyDetail(item.companyId, item.lid) }
            }
            is SearchGuruBean -> {
                title.text = highlighted(item.highlightsName, item.name)
                desc.text = highlighted(item.highlightsWorkDesc, item.workDesc)
                extra.text = ""
                helper.itemView.setOnClickListener { KzRouter.intentUserDetail(userId = item.userId, userName = item.name) }
            }
            else -> {
                reviewRows.renderItem(helper, item)
                interviewRows.renderItem(helper, item)
                salaryRows.renderItem(helper, item)
            }
        }
    }

    private fun openAll(kind: Int) {
        val type = when (kind) {
            ContentKind.COMPANY.getValue() -> SearchActivityV2.SearchType.COMPANY_SEARCH
            ContentKind.GURU.getValue() -> SearchActivityV2.SearchType.GURU_SEARCH
            ContentKind.REVIEW.getValue() -> SearchActivityV2.SearchType.REVIEW_SEARCH
            ContentKind.INTERVIEW.getValue() -> SearchActivityV2.SearchType.INTERVIEW_SEARCH
            else -> SearchActivityV2.SearchType.SALARY_SEARCH
        }
        SearchActivityV2.intent(type, searchModel.submittedKeywordLiveData.value ?: "", SearchActivityV2.SearchAction.SEARCH_ACTION_DEFAULT)
    }
}
