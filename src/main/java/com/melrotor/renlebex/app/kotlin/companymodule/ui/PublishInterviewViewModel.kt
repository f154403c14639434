/*
 * Submits a new interview to "company.interview.add.v2" and reports the outcome through
 * resultLiveData as a HandleResult. Callers fill requestParams before calling submitInterview. On
 * success the view model also broadcasts a refresh event and shows a notification prompt. The
 * companion object keeps one draft form that every instance shares and that outlives any single
 * view model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.HandleResult
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import org.greenrobot.eventbus.EventBus

class PublishInterviewViewModel : BaseViewModel() {

    /**
     * Holds false with the server message on failure, or true with the returned
     * PublishInterviewResult, which may be null, on success.
     */
    val resultLiveData = MutableLiveData<HandleResult>()
    var interviewType = 0
    var companyId = 0L
    var anonymous = false
    var scheduleTime = 0L //定时面试选择的开始时间
    var endTime = 0L //定时面试选择的结束时间
    var durationMinutes = 0 //定时面试选择的面试时长
    /**
     * submitInterview sends only this map; none of the fields above are added to it here.
     */
    var requestParams = Params<String, Any>()
    var status = NavigationAction.NONE

    fun submitInterview() {
        ApiClient.getInstance().postAsync("company.interview.add.v2", requestParams,
                object : ApiCallback<ApiResult<PublishInterviewResult>>() {
                    override fun onHttpFail(code: Int, message: String?) {
                        resultLiveData.value = HandleResult(false, message)
                    }

                    // The result is set first, then PUBLISH_LIST_REFRESH is broadcast, then the
                    // notification prompt is shown.
                    override fun onHttpSuccess(result: ApiResult<PublishInterviewResult>?) {
                        resultLiveData.value = HandleResult(true, result?.resp)
                        //发布成功后发送事件
                        EventBus.getDefault().post(EventMessage(BaseEvent.PUBLISH_LIST_REFRESH))

                        PermissionUtils.showNotificationPrompt()
                    }
                })
    }

    companion object {
        /**
         * A public var, so both the accessor pair below and direct assignment change the one
         * shared draft; it stays set until something sets it to null.
         */
        var draft: WebInterviewData? = null

        fun getCurrentDraftForm(): WebInterviewData? = draft

        fun setCurrentDraftForm(form: WebInterviewData?) {
            draft = form
        }
    }


}
