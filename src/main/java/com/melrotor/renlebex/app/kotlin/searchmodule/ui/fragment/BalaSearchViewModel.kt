/*
 * Runs the paged bala.search request with the current query and passes each page to the base class
 * as a RefreshBean, while also posting the raw response to result for observers.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.model.SearchBalaBean
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 论点搜索ViewModel
 */
class BalaSearchViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * Read both when building the request and again when the response arrives, so a change in
     * between stamps cards with a query other than the one searched.
     */
    var query: String? = ""
    val result = MutableLiveData<SearchBalaBean>()

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("query", query)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String = "bala.search"

    override fun getCallback(isRefresh: Boolean): Callback = object : ApiCallback<ApiResult<SearchBalaBean>>() {
        override fun onHttpFail(code: Int, reason: String?) {
            onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
        }

        override fun onHttpSuccess(result: ApiResult<SearchBalaBean>?) {
            this@BalaSearchViewModel.result.postValue(result?.resp)

            // A missing response or flag counts as more pages, so paging goes on rather than
            // stopping.
            val hasNext = result?.resp?.hasNext ?: true
            val balaCardVOList = result?.resp?.balaCardVOList?.map { it.apply { curQuery = query } }?.toMutableList()
            onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, balaCardVOList))
        }
    }
}
