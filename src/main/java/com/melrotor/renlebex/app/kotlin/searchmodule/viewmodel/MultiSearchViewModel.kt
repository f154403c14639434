package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchHistoryManager
import salary.SearchBusinessConfigBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import salary.SearchType

/**
 * The search start page's model: the user's multi-search history, the business card tabs
 * (operate.tab.config at displayIndex 4) and the hot search tabs (displayIndex 5).
 */
class MultiSearchViewModel : BaseViewModel() {

    val searchHistory = MutableLiveData<List<SearchHistoryV2>>()

    val businessTabs = MutableLiveData<List<SearchBusinessConfigBean>>()

    val operationTabs = MutableLiveData<List<SearchBusinessConfigBean>>()

    fun refreshSearchHistory() {
        SearchHistoryManager.getSearchHistory(searchHistory, SearchType.MULTI)
    }

    /** The rows are deleted in the background; the shown list empties at once. */
    fun clearSearchHistory() {
        SearchHistoryManager.deleteSearchHistory(SearchType.MULTI)
        searchHistory.value = emptyList()
    }

    fun loadBusinessTabs() = loadTabs(4, businessTabs)

    fun loadOperationTabs() = loadTabs(5, operationTabs)

    /** A failed request or a missing list posts an empty list. */
    private fun loadTabs(displayIndex: Int, liveData: MutableLiveData<List<SearchBusinessConfigBean>>) {
        val params = Params<String, Any>()
        params.put("displayIndex", displayIndex)
        params.put("pageIndex", 1)
        ApiClient.getInstance().postAsync(
            "operate.tab.config",
            params,
            object : ApiCallback<ApiResult<ListData<SearchBusinessConfigBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfigBean>>?) {
                    liveData.value = result?.resp?.list ?: arrayListOf()
                }

                override fun onHttpFail(code: Int, message: String?) {
                    liveData.value = arrayListOf()
                }
            })
    }
}
