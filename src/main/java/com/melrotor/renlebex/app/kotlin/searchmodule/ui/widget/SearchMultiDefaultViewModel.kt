/*
 * Fetches operate.tab.config with a fixed displayIndex of 5 and pageIndex of 1, and publishes the
 * cards through preSearchCardList. History loading and single-config lookups come from
 * BaseSearchDefaultViewModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.BaseSearchDefaultViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * search模块公用的默认viewModel
 */
class SearchMultiDefaultViewModel: BaseSearchDefaultViewModel() {

    val preSearchCardList = MutableLiveData<List<SearchBusinessConfigBean>>()

    fun getSearchConfigCardList() {
        val params = Params<String, Any>().apply {
            put("displayIndex",5)
            put("pageIndex",1)
        }
        ApiClient.getInstance().post("operate.tab.config", params, object : HttpCallBack<ApiResult<ListData<SearchBusinessConfigBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfigBean>>?) {
                // Cards whose contentVOList is null or empty are dropped. A null result or missing
                // list yields an empty list, so observers always receive a non-null list, the same
                // as on failure.
                preSearchCardList.value = result?.resp?.list?.filter { !it.contentVOList.isNullOrEmpty() } ?: arrayListOf()
            }
            override fun onHttpFail(code: Int, reason: String?) {
                preSearchCardList.value = emptyList()
            }
        })
    }

}
