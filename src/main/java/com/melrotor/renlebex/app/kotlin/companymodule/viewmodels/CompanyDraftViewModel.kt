/*
 * Sends draft requests for a company: two deletions keyed by encCompanyId, and a draft-list fetch
 * whose outcome goes to both the inherited initState and resultLiveData. Only the list load
 * publishes anything, and observers of resultLiveData get one Resource per response, whether it
 * succeeded or failed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyDraftList

class CompanyDraftViewModel : BaseViewModel() {

    /**
     * Created lazily on first access, so observers and the list callback share one instance for
     * the life of the view model.
     */
    val resultLiveData by lazy {
        MutableLiveData<Resource<CompanyDraftList>>()
    }

    /**
     * Posts encCompanyId to the company draft delete endpoint. Neither callback reads the response
     * or sets any state.
     */
    fun deleteCompanyDraft(encCompanyId: String) {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.getInstance().postAsync("company.bala.draft.delete", params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                }
            })
    }

    /**
     * Works like deleteCompanyDraft, but posts to the interview draft delete endpoint.
     */
    fun deleteInterviewDraft(encCompanyId: String) {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.getInstance().postAsync("company.interview.draft.delete", params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {

                }

                override fun onHttpSuccess(result: ApiResult<Any>) {
                }

            })
    }

    fun loadDraftList(refresh: Boolean) {
        // Posts with no parameters.
        ApiClient.getInstance().postAsync("user.ugc.draft.list", null, object : ApiCallback<ApiResult<CompanyDraftList>>() {
            override fun onHttpSuccess(apiResult: ApiResult<CompanyDraftList>) {
                // initState is set before resultLiveData. LiveData setValue dispatches to active
                // observers at once, so an observer of the data already sees the final load state.
                initState.value = LoadState.SUCCESS
                resultLiveData.value = Resource(apiResult.resp, true)
            }

            override fun onHttpFail(code: Int, reason: String) {
                // On failure the load state becomes RETRY, and the published Resource carries null
                // data, a false flag, and the server's reason and code.
                initState.value = LoadState.RETRY
                resultLiveData.value = Resource(null, false, reason, code)
            }

        })
    }

}
