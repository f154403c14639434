/*
 * Sends two kinds of feedback requests through ApiClient and reports each outcome as a
 * CommonResult on the shared resultLiveData. Both requests are asynchronous, and the outcome only
 * sets the flag to true or false, so the code and reason of a failure are dropped. Because the two
 * methods share one LiveData, observers cannot tell which request a result belongs to.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class PraiseViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<CommonResult>()

    fun postUseful(
        originType: Int,
        originId: Long,
        usefulFlag: Boolean
    ) {
        val params = Params<String, Any>()
        params.put("originType", originType)
        params.put("originId", originId)
        // The boolean is sent as 1 for true and 0 for false.
        params.put("usefulFlag", if (usefulFlag) 1 else 0)
        ApiClient.getInstance()
            .postAsync("itemUserFul", params, object : ApiCallback<ApiResult<Any?>>() {
                override fun onHttpSuccess(result: ApiResult<Any?>) {
                    resultLiveData.value = CommonResult(true)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    resultLiveData.value = CommonResult(false)
                }
            })
    }

    fun postSocialPros(
        flag: Boolean,
        ucgType: Long,
        ugcId: Long
    ) {
        val params = Params<String, Any>()
        params.put("ugcId", ugcId)
        params.put("ucgType", ucgType)
        // Here false is sent as 2, not 0, so true gives 1 and false gives 2.
        params.put("optionFlag", if (flag) 1 else 2)
        ApiClient.getInstance()
            .postAsync("social.pros", params, object : ApiCallback<ApiResult<Any?>>() {
                override fun onHttpSuccess(result: ApiResult<Any?>) {
                    resultLiveData.value = CommonResult(true)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    resultLiveData.value = CommonResult(false)
                }
            })
    }


}
