/*
 * Handles pages of user search results: getApi names the "user.search" endpoint, and getCallback
 * builds the handler for each request. On success it copies the users into a BaseSearchBean list,
 * advances the shared index and pageIndex counters and posts a RefreshBean. On failure it posts an
 * empty failed RefreshBean and shows the retry state.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.BaseSearchBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchResult
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchUserBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchUserViewModelV4 : BaseSearchRefreshListModelV4<BaseSearchBean>() {
    override fun getCallback(isRefresh: Boolean): HttpCallBack<ApiResult<SearchResult<SearchUserBean>>> {
        return object : HttpCallBack<ApiResult<SearchResult<SearchUserBean>>>() {
            override fun onHttpSuccess(result: ApiResult<SearchResult<SearchUserBean>>?) {
                val datas = mutableListOf<BaseSearchBean>()
                result?.resp?.list?.run {
                    forEach {
                        datas.add(it)
                    }
                }
                // index grows by the number of users received, for example from 0 to 20 after a
                // first page of 20; a null list adds 0.
                index += result?.resp?.list?.size ?: 0
                list.postValue(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, datas))
                if (isRefresh) {
                    // Only refreshes are reported, with P4 set to 1 when users were found and 0
                    // otherwise.
                    RenleBexPointer
                        .builder()
                        .addAction("search_friend")
                        .addP4(if (datas.size > 0) 1 else 0)
                        .build()
                        .point()
                }
                pageIndex++
                setSuccessState()
            }

            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean(isRefresh, false, true, mutableListOf())
                setRetryState()
            }

        }
    }

    override fun getApi(): String {
        return "user.search"
    }


}
