/*
 * Backs an editor of type REVIEW: it loads either a saved draft or an existing entry into
 * balaInfoLiveData, holds the content being edited and sends it as a draft. loadDetail chooses the
 * request by whether encBalaId is empty, so callers set encCompanyId or encBalaId first.
 * originalEdiContent should be set before prefillEdiContent, which copies its position fields into
 * the new content that saveDraft later sends. Results reach the UI through LiveData, and
 * uploadStatus from the base editor is reset around the requests.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PublishInterviewResult
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.EditType
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicEditorViewModel
import app.model.BalaEditDetailResp
import app.model.CompanyBalaDraftResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import app.model.SaveDraftResult
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyBalaViewModel : TopicEditorViewModel(EditType.REVIEW) {

    /**
     * Gets a SaveDraftResult after each draft request, holding the success flag plus the caller's
     * de value, so observers can tell which kind of save finished.
     */
    val submitResult = MutableLiveData<SaveDraftResult>()

    var currentStep = 0
    /**
     * Content the edit started from; prefillEdiContent copies its department, position and
     * dimission date, and null means nothing is copied.
     */
    var originalEdiContent: ReviewEditData? = null
    /**
     * Content that saveDraft sends; while it is null, saveDraft does nothing.
     */
    var ediContent: ReviewEditData? = null
    var pageStatus = 0
    var encCompanyId = ""
    var balaId: Long = 0L
    /**
     * Filled by whichever of the two detail loads runs, so observers get a draft or an existing
     * entry through the same stream.
     */
    val balaInfoLiveData: MutableLiveData<CompanyBalaInfoVO> by lazy { MutableLiveData() }
    var encBalaId = ""
    var balaTitle = ""
    var saveEnabled = false;

    fun loadDetail(){
        // without a bala id there is nothing to edit yet, so the saved draft is loaded
        if (encBalaId.isEmpty()){
            loadDraftDetail()
        }else{
            loadEditDetail()
        }
    }

    private fun loadDraftDetail(){
        val req = Params<String, Any>()
        // Drafts are looked up per company, so encCompanyId must be set before loadDetail.
        req.put("encCompanyId", encCompanyId)
        ApiClient.getInstance().postAsync("company.bala.draft.detail", req,object:ApiCallback<ApiResult<CompanyBalaDraftResult>>(){

            override fun onHttpFail(code: Int, message: String?) {
            }

            override fun onHttpSuccess(response: ApiResult<CompanyBalaDraftResult>?) {
                // A null response or body leaves the LiveData unchanged, so observers keep any
                // earlier value.
                response?.resp?.companyBalaDraftVO?.let {
                    balaInfoLiveData.value = it
                }
            }

        })
    }


    private fun loadEditDetail(){
        // Cleared before the request and set to "hide" on both success and failure, so whatever
        // watches uploadStatus always sees the request end.
        uploadStatus.value = ""
        val req = Params<String, Any>()

        req.put("encBalaId", encBalaId)
        ApiClient.getInstance().postAsync("company.bala.edit.detail",req,object: ApiCallback<ApiResult<BalaEditDetailResp>>(){
            override fun onHttpSuccess(response: ApiResult<BalaEditDetailResp>?) {
                response?.resp?.companyBalaInfo?.let {
                    balaInfoLiveData.value = it
                }
                uploadStatus.value = "hide"
            }

            override fun onHttpFail(code: Int, message: String?) {
                uploadStatus.value = "hide"
            }

        })

    }

    fun saveDraft(de:Boolean) {
        ediContent?.let { content ->
            val check = validateAndUploadVideo(false)
            // The draft is only posted when validateAndUploadVideo(false) returns false; a true
            // result sends nothing and leaves submitResult untouched.
            if (!check) {
                val req = content.transformParasm()
                ApiClient.getInstance().postAsync(
                    "company.bala.draft.add",
                    req,
                    object : ApiCallback<ApiResult<PublishInterviewResult?>>() {

                        // Success and failure both hand the de flag back unchanged and set
                        // uploadStatus to "hide".
                        override fun onHttpSuccess(response: ApiResult<PublishInterviewResult?>?) {
                            submitResult.value = SaveDraftResult(true,de)
                            uploadStatus.value = "hide"
                        }

                        override fun onHttpFail(code: Int, message: String?) {
                            submitResult.value = SaveDraftResult(false,de)
                            uploadStatus.value = "hide"
                        }

                    })
            }
        }
    }

    fun prefillEdiContent(ediContentData: ReviewEditData){
        // carry over the position fields of the original content
        originalEdiContent?.apply {
            ediContentData.department = department
            ediContentData.positionName = positionName
            ediContentData.positionCode = positionCode
            ediContentData.dimissionDate = dimissionDate
        }
        // Stored after the copy, so later saveDraft calls send the merged content.
        ediContent = ediContentData
    }

}
