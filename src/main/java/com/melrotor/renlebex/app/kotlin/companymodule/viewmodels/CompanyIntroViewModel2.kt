/*
 * Requests a company's business registration data from "company.introduce.business" and publishes
 * the outcome on businessData as a Resource. Both the success and the failure callbacks write a
 * new value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import app.model.CompanyIndustryCommerceResult
import app.model.CompanyRegisterInfo
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 商业信息相关信息
 */

class CompanyIntroViewModel2 : BaseViewModel() {
    /**
     * Each loadBusiness call ends by assigning one new Resource here, from whichever callback
     * fires.
     */
    val businessData by lazy {
        MutableLiveData<Resource<CompanyIndustryCommerceResult>>()
    }

    fun loadBusiness(companyId: Long, encCompanyId: String?) {
        val params = Params<String, Any>()
        // Only one identifier is sent. For example, a null or "" encCompanyId sends the numeric
        // companyId, while any non-empty encCompanyId is sent alone and companyId is dropped.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().postAsync(
            "company.introduce.business",
            params,
            object : ApiCallback<ApiResult<CompanyIndustryCommerceResult>>() {
                override fun onHttpFail(code: Int, reason: String?) {
                    // On failure, the data is still non-null: it wraps an empty
                    // CompanyRegisterInfo together with the failure reason and code.
                    val commercePersonBasic = CompanyRegisterInfo()
                    businessData.value = Resource(
                        CompanyIndustryCommerceResult(commercePersonBasic), false, reason, code
                    )
                }

                override fun onHttpSuccess(result: ApiResult<CompanyIndustryCommerceResult>?) {
                    // resp may be null, so data can be null even when isSuccess is true.
                    businessData.value = Resource(data = result?.resp, isSuccess = true)
                }
            })
    }
}
