/*
 * Shared base for search default screens. History loading and deletion are forwarded to
 * SearchHistoryManager, with searchHistory passed in as the target. It also requests a single
 * operate.tab.config entry for a display index chosen by the caller.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchHistoryManager
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean
import salary.SearchType
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * search模块公用的默认viewModel
 */
open class BaseSearchDefaultViewModel : BaseViewModel() {
    //搜索历史
    val searchHistory = MutableLiveData<List<SearchHistoryV2>>()
    /**
     * Not written by this class itself; callers can pass it to getSearchConfigList as the target.
     */
    val explorationAndDiscoveryList = MutableLiveData<SearchBusinessConfigBean>()

    fun loadHistory(searchType: SearchType) {
        SearchHistoryManager.getSearchHistory(searchHistory, searchType)
    }

    /**
     * Deleting here does not update searchHistory, so its observers keep the old list until
     * loadHistory runs again.
     */
    fun deleteHistory(searchType: SearchType) {
        SearchHistoryManager.deleteSearchHistory(searchType)
    }

    /**
     * Posts page 1 of operate.tab.config for the given displayIndex and writes only the first
     * returned item into liveData. An empty or missing list and any failure both post null, so
     * observers must handle null.
     */
    fun getSearchConfigList(displayIndex: Int, liveData: MutableLiveData<SearchBusinessConfigBean>) {
        val params = Params<String, Any>().apply {
            put("displayIndex", displayIndex)
            put("pageIndex", 1)
        }
        ApiClient.getInstance().post("operate.tab.config", params, object : HttpCallBack<ApiResult<ListData<SearchBusinessConfigBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfigBean>>?) {
                val list = result?.resp?.list ?: arrayListOf()
                liveData.value = if (list.isNotEmpty()) list[0] else null
            }

            override fun onHttpFail(code: Int, reason: String?) {
                liveData.value = null
            }
        })
    }
}
