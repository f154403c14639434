/*
 * Fetches an interview report for one company and publishes it through reportLiveData. The caller
 * sets companyId and/or encCompanyId and then calls loadReport. The response arrives
 * asynchronously and is posted to observers. Failures post nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.InterviewReportRespData

class InterviewReportViewModel : ViewModel() {
    var interviewId: Long = 0
    var companyId: Long = 0
    var encCompanyId: String? = ""
    private var encCompanyIdFallback: String = ""
    val reportLiveData = MutableLiveData<InterviewReportRespData>()
    fun loadReport() {
        val params = Params<String, Any>()
        // Zero counts as unset. When both ids are set, both are sent in the same request.
        if (companyId != 0L) {
            params.put("companyId", companyId)
        }
        // A null or empty encCompanyId is left out of the request.
        if (null != encCompanyId && "" != encCompanyId) {
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().postAsync("company.interview.report", params, object :
            ApiCallback<ApiResult<InterviewReportRespData>?>() {
            override fun onHttpSuccess(result: ApiResult<InterviewReportRespData>?) {
                // A null result is dropped. A non-null result whose resp is null still posts null
                // to observers. postValue delivers on the main thread, so this callback can run
                // off it.
                if (null != result) {
                    reportLiveData.postValue(result.resp)
                }
            }
            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

}
