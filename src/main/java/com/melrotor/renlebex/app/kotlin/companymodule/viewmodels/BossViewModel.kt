/*
 * Loads one executive's detail page and lets the user register support for that executive.
 * getBossDetail posts userId, publishes the response to bossData and moves initState to SUCCESS.
 * supportCeo posts a like and, on success, calls getBossDetail again so bossData shows the updated
 * page. userId must be set before either call.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BossPageResult

class BossViewModel : BaseViewModel() {
    /**
     * Defaults to 0, and neither method checks it, so it has to be assigned before the first load.
     */
    var userId: Long = 0

    val bossData: MutableLiveData<BossPageResult> = MutableLiveData()
    val supportResult: MutableLiveData<CommonResult> = MutableLiveData()

    fun getBossDetail() {
        val params = Params<String, Any>()
        params["executiveId"] = userId
        ApiClient.getInstance().post("company.executive.detail", params,
            object : HttpCallBack<ApiResult<BossPageResult>>() {
                override fun onHttpSuccess(result: ApiResult<BossPageResult>) {
                    initState.value = InitState.SUCCESS
                    bossData.value = result.resp
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // After any successful load, a later failed reload, such as the one supportCeo
                    // triggers, keeps SUCCESS so the page already shown is not swapped for a retry
                    // state.
                    if (initState.value != InitState.SUCCESS) {
                        initState.value = InitState.RETRY
                    }
                }
            })
    }

    fun supportCeo() {
        // Support requests are dropped until a detail response has arrived.
        if (bossData.value == null) return
        val params = Params<String, Any>()
        params["executiveId"] = userId
        params["type"] = 0
        ApiClient.getInstance().post("company.executive.like", params,
            object : HttpCallBack<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // Success emits an empty message with code 0, then reloads the detail.
                    supportResult.value = CommonResult(true, "", 0)
                    getBossDetail()
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // Failure passes the server's code and reason to observers and does not
                    // reload.
                    supportResult.value = CommonResult(false, reason, code)
                }
            })
    }
}
