/*
 * Loads an interview write-up for editing, either a company's draft or, when fromPageType is
 * FROM_PAGE_MY_PUBLISH, an existing interview by its ID, and saves drafts. getInterviewDraft picks
 * the API and ID key from fromPageType and the held IDs. It posts the response, or null on
 * failure, to interviewDraftInfo and then fills in missing encrypted IDs from it.
 * saveInterviewAsDraft sends a map the caller built and reports only success or failure through
 * saveResult.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.EditPositionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDraftResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PublishInterviewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WebInterviewData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * Values for fromPageType. Only FROM_PAGE_MY_PUBLISH is tested, so any other value takes the draft
 * path.
 */
const val FROM_PAGE_DRAFT = 1//区别于草稿箱
const val FROM_PAGE_MY_PUBLISH = 2//区别于我的发出

class WriteInterviewModel : BaseViewModel() {

    var companyId = 0L
    var encCompanyId: String? = ""
    var fromPageType = FROM_PAGE_DRAFT  //草稿箱进入还是我的发出进入
    var companyName: String? = ""

    var title: String? = null
    var content: String? = null
    var tips: String? = ""

    var editPosition:EditPositionBean = EditPositionBean()

    var interviewId = 0L
    var encInterviewId: String? = ""

    /**
     * Holds null both on failure and on a success that has no resp.
     */
    val interviewDraftInfo = MutableLiveData<InterviewDraftResp?>()

    val saveResult = MutableLiveData<HandleResult>()

    fun getInterviewDraft() {
        // The shared PublishInterviewModel.webData is replaced with a fresh WebInterviewData at
        // the start of each load, before the request is sent.
        PublishInterviewModel.webData = WebInterviewData()
        val params = Params<String, Any>()
        val api = if (fromPageType == FROM_PAGE_MY_PUBLISH) {
            // The encrypted interview ID wins. The numeric interviewId is sent only when
            // encInterviewId is null or empty, so exactly one ID key goes out.
            if (encInterviewId.isNullOrEmpty()){
                params.put("interviewId", interviewId)
            }else{
                params.put("encInterviewId", encInterviewId)
            }
            "company.interview.edit.detail"
        } else {
            // Same rule for the company: encCompanyId when set, otherwise companyId.
            if (encCompanyId.isNullOrEmpty()) {
                params.put("companyId", companyId)
            }else{
                params.put("encCompanyId", encCompanyId)
            }
            "company.interview.draft.detail.v2"
        }
        ApiClient.getInstance().post(api, params,
                object : HttpCallBack<ApiResult<InterviewDraftResp>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewDraftResp>?) {
                        interviewDraftInfo.value = result?.resp
                        result?.resp?.let { resp ->
                            if (encCompanyId.isNullOrEmpty()) {
                                encCompanyId = resp.interviewDraftInfo.encCompanyId
                            }
                            if (encInterviewId.isNullOrEmpty()) {
                                encInterviewId = resp.interviewDraftInfo.encInterviewId
                            }
                        }
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        interviewDraftInfo.value = null
                    }
                })
    }

    /**
     * The response body and failure reason are ignored, so saveResult carries only true or false.
     */
    fun saveInterviewAsDraft(params: Params<String, Any>) {
        ApiClient.getInstance().post("company.interview.draft.add.v2", params,
                object : HttpCallBack<ApiResult<Any>>() {
                    override fun onHttpSuccess(result: ApiResult<Any>?) {
                        saveResult.value = HandleResult(true, null)
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        saveResult.value = HandleResult(false, null)
                    }
                })
    }
}
