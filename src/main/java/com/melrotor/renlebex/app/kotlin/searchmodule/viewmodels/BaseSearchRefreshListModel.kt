/*
 * Shared paging logic for search lists. refresh builds the request parameters, resets the page
 * counter when isRefresh is true, and sends the request under the subclass's API name with the
 * callback from createCallback. Subclasses add parameters by overriding buildParams and calling
 * super. In the shown subclass, the callback advances pageIndex and page after each success.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import okhttp3.Callback

abstract class BaseSearchRefreshListModel<T> : ViewModel() {

    var query: String? = null
    protected var pageIndex: Int = 0
    var page = 1
    var hasMore: Boolean = true
    val results: MutableLiveData<PagedResult<T>> = MutableLiveData()

    abstract fun getApiName(): String

    fun refresh(isRefresh: Boolean) {
        val params = buildParams(Params<String, Any>(), isRefresh)

        if (isRefresh) {
            page = 1
        }
        ApiClient.getInstance().request<Any>(getApiName(), params, createCallback(isRefresh))
    }

    open fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (isRefresh) {
            // On a refresh the offset restarts at the first item; otherwise the offset advanced by
            // earlier callbacks is sent as index.
            pageIndex = 0
        }
        params.put("index", pageIndex)
        params.put("query", query)
        params.put("hasCompany", 1)
        params.put("count", 10)
        return params
    }

    abstract fun createCallback(isRefresh: Boolean): Callback
}
