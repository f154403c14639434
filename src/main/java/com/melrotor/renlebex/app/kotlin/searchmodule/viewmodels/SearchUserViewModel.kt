/*
 * Pages through user search results from "user.search" with the base class's query and counters. A
 * successful response becomes one list, with the company entry first on a refresh, and is posted
 * as a PagedResult. A search_friend event records whether the first page had any items. A failure
 * sets an empty, unsuccessful result.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchResult as SearchResponse
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchUserBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 搜索用户列表
 */
class SearchUserViewModel : BaseSearchRefreshListModel<SearchItem>() {

    override fun getApiName() = "user.search"

    override fun createCallback(refresh: Boolean) = object : ApiCallback<ApiResult<SearchResponse<SearchUserBean>>>() {

        override fun onHttpSuccess(apiResult: ApiResult<SearchResponse<SearchUserBean>>?) {
            val result = mutableListOf<SearchItem>()
            apiResult?.resp?.let {
                // The company entry is only prepended on a refresh, so it never repeats on later
                // pages.
                if (it.company != null && refresh)
                    result.add(it.company)
                it.list?.forEach { guru -> result.add(guru) }
            }
            // The offset counts only the user list, not the company entry.
            pageIndex += apiResult?.resp?.list?.size ?: 0
            results.postValue(PagedResult(refresh, true, apiResult?.resp?.hasNext ?: true, result))

            // Sent only for a refresh. hasResult is 1 when the list holds any item, a lone company
            // entry included, and 0 when it is empty.
            if (refresh) EventTracker.builder().action("search_friend").hasResult(if (result.size > 0) 1 else 0).build().send()
            ++page
        }

        override fun onHttpFail(code: Int, msg: String?) {
            // Reports no items, marks the load as unsuccessful and keeps hasNext true.
            results.value = PagedResult(refresh, false, true, mutableListOf())
        }

    }
}
