/*
 * Base for paged lists. buildParams turns a refresh or a load-more into paging parameters,
 * updateList sends them silently to the subclass's API with the subclass's callback, and the
 * on...InViewModel methods fold each reply into loadedList, initState and list. pageIndex,
 * lastIndex and lastCallFailed carry paging state from one call to the next, so each request has
 * to go through buildParams in order.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.LoadState
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.parmas.Params
import app.util3.ListUtils
import okhttp3.Callback

abstract class PagedViewModel<T> : BaseViewModel() {

    var pageIndex = 0

    protected var lastIndex = 0L

    /**
     * Set by onFailInViewModel and cleared by onSuccessInViewModel; while it is set, the next
     * load-more reuses the same pageIndex, so the failed page is requested again.
     */
    protected var lastCallFailed = false

    protected var enableMock = false

    val list = MutableLiveData<RefreshBean<T>>()

    /**
     * Holds every item received since the last successful refresh.
     */
    val loadedList: MutableList<T> = mutableListOf()

    private var hasInit = false

    open fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Example: a refresh sends page 1; two successful load-mores send 2 and 3; if page 3
        // fails, the next load-more sends 3 again.
        if (refresh) {
            lastIndex = 0
            pageIndex = 1
        } else if (!lastCallFailed) {
            pageIndex++
        }
        params.put("isRefresh", if (refresh) 1 else 0)
        params.put("lastIndex", lastIndex)
        params.put("pageIndex", pageIndex)
        // The same page number goes out as both pageIndex and pageNum, with a fixed page size of
        // 10.
        params.put("pageNum", pageIndex)
        params.put("count", 10)
        return params
    }

    protected fun enableMock(): Boolean {
        return false
    }

    open fun pointRefresh() {

    }

    open fun updateList(isRefresh:Boolean) {
        val params = buildParams(Params(), isRefresh)
        // pointRefresh runs only for refreshes after the first request, so the initial load never
        // triggers it.
        if(hasInit&&isRefresh){
            pointRefresh()
        }
        hasInit = true
        ApiClient.getInstance().withFlags(enableMock, getApi()).postAsyncSilent(getApi(), params, getCallback(isRefresh))
    }

    abstract fun getApi(): String

    abstract fun getCallback(refresh: Boolean): Callback?

    open fun onFailInViewModel(reBean: RefreshBean<T>) {
        //如果是第一页且数据是空的就显示错误页
        if (reBean.isRefresh && ListUtils.isNullOrEmpty(loadedList)) {
            initState.postValue(LoadState.RETRY)
        } else {
            // When items are already loaded, the state stays SUCCESS, so a failed refresh or
            // load-more keeps them on screen.
            initState.postValue(LoadState.SUCCESS)
        }
        lastCallFailed = true
        list.postValue(reBean)
    }

    open fun onSuccessInViewModel(reBean: RefreshBean<T>) {
        lastCallFailed = false
        // loadedList is cleared on every successful refresh. A refresh that returns items
        // replaces whatever loadedList held before.
        if (reBean.isRefresh) {
            // A refresh with no items switches to the EMPTY state; a load-more always reports
            // SUCCESS, even when it returns nothing.
            if (ListUtils.isNullOrEmpty(reBean.list)) {
                loadedList.clear()
                initState.postValue(LoadState.EMPTY)
            } else {
                loadedList.clear()
                initState.postValue(LoadState.SUCCESS)
            }
        } else {
            initState.postValue(LoadState.SUCCESS)
        }
        if (!ListUtils.isNullOrEmpty(reBean.list)) {
            loadedList.addAll(reBean.list!!)
        }
        // The raw reply is posted, not loadedList, so observers receive only this page together
        // with its isRefresh flag.
        list.postValue(reBean)
    }
}

/** The paged list view model under the name the simple list screen binds it by. */
typealias BaseListViewModel<T> = PagedViewModel<T>
