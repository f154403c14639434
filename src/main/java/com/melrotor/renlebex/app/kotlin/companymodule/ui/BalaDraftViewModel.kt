/*
 * Keeps the editing state for a draft and saves it through an asynchronous API call, reporting
 * each outcome on saveResult. If the data holds a local video that still needs uploading, the save
 * is diverted. A signing request is posted first, then the video is uploaded with the signing
 * data, and the outcome arrives on upLoadState instead of saveResult. The fields copied from
 * draftWebData in updateWebData take precedence over the same fields in any later web data.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import app.model.SaveDraftResult
import app.model.VideoUploadEvent
import app.model.VideoUploadSignResp
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import videoupload.UploadCallback
import videoupload.UploadRequest
import videoupload.VideoUploader

class BalaDraftViewModel : BaseViewModel() {
    /**
     * Written from outside only through updateWebData, so the draft overrides are always applied
     * before it is stored.
     */
    var webData: ReviewEditData? = null
        private set
    /**
     * When non-null, its department, position name, position code and leave date replace those of
     * each object passed to updateWebData.
     */
    var draftWebData: ReviewEditData? = null
    var fromSetting = false
    var isEdit = false
    var isEditable = false
    var interviewId = 0L
    var sourceType = 0
    var firstStepAction: NavigationAction = NavigationAction.NONE
    val saveResult = MutableLiveData<SaveDraftResult>()

    val upLoadState = MutableLiveData<VideoUploadEvent>()
    var uploadTip = MutableLiveData<String>()
    var uploadedName: String? = ""
    var uploadedUrl: String? = ""
    var uploadProgress = 0
    private var isUploading = false

    /**
     * Mutates the passed object in place before keeping it: if the draft's department is set, the
     * incoming department is overwritten by it, whatever it held.
     */
    fun updateWebData(webData: ReviewEditData) {
        if (draftWebData != null) {
            webData.department = draftWebData!!.department
            webData.positionName = draftWebData!!.positionName
            webData.positionCode = draftWebData!!.positionCode
            webData.dimissionDate = draftWebData!!.dimissionDate
        }
        this.webData = webData
    }

    /**
     * Works in two stages, a signing request and then the VideoUploader. The finish flag is copied
     * unchanged into every VideoUploadEvent, so observers get it back on success and on failure
     * alike.
     */
    private fun uploadVideo(path: String, finish: Boolean) {
        // postValue is used so the tip can be posted from any thread; it is sent before the
        // signing request starts.
        uploadTip.postValue("上传视频中")
        val params = Params<String, Any>()
        ApiClient.getInstance().postAsync("video.upload.sign", params, object : ApiCallback<ApiResult<VideoUploadSignResp>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                isUploading = false
                // A failed signing request is reported exactly like a failed upload: an empty URL
                // with success false.
                upLoadState.value = VideoUploadEvent("", finish, false)
            }

            override fun onHttpSuccess(result: ApiResult<VideoUploadSignResp>?) {
                val uploader = VideoUploader(App.instance.applicationContext, "")
                uploader.setCallback(object : UploadCallback {
                    override fun onSuccess(videoUrl: String) {
                        isUploading = false
                        upLoadState.value = VideoUploadEvent(videoUrl, finish, true)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        isUploading = false
                        upLoadState.value = VideoUploadEvent("", finish, false)
                    }
                })
                val uploadRequest = UploadRequest()
                // The signing data comes from the response's resp field; if the result is null,
                // null data is attached to the request.
                uploadRequest.data = result?.resp?.data
                uploadRequest.path = path
                uploader.upload(uploadRequest)
            }
        })
    }

    /**
     * A null web returns at once without posting anything. The auto flag is only echoed back in
     * SaveDraftResult.
     */
    fun saveData(web: ReviewEditData?, auto: Boolean) {
        web ?: return
        val params = web.transformParasm()
        val localPath: String = web.hasLocalVideoNeedUpload()
        // a local video has to be uploaded before the draft can be saved
        if (localPath.isNotBlank()) {
            uploadVideo(localPath, false)
            // This path posts no saveResult; the only signal is the later upLoadState event, which
            // always carries finish = false.
            return
        }
        ApiClient.getInstance().postAsync("company.bala.draft.add", params, object : ApiCallback<ApiResult<PublishInterviewResult>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                // Any HTTP failure is reported as an unsaved draft, carrying the same auto flag
                // the caller passed.
                saveResult.value = SaveDraftResult(false, auto)
            }

            override fun onHttpSuccess(result: ApiResult<PublishInterviewResult>?) {
                // The response body is not inspected; any HTTP success counts as a saved draft.
                saveResult.value = SaveDraftResult(true, auto)
            }
        })
    }
}
