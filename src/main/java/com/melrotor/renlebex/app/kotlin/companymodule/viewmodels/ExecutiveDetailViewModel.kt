/*
 * Loads an executive's detail page by executiveId and lets the user like that executive, exposing
 * the detail and the like outcome as LiveData. executiveId must be set before either call, and a
 * like is ignored until a detail has loaded. A successful like publishes its result and then
 * reloads the detail, so the shown data comes from the server rather than from a local change.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BossPageResult

class ExecutiveDetailViewModel : BaseViewModel() {

    private val executiveDetail = MutableLiveData<BossPageResult>()

    private val likeResult = MutableLiveData<CommonResult>()

    var executiveId: Long = 0

    fun getExecutiveDetail(): MutableLiveData<BossPageResult> {
        return executiveDetail
    }

    fun loadExecutiveDetail() {
        val params = Params<String, Any>().apply {
            put("executiveId", executiveId)
        }
        ApiClient.getInstance()
            .postAsync("company.executive.detail",
                params,
                object : ApiCallback<ApiResult<BossPageResult>>() {
                    // Only a first load that fails shows retry; once content has loaded, a failed
                    // reload, such as the one after a like, keeps SUCCESS and the old detail.
                    override fun onHttpFail(code: Int, reason: String) {
                        if (initState.value != LoadState.SUCCESS) {
                            initState.value = LoadState.RETRY
                        }
                    }

                    override fun onHttpSuccess(result: ApiResult<BossPageResult>) {
                        initState.value = LoadState.SUCCESS
                        getExecutiveDetail().value = result.resp
                    }
                })
    }


    fun getLikeResult(): MutableLiveData<CommonResult> {
        return likeResult
    }

    /**
     * 点赞，type 0
     */
    fun likeExecutive() {
        // With no detail loaded yet the like is dropped silently and likeResult is not updated.
        if (getExecutiveDetail().value == null) {
            return
        }
        val params = Params<String, Any>().apply {
            put("executiveId", executiveId)
            val type = 0
            put("type", type)
        }
        ApiClient.getInstance()
            .postAsync("company.executive.like",
                params,
                object :
                    ApiCallback<ApiResult<Any>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        likeResult.value = CommonResult(false, reason, code)
                    }

                    override fun onHttpSuccess(result: ApiResult<Any>) {
                        // Success publishes an empty message and code 0 before the reload starts.
                        likeResult.value = CommonResult(true, "", 0)
                        loadExecutiveDetail()
                    }

                })
    }
}
