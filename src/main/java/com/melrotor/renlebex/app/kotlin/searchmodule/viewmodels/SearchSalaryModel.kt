/*
 * Requests salary search results from "salary.search.v2" one page at a time, using the base
 * class's query and paging state. A successful response is merged into one list, with the company
 * entry first but only on a refresh. The list is then posted as a PagedResult. A failed request
 * sets an empty, unsuccessful result and keeps hasNext true.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchResult as SearchResponse
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchSalaryBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchSalaryModel : BaseSearchRefreshListModel<SearchItem>() {

    override fun getApiName() = "salary.search.v2"

    override fun createCallback(refresh: Boolean) = object : ApiCallback<ApiResult<SearchResponse<SearchSalaryBean>>>() {
        override fun onHttpSuccess(apiResult: ApiResult<SearchResponse<SearchSalaryBean>>?) {
            val result = mutableListOf<SearchItem>()
            apiResult?.resp?.let {
                // The company entry is only added when the request is a refresh, so the list shows
                // it once, at its start.
                if (it.company != null && refresh)
                    result.add(it.company)
                it.list?.forEach { salary -> result.add(salary) }
            }
            // The company entry is not counted. A response with a company and 5 salaries advances
            // the offset by 5.
            pageIndex += apiResult?.resp?.list?.size ?: 0
            // A missing hasNext defaults to true.
            results.postValue(PagedResult(refresh, true, apiResult?.resp?.hasNext ?: true, result))
            // search type 3: salary
            if (hasMore) EventTracker.builder().action("search_keyword").keyword(query).type(3).count(result.size).page(page).build().send()
            // Incremented after tracking, so the logged page is the one that was just loaded.
            page++

        }

        override fun onHttpFail(errorCode: Int, errorMsg: String?) {
            results.value = PagedResult(refresh, false, true, mutableListOf())
        }
    }

}
