/*
 * Fetches a company's risk header info on each call and exposes the outcome through dataResult,
 * where observers read either the response body or the failure code and message.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollowTopBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class RiskFollowViewModel : ViewModel() {

    val dataResult by lazy { MutableLiveData<HttpCallBackResult<CompanyRiskFollowTopBean?>>() }

    fun getTopInfoByNet(encCompanyId: String?, companyId: String?) {
        val params = Params<String, Any>()
        // The encrypted id wins; the plain companyId is sent only when the encrypted one is null
        // or empty, even if companyId is itself null.
        if (encCompanyId != null && encCompanyId.isNotEmpty()) {
            params.put("encCompanyId", encCompanyId)
        }else{
            params.put("companyId",companyId)
        }
        ApiClient.getInstance()
            .post(
                "company.risk.head.info.v2",
                params,
                object : HttpCallBack<ApiResult<CompanyRiskFollowTopBean>>() {

                    override fun onHttpSuccess(result: ApiResult<CompanyRiskFollowTopBean>?) {
                        // Success is marked true even when the body is null, so observers must
                        // null-check data.
                        dataResult.value = HttpCallBackResult(data = result?.resp, isSuccess = true)
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        dataResult.value =
                            HttpCallBackResult(data = null, isSuccess = false, errorMessage = reason, errorCode = code)
                    }

                })
    }
}
