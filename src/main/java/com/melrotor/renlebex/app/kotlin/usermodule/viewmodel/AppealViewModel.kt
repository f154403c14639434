package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.HelpDetailResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.UserHelp

/** One request for help: its detail, the helpers who claimed or viewed it, and claiming it. */
class AppealViewModel : BaseViewModel() {

    val detail = MutableLiveData<HelpDetailResult>()
    val list = MutableLiveData<PagedResult<UserHelp>>()
    val claimResult = MutableLiveData<Boolean>()
    private var requestId = 0L
    private var pageIndex = 1

    fun loadDetail(requestId: Long) {
        this.requestId = requestId
        val params = Params<String, Any>()
        params.put("requestId", requestId)
        ApiClient.getInstance().postAsync("seek.help.detail", params, object : ApiCallback<ApiResult<HelpDetailResult>>() {
            override fun onHttpSuccess(result: ApiResult<HelpDetailResult>?) {
                val resp = result?.resp
                if (resp == null) setRetryState() else {
                    setSuccessState()
                    detail.value = resp
                }
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                setRetryState()
            }
        })
    }

    /** The detail again, then the first page of helpers. */
    fun refresh() {
        loadDetail(requestId)
        updateList(true)
    }

    fun updateList(refresh: Boolean) {
        val page = if (refresh) 1 else pageIndex + 1
        val params = Params<String, Any>()
        params.put("requestId", requestId)
        params.put("pageIndex", page)
        ApiClient.getInstance().postAsync("seek.help.user.list", params, object : ApiCallback<ApiResult<ListData<UserHelp>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<UserHelp>>?) {
                pageIndex = page
                list.value = PagedResult(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                list.value = PagedResult(refresh, false, true, null)
            }
        })
    }

    fun claim(requestId: Long) {
        val params = Params<String, Any>()
        params.put("requestId", requestId)
        ApiClient.getInstance().postAsync("claim-help", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                claimResult.value = true
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                claimResult.value = false
            }
        })
    }
}
