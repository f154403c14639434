/*
 * Loads paged guru search results from the "birds.search.v2" endpoint through the shared search
 * base class, which supplies the query, the page counters, the hasMore flag and the results
 * stream. Each successful response becomes one flat list, with the company entry first on a
 * refresh, and is posted as a PagedResult. A failure posts an empty, unsuccessful one.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchResult as SearchResponse
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchGuruBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchGuruViewModel : BaseSearchRefreshListModel<SearchItem>() {

    override fun getApiName() = "birds.search.v2"

    override fun createCallback(refresh: Boolean) = object : ApiCallback<ApiResult<SearchResponse<SearchGuruBean>>>() {
        override fun onHttpSuccess(apiResult: ApiResult<SearchResponse<SearchGuruBean>>?) {
            val result = mutableListOf<SearchItem>()
            apiResult?.resp?.let {
                // The company entry is added only on a refresh, so it heads the first page once
                // and is not repeated when later pages append.
                if (it.company != null && refresh)
                    result.add(it.company)
                it.list?.forEach { guru -> result.add(guru) }
            }
            // Advances by the guru count only, not the company entry: a refresh with a company and
            // 10 gurus yields 11 items but adds 10.
            pageIndex += apiResult?.resp?.list?.size ?: 0
            // A missing hasNext flag counts as true, so paging stays open.
            results.postValue(PagedResult(refresh, true, apiResult?.resp?.hasNext ?: true, result))

            // search type 4: guru
            if (hasMore) EventTracker.builder().action("search_keyword").keyword(query).type(4).count(result.size).page(page).build().send()
            // Incremented after tracking, so the event carries the number of the page that just
            // arrived.
            page++
        }

        override fun onHttpFail(errorCode: Int, errorMsg: String?) {
            // A failure reports no items and leaves hasNext true, so more pages stay marked as
            // available.
            results.value = PagedResult(refresh, false, true, mutableListOf())
        }
    }

}
