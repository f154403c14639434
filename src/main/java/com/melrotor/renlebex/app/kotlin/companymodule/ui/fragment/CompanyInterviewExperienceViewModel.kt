/*
 * Fetches a company's interview report on each call and publishes it through
 * interviewReportRespData. The caller sets companyId or enCompanyId before calling
 * getCompanyInterviewDetail, since both are read at call time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.InterviewReportRespData

class CompanyInterviewExperienceViewModel : ViewModel() {

    var companyId: Long = 0
    var tagId: Long = 0
    var enCompanyId: String? = ""
    var companyName: String? = ""
    val interviewReportRespData: MutableLiveData<InterviewReportRespData> = MutableLiveData()
    fun getCompanyInterviewDetail(){
        val params = Params<String,Any?>()
        // Each id is sent only when set: companyId when nonzero, encCompanyId when neither null
        // nor empty. With both unset, the request carries no id.
        if (companyId != 0L) {
            params.put("companyId",companyId)
        }
        if (enCompanyId != null && enCompanyId != "") {
            params.put("encCompanyId",enCompanyId)

        }
        ApiClient.getInstance().post("company.interview.report",params,object : HttpCallBack<ApiResult<InterviewReportRespData>>() {

            override fun onHttpSuccess(result: ApiResult<InterviewReportRespData>?) {
                // A null result posts nothing; otherwise resp is posted even if it is null.
                // Failures are ignored, so the last value stays.
                if (result != null) {
                    interviewReportRespData.postValue(result.resp)
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }

        })
    }
}
