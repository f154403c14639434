/*
 * Loads the user's draft list and sends draft deletions. getDraftList posts to the draft list API
 * with no parameters. It publishes the outcome both to the inherited initState and to
 * draftListResult, which observers read for the data or for the failure reason and code. The two
 * delete methods post the encrypted company id and ignore the reply.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyDraftListResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyDraftListViewModel : BaseViewModel() {
    /**
     * Holds only the latest outcome; each getDraftList call replaces it with either the response
     * payload or null plus the failure reason and code.
     */
    val draftListResult: MutableLiveData<HttpCallBackResult<CompanyDraftListResult>> by lazy {
        MutableLiveData<HttpCallBackResult<CompanyDraftListResult>>()
    }

    fun getDraftList(review: Boolean) {
        ApiClient.getInstance().post("user.ugc.draft.list", null, object : HttpCallBack<ApiResult<CompanyDraftListResult>>() {
            override fun onHttpFail(code: Int, reason: String) {
                initState.value = InitState.RETRY
                draftListResult.value = HttpCallBackResult<CompanyDraftListResult>(null, false, reason, code)
            }

            override fun onHttpSuccess(apiResult: ApiResult<CompanyDraftListResult>) {
                initState.value = InitState.SUCCESS
                draftListResult.value = HttpCallBackResult<CompanyDraftListResult>(apiResult.resp, true)
            }

        })
    }


    fun deleteInterviewDraft(encCompanyId: String) {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.getInstance().post("company.interview.draft.delete", params, object : HttpCallBack<ApiResult<Any?>>() {
            // Both callbacks are empty, so no LiveData changes after a delete; a caller that needs
            // the updated list has to call getDraftList again.
            override fun onHttpFail(code: Int, reason: String) {}
            override fun onHttpSuccess(result: ApiResult<Any?>) {}
        })
    }

    fun deleteBalaDraft(encCompanyId: String) {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.getInstance().post("company.bala.draft.delete", params, object : HttpCallBack<ApiResult<Any?>>() {
            override fun onHttpFail(code: Int, reason: String) {}
            override fun onHttpSuccess(result: ApiResult<Any?>) {}
        })
    }
}
