/*
 * Holds the editing state of a company review and saves it as a draft. syncData merges a few
 * fields from nextWebData into incoming web data and keeps the result as tempWebData. saveDraft
 * goes one of two ways. If the data points at a local video, it starts the upload and the outcome
 * arrives on videoUploadEvent instead of saveDraftResult. Otherwise it posts the draft parameters
 * and reports success on saveDraftResult, together with the close flag. The video upload has two
 * steps: it first requests a signature from the server, then hands the signature and file path to
 * TXUGCPublish, whose completion callback posts the event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData

import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublish
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef.ITXVideoPublishListener
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef.TXPublishResult
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import com.melrotor.renlebex.app.kotlin.companymodule.model.SaveDraftResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoUploadEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoUploadSignResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class PublishReviewModel : BaseViewModel() {

    var tempWebData: ReviewEditData? = null
    /**
     * When set, this overrides department, position name, position code and dimission date on
     * every ReviewEditData passed to syncData.
     */
    var nextWebData: ReviewEditData? = null
    var needSaveDraft = false
    internal var isPublishing = false
    var mEditState: EditState = EditState.NONE

    var encCompanyId = ""
    var encBalaId = ""
    var startTime = 0L
    var scoreTotal = 0
    val saveDraftResult = MutableLiveData<SaveDraftResult>()
    val videoUploadEvent = MutableLiveData<VideoUploadEvent>()
    var onWebError = false
    var hasWebComplete = false
    var showDialogEvent = MutableLiveData<String>()
    var mSelectImageRequestCode = 0

    /**
     * If nextWebData is null, webData is stored unchanged; otherwise only those four fields are
     * overwritten before storing.
     */
    fun syncData(webData: ReviewEditData) {
        nextWebData?.let {
            webData.department = it.department
            webData.positionName = it.positionName
            webData.positionCode = it.positionCode
            webData.dimissionDate = it.dimissionDate
        }
        tempWebData = webData
    }

    /**
     * isPublish is carried through to VideoUploadEvent so an observer can tell a draft upload
     * (false, from saveDraft) from a publish upload.
     */
    private fun uploadVideo(path: String, isPublish: Boolean) {
        // postValue queues the message for the main thread, so it can be called from whichever
        // thread runs this method.
        showDialogEvent.postValue("上传视频中")
        val params = Params<String, Any>()
        ApiClient.getInstance().post(
            "video.upload.sign", params,
            object : HttpCallBack<ApiResult<VideoUploadSignResp>>() {
                override fun onHttpSuccess(result: ApiResult<VideoUploadSignResp>?) {
                    val txugcPublish =
                        TXUGCPublish(App.get().applicationContext, "")
                    // The listener is attached before publishVideo is called, so the completion
                    // callback is in place when the upload starts.
                    txugcPublish.setListener(object : ITXVideoPublishListener {

                        override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {

                        }

                        override fun onPublishComplete(result: TXPublishResult?) {
                            // Success requires a non-null result with retCode 0; a null result
                            // yields a failed event with a null URL.
                            videoUploadEvent.postValue(
                                VideoUploadEvent(
                                    result?.videoURL,
                                    isPublish,
                                    result?.let { it.retCode == 0 } ?: false)
                            )
                        }
                    })

                    val param = TXUGCPublishTypeDef.TXPublishParam()
                    // The signature is null when the signing response or its resp is null.
                    param.signature = result?.resp?.data
                    param.videoPath = path
                    txugcPublish.publishVideo(param)
                }

                // When signing fails, a failed videoUploadEvent is posted.
                override fun onHttpFail(code: Int, reason: String?) {
                    isPublishing = false
                    videoUploadEvent.postValue(VideoUploadEvent(null, isPublish, false))
                }
            }
        )
    }

    fun saveDraft(webData: ReviewEditData?, closeAfterSaveDraft: Boolean) {
        // A null webData returns silently, posting nothing to any LiveData.
        webData ?: return
        val params: Params<String, Any?> = webData.transformParasm()

        // A blank path means there is no local video to upload.
        val path = webData.hasLocalVideoNeedUpload()
        if (path.isNotBlank()) {
            // On this branch the draft request itself is not sent; observers of videoUploadEvent
            // with isPublish false receive the outcome.
            uploadVideo(path, false)
        } else {
            ApiClient.getInstance().post(
                "company.bala.draft.add",
                params,
                object :
                    HttpCallBack<ApiResult<PublishInterviewResult>>() {
                    override fun onHttpSuccess(result: ApiResult<PublishInterviewResult>?) {
                        // value uses setValue, which LiveData requires to be called on the main
                        // thread.
                        saveDraftResult.value = SaveDraftResult(true, closeAfterSaveDraft)
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        saveDraftResult.value = SaveDraftResult(false, closeAfterSaveDraft)
                    }

                }
            )
        }
    }

}
