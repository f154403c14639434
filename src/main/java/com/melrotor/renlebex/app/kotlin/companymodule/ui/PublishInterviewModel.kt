/*
 * Holds the state of the interview-publishing screen and sends the collected params to the
 * "company.interview.add.v2" endpoint. Callers fill params before calling publishContent. The
 * outcome lands in submitResult, and a success also posts a list-refresh event and shows a
 * notification prompt.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.HandleResult
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import org.greenrobot.eventbus.EventBus

class PublishInterviewModel : BaseViewModel() {
    companion object{
        /**
         * Kept in the companion object, so this value is shared by every instance and outlives any
         * single ViewModel.
         */
        var webData : WebInterviewData? = null
    }

    var mSelectImageRequestCode = 0
    var startTime = 0L
    var hasWebComplete = false
    var mEditState = EditState.NONE
    var params = Params<String, Any>()
    var companyId = 0L

    val submitResult = MutableLiveData<HandleResult>()

    /**
     * 提交内容
     */
    fun publishContent() {
        ApiClient.getInstance().post("company.interview.add.v2", params,
                object : HttpCallBack<ApiResult<PublishInterviewResult>>() {
                    override fun onHttpSuccess(result: ApiResult<PublishInterviewResult>?) {
                        // Assigning value rather than using postValue means this callback must run
                        // on the main thread, or LiveData throws.
                        submitResult.value =
                            HandleResult(true, result?.resp)
                        EventBus.getDefault().post(BaseEvent(BaseEvent.PUBLISH_LIST_REFRESH))
                        PermissionUtils.showNotificationPrompt()
                    }
                    override fun onHttpFail(code: Int, reason: String?) {
                        // On failure, the second HandleResult argument carries the reason text
                        // instead of the response.
                        submitResult.value = HandleResult(false, reason)
                    }
                })
    }

    var lastBackPressTime: Long = 0
    var fastBackPressCount = 0
}
