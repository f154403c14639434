/*
 * Manages the form state for editing one employee review record: it picks a leaving-year option,
 * fetches first-publish info and submits the record. submit posts to "company.bala.add" only when
 * record.hasLocalVideoNeedUpload() returns a blank string. Otherwise it starts the video flow,
 * which requests an upload sign from "video.upload.sign", passes the sign data and local path to
 * VideoUploader, and reports the outcome through uploadStateLiveData. The submitting flag is
 * shared between submit and VideoUploadCallback, and blocks a second submit while it is true.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import app.model.FirstPublishReview
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import app.model.VideoUploadEvent
import app.model.VideoUploadSignResp
import org.greenrobot.eventbus.EventBus
import videoupload.UploadCallback
import videoupload.UploadRequest
import videoupload.VideoUploader
import java.util.Calendar

class EmployeeRecordViewModel : BaseViewModel() {

    var record: ReviewEditData? = null
    var encCompanyId: String? = null
    var encReviewId: String? = null

    /**
     * Set to true only just before the add request. It is cleared by the add request's failure and
     * by a failed sign request in VideoUploadCallback. While it is true, submit returns at once.
     */
    private var submitting = false

    /**
     * Written by selectDimissionYear, and stays unchanged when the record has no positive
     * dimissionDate.
     */
    var selectedYearOption: YearNamePair? = null

    /**
     * Lazy, so the four options are computed from the calendar year at first access and kept for
     * the life of the view model.
     */
    val yearOptions by lazy { buildYearOptions() }

    var title: String? = ""
    var remark: String? = ""

    val submitResult = MutableLiveData<Boolean>()
    val firstPublishLiveData = MutableLiveData<FirstPublishReview?>()
    val uploadStateLiveData = MutableLiveData<VideoUploadEvent?>()
    private var uploadTipLiveData = MutableLiveData<String?>()

    /**
     * Finds the option whose year equals record.dimissionDate. If none matches, it falls back to
     * the last option, the "current year minus two" entry. For example, with current year Y, a
     * dimissionDate of Y-5 matches nothing and selects the Y-2 option. A null record or a date of
     * 0 or less changes nothing.
     */
    fun selectDimissionYear() {
        val dimissionYear = record?.dimissionDate ?: 0
        if (dimissionYear > 0) {
            yearOptions.forEach {
                if (dimissionYear == it.year) {
                    selectedYearOption = it
                    // forEach is inline, so this return leaves selectDimissionYear itself and
                    // skips the fallback below.
                    return
                }
            }
            selectedYearOption = yearOptions.last()
        }
    }

    /**
     * Sends an empty params map. A success posts result?.resp, which may be null, to
     * firstPublishLiveData; a failure posts nothing.
     */
    fun requestFirstPublish() {
        val params = Params<String, Any?>()
        ApiClient.getInstance().postAsync(
            "company.bala.first.publish",
            params,
            object : ApiCallback<ApiResult<FirstPublishReview?>?>() {

                override fun onHttpFail(code: Int, reason: String?) {
                }

                override fun onHttpSuccess(result: ApiResult<FirstPublishReview?>?) {
                    firstPublishLiveData.postValue(result?.resp)
                }

            })
    }

    fun submit(record: ReviewEditData?) {
        record ?: return
        if (submitting) return
        // Params are built from the record before the video check, so they are not used when the
        // upload path is taken.
        val params: Params<String, Any?> = record.transformParasm()
        val hasLocalVideoNeedUpload = record.hasLocalVideoNeedUpload()
        // A non-blank value is the local video path. This branch starts the upload and returns
        // without posting the record and without setting submitting.
        if (hasLocalVideoNeedUpload.isNotBlank()) {
            uploadVideo(hasLocalVideoNeedUpload, true)
            return
        }
        submitting = true
        ApiClient.getInstance().postAsync(
            "company.bala.add",
            params,
            object : ApiCallback<ApiResult<PublishInterviewResult>>() {
                override fun onHttpFail(code: Int, reason: String?) {
                    submitResult.value = false
                    submitting = false
                }

                override fun onHttpSuccess(result: ApiResult<PublishInterviewResult>?) {
                    submitResult.value = true
                    // PUBLISH_LIST_REFRESH tells other screens that a record was published.
                    EventBus.getDefault().post(EventMessage(BaseEvent.PUBLISH_LIST_REFRESH))
                    PermissionUtils.showNotificationPrompt()
                }
            })
    }

    /**
     * fromDraft is not used here; it is carried through VideoUploadCallback into every
     * VideoUploadEvent so observers can tell which flow started the upload.
     */
    private fun uploadVideo(path: String, fromDraft: Boolean) {
        uploadTipLiveData.postValue("上传视频中")
        val params = Params<String, Any?>()
        ApiClient.getInstance().postAsync(
            "video.upload.sign",
            params,
            VideoUploadCallback(this, path, fromDraft)
        )
    }

    /**
     * Always returns four options in a fixed order: the 9999 entry, the current year, the previous
     * year, and two years back, which is labelled as covering that year and earlier.
     */
    private fun buildYearOptions(): List<YearNamePair> {
        val options = mutableListOf<YearNamePair>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        options.add(YearNamePair(9999, "在职"))
        options.add(YearNamePair(currentYear, "${currentYear}年离职"))
        options.add(YearNamePair(currentYear - 1, "${currentYear - 1}年离职"))
        options.add(YearNamePair(currentYear - 2, "${currentYear - 2}年及以前离职"))
        return options
    }

    /**
     * Continues the upload once the sign request returns. A sign failure clears submitting and
     * posts a failed event with an empty URL. A sign success hands the work to VideoUploader and
     * UploadListener.
     */
    class VideoUploadCallback(
        private val viewModel: EmployeeRecordViewModel, private val path: String,
        private val fromDraft: Boolean
    ) : ApiCallback<ApiResult<VideoUploadSignResp?>?>() {

        override fun onHttpFail(code: Int, reason: String?) {
            viewModel.submitting = false
            viewModel.uploadStateLiveData.postValue(VideoUploadEvent("", fromDraft, false))
        }

        override fun onHttpSuccess(result: ApiResult<VideoUploadSignResp?>?) {
            val videoUploader = VideoUploader(App.getInstance().applicationContext, "")
            videoUploader.setCallback(UploadListener(viewModel, fromDraft))
            val uploadRequest = UploadRequest()
            // Left null when the response or its resp is missing; it is passed to the uploader as
            // is.
            uploadRequest.data = result?.resp?.data
            uploadRequest.path = path
            videoUploader.upload(uploadRequest)
        }

        /**
         * Turns the uploader's result into a VideoUploadEvent: the returned URL with success true,
         * or an empty URL with success false.
         */
        class UploadListener(
            private val viewModel: EmployeeRecordViewModel, private val fromDraft: Boolean
        ) : UploadCallback {
            override fun onSuccess(videoUrl: String) {
                viewModel.uploadStateLiveData.postValue(VideoUploadEvent(videoUrl, fromDraft, true))
            }

            override fun onFailure(code: Int, message: String?) {
                viewModel.uploadStateLiveData.postValue(VideoUploadEvent("", fromDraft, false))
            }
        }
    }
}
