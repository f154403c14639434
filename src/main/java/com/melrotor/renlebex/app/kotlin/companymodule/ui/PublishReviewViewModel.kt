/*
 * Drives publishing a company review: it builds the quit-time choices, matches the stored
 * dimission date to one of them, checks whether this is a first publish, and submits the review.
 * publishContent ignores calls while isPublishing is set. It then either starts the
 * sign-then-upload video flow, whose outcome arrives on videoUploadEvent with isPublish true, or
 * posts the parameters directly. A direct post reports on submitResult and, on success, broadcasts
 * a BaseEvent over EventBus and shows a notification prompt. calculateExistQuitTime reads
 * tempWebData, so that must be set first.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData

import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublish
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef.ITXVideoPublishListener
import com.renlebex.lib.tecentvideo.videoupload.TXUGCPublishTypeDef.TXPublishResult
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.FirstPublishReivewResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewEditData
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoUploadEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.VideoUploadSignResp
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtil

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class PublishReviewViewModel : BaseViewModel() {

    var tempWebData: ReviewEditData? = null
    /**
     * Selected quit-time entry; it stays null until calculateExistQuitTime sees a positive
     * dimissionDate.
     */
    var time: QuitTime? = null
    internal var isPublishing = false

    /**
     * Built on first access, so the current year is read once and the list stays fixed for the
     * life of the model.
     */
    val yearList: List<QuitTime> by lazy {
        getTimeList()
    }
    var encCompanyId = ""
    var encBalaId = ""

    val submitResult = MutableLiveData<Boolean>()
    val firstPublishResult = MutableLiveData<FirstPublishReivewResp>()
    val videoUploadEvent = MutableLiveData<VideoUploadEvent>()
    var showDialogEvent = MutableLiveData<String>()

    /**
     * Returns four entries in a fixed order. With current year Y, the years are 9999 (still
     * employed), Y, Y-1, and Y-2 as a catch-all for that year or earlier.
     */
    private fun getTimeList(): List<QuitTime> {
        val list = mutableListOf<QuitTime>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        list.add(QuitTime(9999, "在职"))
        list.add(QuitTime(currentYear, "${currentYear}年离职"))
        list.add(QuitTime(currentYear - 1, "${currentYear - 1}年离职"))
        list.add(QuitTime(currentYear - 2, "${currentYear - 2}年及以前离职"))
        return list
    }

    fun calculateExistQuitTime() {
        // A null tempWebData or a null dimissionDate both become 0, which leaves time unchanged.
        val quitTime = tempWebData?.dimissionDate ?: 0
        if (quitTime > 0) {
            // Looks for an exact year match; 9999 matches the first entry.
            for (i in 0..yearList.size - 1) {
                if (quitTime == yearList[i].year) {
                    time = yearList[i]
                    return
                }
            }
            // Any positive year without an exact match falls into the last entry. For example, Y-5
            // and Y+1 both select the Y-2-and-earlier option.
            time = yearList.last()
        }
    }

    fun publishContent(webData: ReviewEditData?) {
        webData ?: return
        // A repeated call during a direct submission is dropped without any result.
        if (isPublishing) {
            return
        }
        val params: Params<String, Any?> = webData.transformParasm()
        val path = webData.hasLocalVideoNeedUpload()
        // On the video branch the review is not submitted here; videoUploadEvent with isPublish
        // true carries the upload outcome.
        if (path.isNotBlank()) {
            uploadVideo(path, true)
        } else {
            // The flag is set before the request, so any further publishContent call is rejected
            // until a callback arrives.
            isPublishing = true
            ApiClient.getInstance().post(
                "company.bala.add",
                params,
                object : HttpCallBack<ApiResult<PublishInterviewResult>>() {
                    override fun onHttpSuccess(data: ApiResult<PublishInterviewResult>?) {
                        // isPublishing stays true after success, so this model accepts no further
                        // publishContent calls.
                        submitResult.value = true
                        EventBus.getDefault().post(BaseEvent(68))
                        PermissionUtil.showNotificationDialogForUgc()
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        // The flag is cleared on failure so the user can submit again.
                        submitResult.value = false
                        isPublishing = false
                    }
                }
            )
        }

    }

    /**
     * Same two-step flow as the draft model: sign first, then upload. On signing failure
     * isPublishing is reset and a failed upload event is posted.
     */
    private fun uploadVideo(path: String, isPublish: Boolean) {
        showDialogEvent.postValue("上传视频中")
        val params = Params<String, Any>()
        ApiClient.getInstance().post(
            "video.upload.sign", params,
            object : HttpCallBack<ApiResult<VideoUploadSignResp>>() {
                override fun onHttpSuccess(result: ApiResult<VideoUploadSignResp>?) {
                    val txugcPublish =
                        TXUGCPublish(App.get().applicationContext, "")
                    txugcPublish.setListener(object : ITXVideoPublishListener {

                        override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {

                        }

                        // The event reports success only when the result is non-null and retCode
                        // is 0; the URL may be null otherwise.
                        override fun onPublishComplete(result: TXPublishResult?) {
                            videoUploadEvent.postValue(
                                VideoUploadEvent(
                                    result?.videoURL,
                                    isPublish,
                                    result?.let { it.retCode == 0 } ?: false)
                            )
                        }
                    })

                    val param = TXUGCPublishTypeDef.TXPublishParam()
                    // The signature is null when the signing response lacks resp data.
                    param.signature = result?.resp?.data
                    param.videoPath = path
                    txugcPublish.publishVideo(param)
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    isPublishing = false
                    videoUploadEvent.postValue(VideoUploadEvent(null, isPublish, false))
                }
            }
        )
    }

    /**
     * On success it posts result?.resp, which may be null.
     */
    fun checkIsFirstPublish() {
        val params = Params<String, Any>()
        ApiClient.getInstance().post(
            "company.bala.first.publish", params,
            object : HttpCallBack<ApiResult<FirstPublishReivewResp>>() {
                override fun onHttpSuccess(result: ApiResult<FirstPublishReivewResp>?) {
                    firstPublishResult.postValue(result?.resp)
                }

                // On failure firstPublishResult is left untouched, so observers receive no update.
                override fun onHttpFail(code: Int, reason: String?) {
                }
            }
        )
    }

}
