/*
 * Loads a list page by page and keeps what has been loaded so far. updateList asks buildParams for
 * the paging parameters and posts them to the getApi endpoint with the subclass's callback.
 * onSuccessInViewModel and onFailInViewModel apply a RefreshBean result to loadedList, initState
 * and the list LiveData. pageIndex, lastIndex and lastCallFailed carry paging state from those
 * handlers into the next buildParams call.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.utils.collection.LList

import okhttp3.Callback

abstract class BaseRefreshListModel<T> : BaseViewModel() {

    var pageIndex: Int = 0
    protected var lastIndex = 0L
    /**
     * Set when a load fails and cleared when one succeeds, so a failed load-more is retried with
     * the same pageIndex.
     */
    protected var lastCallFailed: Boolean = false
    /**
     * Stays false until the first updateList call, so pointRefresh is skipped for the initial
     * load.
     */
    private var hasInit = false
    protected var enableMock: Boolean = enableMock()
    val list: MutableLiveData<RefreshBean<T>> = MutableLiveData()
    /**
     * Collects items across pages; a successful refresh clears it before adding the new items.
     */
    val loadedList: MutableList<T> = ArrayList()

    open fun updateList(isRefresh: Boolean) {
        var params = Params<String, Any>()
        params = buildParams(params, isRefresh)
        if (hasInit && isRefresh) {
            pointRefresh()
        }
        hasInit = true
        ApiClient.getInstance().enableMock(enableMock, getApi()).post(getApi(), params, getCallback(isRefresh))
    }

    /**
     * 构造点击刷新的逻辑回调
     */
    open fun pointRefresh() {
    }

    /**
     * 构造参数
     */
    open fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Example: a refresh sends page 1 and a load-more sends page 2; if page 2 fails, the next
        // load-more sends page 2 again.
        if (isRefresh) {
            // This class only resets lastIndex; a load-more sends it unchanged.
            lastIndex = 0L
            pageIndex = 1
        } else if (!lastCallFailed) {
            pageIndex++
        }
        params.put("isRefresh", if (isRefresh) 1 else 0)
        params.put("lastIndex", lastIndex)
        params.put("pageIndex", pageIndex)
        // pageIndex and pageNum always carry the same value.
        params.put("pageNum", pageIndex)
        params.put("count", 10)
        return params
    }

    /**
     * 是否开启假数据
     */
    protected fun enableMock(): Boolean = false

    /**
     * HttpCallback中的接口
     */
    abstract fun getApi(): String

    /**
     * 获取callback实例
     */
    abstract fun getCallback(isRefresh: Boolean): Callback

    /**
     * 刷新失败时的回调
     */
    open fun onFailInViewModel(refreshBean: RefreshBean<T>) {
        // RETRY is posted only when a refresh fails with nothing loaded yet; in every other case
        // the items already shown stay visible as SUCCESS.
        if (refreshBean.isRefresh && LList.isEmpty(loadedList)) {
            initState.postValue(InitState.RETRY)
        } else {
            initState.postValue(InitState.SUCCESS)
        }
        lastCallFailed = true
        list.postValue(refreshBean)
    }

    /**
     * 刷新成功时的回调
     */
    open fun onSuccessInViewModel(refreshBean: RefreshBean<T>) {
        lastCallFailed = false
        when {
            refreshBean.isRefresh -> {
                // Both branches clear loadedList, so a refresh replaces the list while a load-more
                // appends to it.
                if (LList.isEmpty(refreshBean.list)) {
                    loadedList.clear()
                    initState.postValue(InitState.EMPTY)
                } else {
                    loadedList.clear()
                    initState.postValue(InitState.SUCCESS)
                }
            }
            else -> {
                initState.postValue(InitState.SUCCESS)
            }
        }
        // A page with no items adds nothing, and existing items are kept.
        if (!LList.isEmpty(refreshBean.list)) {
            loadedList.addAll(refreshBean.list!!)
        }

        list.postValue(refreshBean)
    }
}
