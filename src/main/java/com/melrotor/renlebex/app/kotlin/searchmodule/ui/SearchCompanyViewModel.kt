/*
 * Runs the paged company search request and returns its results to the list screen. buildParams
 * keeps one parameter map across pages and writes the current sortType into it before each call.
 * The callback publishes the total count and passes each page, or a failure, to the inherited
 * paging handlers.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model2.RefreshBean
import okhttp3.Callback
import salary.SearchCompanyBeanV3

class SearchCompanyViewModel : PagedViewModel<MultiItemEntity>() {

    var params: Params<String, Any>? = null

    /** 1: a tapped company in the search list opens its home page. */
    var state: Int = 1

    /**
     * Is written into the request map on every buildParams call, so a change takes effect on the
     * next refresh or page load.
     */
    var sortType: Int = 0

    /**
     * Updated from each successful response; it stays null when the response has no body.
     */
    val totalCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    var sortName: String? = ""

    init {
        // Sets the inherited enableMock flag to false when the view model is created.
        enableMock = false
    }

    /**
     * On the first call the incoming map is stored and used from then on, and later incoming maps
     * are ignored. A map set from outside beforehand wins over the incoming one. For example, once
     * the dialog sets sortType to 3, the next refresh writes sortType=3 into that same stored map.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        var actualParams = params
        if (this.params != null) actualParams = this.params!!
        this.params = actualParams
        this.params?.put("sortType", sortType)
        return super.buildParams(this.params!!, isRefresh)
    }

    override fun getApi(): String {
        return "company.search.advanced.v2"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<SearchCompanyBeanV3>>>(){
            override fun onHttpSuccess(body: ApiResult<ListData<SearchCompanyBeanV3>>) {
                val data = body.resp
                totalCountLiveData.value = data?.totalCount
                // A missing response makes hasNext default to true while the list stays null, so
                // the pager still thinks more pages exist.
                onSuccessInViewModel(RefreshBean(isRefresh, true, (data?.hasNext ?: true), data?.list))
            }

            override fun onHttpFail(errCode: Int, errMessage: String?) {
                // A failed call reports hasNext as true with an empty list.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }

        }
    }
}
