/*
 * Fetches interview search results page by page from "interview.search.v2" for the query held by
 * the base class. Each response is turned into a single list: the company entry comes first, but
 * only on a refresh, followed by the interviews. That list is posted as a successful PagedResult.
 * A failed request sets an empty, unsuccessful result.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchResult as SearchResponse
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchInterviewModel : BaseSearchRefreshListModel<SearchItem>() {

    override fun getApiName() = "interview.search.v2"

    override fun createCallback(refresh: Boolean) = object : ApiCallback<ApiResult<SearchResponse<SearchInterviewBean>>>() {
        override fun onHttpSuccess(apiResult: ApiResult<SearchResponse<SearchInterviewBean>>?) {
            val result = mutableListOf<SearchItem>()
            apiResult?.resp?.let {
                // The company entry is skipped on load-more calls, so it appears only once, at the
                // top of the first page.
                if (it.company != null && refresh)
                    result.add(it.company)
                it.list?.forEach { interview -> result.add(interview) }
            }
            // Only interviews count toward the offset. For example, a response with a company and
            // 8 interviews adds 8.
            pageIndex += apiResult?.resp?.list?.size ?: 0
            // When hasNext is absent it falls back to true.
            results.postValue(PagedResult(refresh, true, apiResult?.resp?.hasNext ?: true, result))
            // search type 2: interview
            if (hasMore) EventTracker.builder().action("search_keyword").keyword(query).type(2).count(result.size).page(page).build().send()
            // Incremented after the tracking event, so the event's page value matches the response
            // just handled.
            page++
        }

        override fun onHttpFail(errorCode: Int, errorMsg: String?) {
            // The result is empty with hasNext true, so more pages remain marked as available
            // after the error.
            results.value = PagedResult(refresh, false, true, mutableListOf())
        }
    }

}
