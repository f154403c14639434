/*
 * Fetches a company's business introduction data and publishes every outcome through dataResult;
 * this class never changes the base view state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyIndustryCommerceResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRegisterInfo
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class IndustryCommerceViewModel : BaseViewModel() {

    val dataResult by lazy {
        MutableLiveData<HttpCallBackResult<CompanyIndustryCommerceResult>>()
    }

    fun getData(companyId: Long, encCompanyId: String) {
        val params = Params<String, Any>()
        // encCompanyId takes precedence; companyId is sent only when the encrypted id is empty.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().post(
            "company.introduce.business",
            params, object : HttpCallBack<ApiResult<CompanyIndustryCommerceResult>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyIndustryCommerceResult>?) {
                    // Success is reported as true even when resp is null, so observers must handle
                    // null data.
                    dataResult.setValue(HttpCallBackResult(result?.resp, true))
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // A failure still carries a non-null placeholder built from an empty
                    // CompanyRegisterInfo, along with the reason and code, so the data field is
                    // never null on failure.
                    dataResult.setValue(
                        HttpCallBackResult(
                            CompanyIndustryCommerceResult(CompanyRegisterInfo()),
                            false,
                            reason,
                            code
                        )
                    )
                }

            })
    }


}
