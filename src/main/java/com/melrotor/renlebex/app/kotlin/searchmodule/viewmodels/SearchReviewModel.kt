/*
 * Pages through review search results from "review.search" using the query and counters kept by
 * the base class. A successful response becomes one list, with the company entry first on a
 * refresh and the reviews after it. The list is posted as a PagedResult. A failure sets an empty
 * result marked unsuccessful, with hasNext left true.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchResult as SearchResponse
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchReviewBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchReviewModel : BaseSearchRefreshListModel<SearchItem>() {

    override fun getApiName() = "review.search"

    override fun createCallback(refresh: Boolean) = object : ApiCallback<ApiResult<SearchResponse<SearchReviewBean>>>() {
        override fun onHttpSuccess(apiResult: ApiResult<SearchResponse<SearchReviewBean>>?) {
            val result = mutableListOf<SearchItem>()
            apiResult?.resp?.let {
                // Limiting the company entry to a refresh keeps it from reappearing at the start
                // of each appended page.
                if (it.company != null && refresh)
                    result.add(it.company)
                it.list?.forEach { review -> result.add(review) }
            }
            // The offset grows by the review count alone. A company plus 12 reviews adds 12, not
            // 13.
            pageIndex += apiResult?.resp?.list?.size ?: 0
            // A null hasNext is read as true.
            results.postValue(PagedResult(refresh, true, apiResult?.resp?.hasNext ?: true, result))
            // search type 5: review
            if (hasMore) EventTracker.builder().action("search_keyword").keyword(query).type(5).count(result.size).page(page).build()
                    .send()
            // Runs after the event is sent, so the event records the page that was just loaded
            // rather than the next one.
            page++
        }

        override fun onHttpFail(errorCode: Int, errorMsg: String?) {
            results.value = PagedResult(refresh, false, true, mutableListOf())
        }
    }

}
