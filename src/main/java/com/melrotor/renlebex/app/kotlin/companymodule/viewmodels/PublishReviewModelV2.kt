/*
 * Backs the review editor: it holds the content being edited, loads either a draft or a published
 * review for editing, and saves drafts. syncData has to run before saveDraft, because saving reads
 * only the stored ediContentData, which by then includes the job fields merged in from
 * nextWebData. getPageData picks the load source from encBalaId, and both loads publish into
 * draftOrEditDetailResult. The published-review load and the draft save set showDialogEvent to
 * "hide" when their request ends, and the load also sets it to "" before sending.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.model.BalaEditDetailResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaDraftResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import com.melrotor.renlebex.app.kotlin.companymodule.model.SaveDraftResult
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PublishInterviewResult
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.BaseEditViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.EditType
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class PublishReviewModelV2 : BaseEditViewModel(EditType.REVIEW) {

    var startTime = 0L
    var ediContentData: ReviewEditData? = null
    /**
     * When set, its department, position name, position code and dimission date overwrite the
     * matching fields of each ReviewEditData passed to syncData.
     */
    var nextWebData: ReviewEditData? = null
    var needSaveDraft = false
    var encCompanyId: String? = ""
    var companyName: String? = ""
    var encBalaId: String? = ""
    var finalTextLength = 0
    val saveDraftResult = MutableLiveData<SaveDraftResult>()
    /**
     * Created on first access; both the draft load and the published-review load fill it, so
     * observers cannot tell which load answered.
     */
    val draftOrEditDetailResult: MutableLiveData<CompanyBalaInfoVO> by lazy { MutableLiveData<CompanyBalaInfoVO>() }
    var scoreTotal: Int = 0//总评分


    /**
     * Changes the passed object in place before storing it; when nextWebData is null, the object
     * is stored unchanged.
     */
    fun syncData(ediContentData: ReviewEditData) {
        nextWebData?.let {
            ediContentData.department = it.department
            ediContentData.positionName = it.positionName
            ediContentData.positionCode = it.positionCode
            ediContentData.dimissionDate = it.dimissionDate
        }
        this.ediContentData = ediContentData
    }

    /**
     * 保存草稿
     */
    fun saveDraft(closeAfterSaveDraft: Boolean) {
        // Nothing is sent, and no saveDraftResult or dialog event is emitted, when no content has
        // been synced or needUploadVideo(false) returns true.
        if (ediContentData != null && needUploadVideo(false).not()) {
            val params = ediContentData!!.transformParasm()
            ApiClient.getInstance()
                .post(
                    "company.bala.draft.add",
                    params,
                    object : HttpCallBack<ApiResult<PublishInterviewResult>>() {
                        override fun onHttpSuccess(result: ApiResult<PublishInterviewResult>?) {
                            // closeAfterSaveDraft is echoed back so the observer can decide
                            // whether to close after either a success or a failure.
                            saveDraftResult.value = SaveDraftResult(true, closeAfterSaveDraft)
                            showDialogEvent.value = "hide"
                        }

                        override fun onHttpFail(code: Int, reason: String?) {
                            saveDraftResult.value = SaveDraftResult(false, closeAfterSaveDraft)
                            showDialogEvent.value = "hide"
                        }
                    })
        }
    }

    /**
     * 编辑草稿 || 编辑已发帖评价
     */
    fun getPageData() {
        // A null or empty encBalaId loads the draft for encCompanyId; any other value loads that
        // published review.
        if (encBalaId.isNullOrEmpty()) {
            getBalaDraftDetail()
        } else {
            getBalaEditDetail()
        }
    }

    /**编辑草稿*/
    private fun getBalaDraftDetail() {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.getInstance().post(
            "company.bala.draft.detail", params,
            object : HttpCallBack<ApiResult<CompanyBalaDraftResult>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyBalaDraftResult>?) {
                    // A reply without a draft leaves the LiveData untouched; failures are ignored
                    // as well, and this load sends no dialog event.
                    result?.resp?.companyBalaDraftVO?.let { draftOrEditDetailResult.setValue(it) }
                }

                override fun onHttpFail(code: Int, reason: String?) {

                }
            })
    }

    /**编辑已发帖评价*/
    private fun getBalaEditDetail() {
        // The dialog event is set before the request and reset to "hide" in both callbacks, so it
        // is cleared whether or not the load succeeds.
        showDialogEvent.value = ""
        val params = Params<String, Any>()
        params.put("encBalaId", encBalaId)
        ApiClient.getInstance().post(
            "company.bala.edit.detail",
            params,
            object : HttpCallBack<ApiResult<BalaEditDetailResp>>() {
                override fun onHttpSuccess(result: ApiResult<BalaEditDetailResp>?) {
                    result?.resp?.companyBalaInfo?.let { draftOrEditDetailResult.setValue(it) }
                    showDialogEvent.value = "hide"
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    showDialogEvent.value = "hide"
                }
            })
    }

}
