/*
 * Base for paged search lists: updateList builds the params, adds pageIndex and posts to the
 * subclass's getApi endpoint with its getCallback handler. A refresh resets pageIndex to 1 and
 * index to 0; nothing here advances them otherwise.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import okhttp3.Callback

abstract class BaseSearchRefreshListModelV4<T> : BaseViewModel() {

    var query: String? = null
    var pageIndex: Int = 1
    protected var index: Int = 0
    var isReportKeywordSearch: Boolean = true

    val list = MutableLiveData<RefreshBean<T>>()

    abstract fun getApi(): String

    /**
     * buildParams runs before pageIndex is reset, but pageIndex is only put afterwards, so a
     * refresh always sends page 1 together with index 0.
     */
    open fun updateList(isRefresh: Boolean) {
        val params = buildParams(Params<String, Any>(), isRefresh)
        if (isRefresh) {
            pageIndex = 1
        }
        params.put("pageIndex", pageIndex)
        ApiClient.getInstance().post(getApi(), params, getCallback(isRefresh))
    }


    /**
     * Every call sends a fixed count of 10 and hasCompany of 1; query may be null.
     */
    open fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (isRefresh) {
            index = 0
        }
        params.put("index", index)
        params.put("query", query)
        params.put("hasCompany", 1)
        params.put("count", 10)
        return params;
    }

    

    abstract fun getCallback(isRefresh: Boolean): Callback

}
