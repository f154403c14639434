/*
 * Sends a user report to the "bird_report" endpoint and publishes the outcome through
 * reportResult. commitReport packs all report fields into Params and posts them through the
 * ApiClient instance, and its callback turns the HTTP result into a success or failure
 * CommonResult.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.report

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ImageUploadViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class ReportViewModel : ImageUploadViewModel() {

    var reportResult = MutableLiveData<CommonResult>()

    fun commitReport(
        nickname: String, targetUserId: Long, targetNickname: String,
        type: Int, reason: String, imgUrls: String
    ) {
        val params = Params<String, Any>()
        params.put("nickname", nickname)
        params.put("targetUserId", targetUserId)
        params.put("targetNickname", targetNickname)
        params.put("type", type)
        params.put("reason", reason)
        params.put("imgUrls", imgUrls)
        val httpCallBack: HttpCallBack<ApiResult<Any>> =
            object : HttpCallBack<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // The response body is ignored, so observers learn only that the report went
                    // through.
                    reportResult.value = CommonResult(true)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // On failure, the server's reason and code are kept so the screen can show why
                    // the report was rejected.
                    reportResult.value = CommonResult(false, reason, code)
                }
            }
        ApiClient.getInstance().post(
            "bird_report", params, httpCallBack
        )
    }

}
