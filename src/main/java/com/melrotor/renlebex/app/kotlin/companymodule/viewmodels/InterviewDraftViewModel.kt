/*
 * Loads and saves an interview draft. loadDraft first resets the shared draft form on
 * PublishInterviewViewModel to a new WebInterviewData. It then fetches either an existing
 * interview for editing (mode 2) or the company's draft (any other mode), publishes the response
 * to detailLiveData, and fills in whichever enc ids were still empty. saveDraft posts params built
 * by the caller and reports the outcome through saveLiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PublishInterviewViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WebInterviewData
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.EditPositionBean
import app.model.InterviewDraftResp

class InterviewDraftViewModel : BaseViewModel() {

    var encCompanyId: String? = ""

    var encInterviewId: String? = ""

    var companyId = 0L

    var interviewId = 0L

    var draftSource: String? = ""

    //1:创建，2编辑
    var mode = 1

    fun loadDraft() {
        PublishInterviewViewModel.setCurrentDraftForm(WebInterviewData())
        val params = Params<String, Any>()
        val url: String
        // In edit mode the string id takes priority: interviewId is sent only when encInterviewId
        // is null or empty.
        if (mode == 2) {
            if (encInterviewId.isNullOrEmpty()) {
                params.put("interviewId", interviewId)
            } else {
                params.put("encInterviewId", encInterviewId)
            }
            url = "company.interview.edit.detail"
        } else {
            // Any mode other than 2 loads the draft, choosing encCompanyId over companyId by the
            // same rule.
            if (encCompanyId.isNullOrEmpty()) {
                params.put("companyId", companyId)
            } else {
                params.put("encCompanyId", encCompanyId)
            }
            url = "company.interview.draft.detail.v2"
        }
        ApiClient.getInstance().postAsync(url, params, object : ApiCallback<ApiResult<InterviewDraftResp>?>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure publishes null, so observers must handle a null detail.
                detailLiveData.value = null
            }

            override fun onHttpSuccess(result: ApiResult<InterviewDraftResp>?) {
                // The response is published before the ids are filled in, so an observer that
                // reads encCompanyId inside its callback still sees the earlier value.
                detailLiveData.value = result?.resp
                result?.resp?.let {
                    // Only ids that are still empty are filled from the response, so ids set by
                    // the caller are never overwritten.
                    if (encCompanyId.isNullOrEmpty()) {
                        encCompanyId = it.interviewDraftInfo.encCompanyId
                    }
                    if (encInterviewId.isNullOrEmpty()) {
                        encInterviewId = it.interviewDraftInfo.encInterviewId
                    }
                }
            }
        })
    }

    var pendingText: String? = ""

    /**
     * Like the other explicit accessors here, it carries a JvmName because the property already
     * generates a setter with this signature.
     */
    @JvmName("setPendingText1")
    fun setPendingText(text: String?) {
        this.pendingText = text
    }

    /**
     * Created once with the view model, and getDraftInfo returns this same instance every time.
     */
    val draftInfo = EditPositionBean()

    val detailLiveData = MutableLiveData<InterviewDraftResp>()

    val saveLiveData = MutableLiveData<HandleResult>()

    /**
     * The endpoint is fixed, and every field, including the ids, comes from the caller's params.
     * Both outcomes post a HandleResult whose second argument is null.
     */
    fun saveDraft(params: Params<String, Any>) {
        ApiClient.getInstance().postAsync("company.interview.draft.add.v2", params, object : ApiCallback<ApiResult<Any>?>() {
            override fun onHttpFail(code: Int, reason: String?) {
                saveLiveData.value = HandleResult(false, null)
            }

            override fun onHttpSuccess(result: ApiResult<Any>?) {
                saveLiveData.value = HandleResult(true, null)
            }
        })
    }

    @JvmName("setEncInterviewId1")
    fun setEncInterviewId(encInterviewId: String?) {
        this.encInterviewId = encInterviewId
    }

    @JvmName("getEncInterviewId1")
    fun getEncInterviewId(): String? {
        return encInterviewId
    }

    @JvmName("getEncCompanyId1")
    fun getEncCompanyId(): String? {
        return encCompanyId
    }

    @JvmName("setEncCompanyId1")
    fun setEncCompanyId(encCompanyId: String?) {
        this.encCompanyId = encCompanyId
    }

    @JvmName("getDraftInfo1")
    fun getDraftInfo(): EditPositionBean {
        return draftInfo
    }

    @JvmName("getCompanyId1")
    fun getCompanyId(): Long {
        return companyId
    }

    @JvmName("setCompanyId1")
    fun setCompanyId(companyId: Long) {
        this.companyId = companyId
    }

    @JvmName("getInterviewId1")
    fun getInterviewId(): Long {
        return interviewId
    }

    @JvmName("setInterviewId1")
    fun setInterviewId(interviewId: Long) {
        this.interviewId = interviewId
    }

    @JvmName("setMode1")
    fun setMode(mode: Int) {
        this.mode = mode
    }

    @JvmName("setDraftSource1")
    fun setDraftSource(draftSource: String?) {
        this.draftSource = draftSource
    }
}
