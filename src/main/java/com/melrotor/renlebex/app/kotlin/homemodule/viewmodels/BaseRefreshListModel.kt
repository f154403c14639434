/*
 * Base ViewModel for paged list screens. It keeps the paging counters, builds the request
 * parameters and sends the request. loadData calls fillParams, fires onRefreshStart for refreshes
 * after the first load, and then requests the subclass's getApiPath with the callback from
 * createCall. Subclasses read and update the server cursor through getLastIndex and setLastIndex,
 * and listData is the LiveData their results go out through.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import okhttp3.Callback

abstract class BaseRefreshListModel<T> : BaseViewModel() {
    private var lastIndex: Long = 0
    private var pageIndex = 0
    /**
     * Becomes true on the first loadData call, so the very first load never fires onRefreshStart.
     */
    private var hasLoaded = false
    protected fun setLastIndex(lastIndex: Long) {
        this.lastIndex = lastIndex
    }

    protected fun getLastIndex(): Long {
        return lastIndex
    }

    private val listData: MutableLiveData<PagedResult<T>> = MutableLiveData()

    fun getListData(): MutableLiveData<PagedResult<T>> {
        return listData
    }

    fun loadData(refresh: Boolean) {
        // fillParams runs before onRefreshStart, so a refresh has already reset both counters when
        // the hook fires.
        val params = fillParams(Params(), refresh)
        if (hasLoaded && refresh) {
            onRefreshStart()
        }
        hasLoaded = true
        ApiClient.getInstance().request<Any>(getApiPath(), params, createCall(refresh))
    }

    open fun fillParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (isRefresh) {
            lastIndex = 0
            pageIndex = 0
        }
        // Worked example: a refresh sends pageIndex 1, and the following non-refresh calls send 2,
        // 3 and so on. lastIndex is whatever the subclass last stored, or 0 after a refresh.
        pageIndex++
        params.put("isRefresh", if (isRefresh) 1 else 0)
        params.put("lastIndex", lastIndex)
        params.put("pageIndex", pageIndex)
        // Page size is fixed at 10; subclasses can override fillParams to change it.
        params.put("count", 10)
        return params
    }

    open fun onRefreshStart() {}
    abstract fun getApiPath(): String?
    abstract fun createCall(refresh: Boolean): Callback
}
