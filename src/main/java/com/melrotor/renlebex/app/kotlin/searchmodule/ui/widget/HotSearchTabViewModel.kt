/*
 * Fetches the operation tab configuration from the server and publishes it on hotTabs, keeping
 * only tabs that have content entries. A failed request also publishes an empty list, so observers
 * always get a non-null list.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean as SearchBusinessConfig
import search.SearchViewModel

/**
 * 类型：ViewModel
 * 作用：热搜数据
 */
class HotSearchTabViewModel : SearchViewModel() {
    
    val hotTabs = MutableLiveData<List<SearchBusinessConfig>>()
    
    fun loadHotTabs() {
        val params = Params<String, Any>()
        params.put("displayIndex", 5)
        params.put("pageIndex", 1)
        ApiClient.getInstance().postAsync(
            "operate.tab.config",
            params,
            object : ApiCallback<ApiResult<ListData<SearchBusinessConfig>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfig>>?) {
                    // mapNotNull drops every tab whose contentVOList is null or empty. A null
                    // result, resp or list becomes an empty list through orEmpty. For example,
                    // three tabs where one has no entries publish two.
                    hotTabs.value = result?.resp?.list
                        ?.mapNotNull {
                            if (it.contentVOList.isNullOrEmpty()) {
                                null
                            } else {
                                it
                            }
                        }
                        .orEmpty()
                }
                
                override fun onHttpFail(errCode: Int, errMsg: String) {
                    // An empty list on failure looks the same to observers as a success that had
                    // no usable tabs.
                    hotTabs.value = emptyList()
                }
            }
        )
    }
}
