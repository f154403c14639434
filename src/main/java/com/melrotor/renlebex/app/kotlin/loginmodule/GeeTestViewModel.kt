/*
 * Requests captcha init parameters from the geInit API with an empty parameter set and publishes
 * them on initLiveData as a JSONObject. GeeTestManager observes that LiveData to continue the SDK
 * flow.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import org.json.JSONObject

class GeeTestViewModel : BaseViewModel() {

    val initLiveData = MutableLiveData<JSONObject?>()

    fun requestGeeInit() {
        val params = Params<String, Any?>()
        ApiClient.getInstance().postAsync(
            "geInit",
            params,
            object : ApiCallback<ApiResult<GeeTestInitResp>>() {
                override fun onHttpSuccess(result: ApiResult<GeeTestInitResp>?) {
                    initLiveData.value = result?.resp?.result?.toJSONObject()
                }

                override fun onHttpFail(code: Int, msg: String?) {
                    // Failure publishes null, the same value as a success whose resp or result is
                    // missing.
                    initLiveData.value = null
                }
            }
        )
    }
}
