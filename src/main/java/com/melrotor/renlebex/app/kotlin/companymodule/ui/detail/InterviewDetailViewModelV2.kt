/*
 * Holds state for an interview detail screen. `getInterviewDetail` fetches the detail, copies the
 * company tab card onto the interview object, and publishes it through `interviewDetailV2`. It
 * also sets `encCompanyId` and switches the page between success and retry states.
 * `requestComplete` becomes true after every response, success or failure. `subscribeCompanyByNet`
 * follows or unfollows a company and emits `subscribeCompanyResult` along with a toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailRespV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailV2
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.SubscribeCompanyResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

class InterviewDetailViewModelV2 : BaseViewModel() {
    var interviewId: Long = 0
    var clickEditInterview: Boolean = false
    val interviewDetailV2: MutableLiveData<InterviewDetailV2> by lazy { MutableLiveData<InterviewDetailV2>() }
    var encInterviewId: String? = ""
    var encCompanyId: String? = ""
    var pageIndex = 0
    var companyId = 0L
    var pageBean: InterviewDetailPageBean? = null
    var subscribeCompanyResult: MutableLiveData<SubscribeCompanyResult> = MutableLiveData<SubscribeCompanyResult>()
    val requestComplete: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    fun getInterviewDetail() {
        val params = Params<String, Any>()
        // `encInterviewId` is always sent, even when empty. `interviewId` is added only as a
        // fallback when the encrypted id is null or blank.
        params["encInterviewId"] = encInterviewId
        if (encInterviewId.isNullOrBlank()) {
            params["interviewId"] = interviewId
        }
        ApiClient.getInstance()
            .post("company.interview.detail.v3", params, object : HttpCallBack<ApiResult<InterviewDetailRespV2>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewDetailRespV2>?) {
                    val detailResp = result?.resp
                    // A successful HTTP call with no response body still puts the page into the
                    // retry state.
                    if (detailResp == null) {
                        setRetryState()
                    } else {
                        setSuccessState()
                        // The card is attached to the interview so observers read everything from
                        // one object. If `interview` is null, nothing is attached and null is
                        // posted.
                        detailResp.interview?.companyTabCardVO = detailResp.companyTabCardVO
                        val interviewDetail = detailResp.interview
                        interviewDetailV2.value = interviewDetail
                        encCompanyId = interviewDetail?.encCompanyId
                    }
                    // This is set on both success and failure, so observers can end loading either
                    // way.
                    requestComplete.value = true
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    setRetryState()
                    requestComplete.value = true
                }
            })
    }

    fun subscribeCompanyByNet(companyId: Long?, isSelect: Boolean) {
        val params = Params<String, Any>()
        // The company id is sent as `originId` with a fixed `originType` of 2.
        params["originId"] = companyId
        val companyOriginType = 2
        params["originType"] = companyOriginType
        // An `optionFlag` of 1 subscribes and 2 cancels.
        if (isSelect) {//订阅
            params["optionFlag"] = 1
        } else {
            params["optionFlag"] = 2
        }
        ApiClient.getInstance().post("userFollow", params, object : HttpCallBack<ApiResult<Any?>>() {

            override fun onHttpFail(code: Int, reason: String) {
                // Failures with code 936 show no toast, and all other codes show the
                // subscribe-failed toast.
                if (code != 936) {
                    T.ss("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any?>) {
                // A result is emitted only when the code is 0 and the response is non-null.
                // Otherwise nothing is posted and no toast appears. A null `companyId` makes the
                // `!!` throw.
                if (result.code == 0 && result.resp != null) {
                    subscribeCompanyResult.value = SubscribeCompanyResult(companyId!!, isSelect, "", "")
                    if (isSelect) {
                        T.ss("添加订阅成功")
                    } else {
                        T.ss("取消成功")
                    }
                }
            }
        })
    }
}
