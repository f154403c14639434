/*
 * Keeps the work-condition form's chosen values and runs the two server calls behind it. The
 * activity writes the fields directly and reads them back when it builds the save request.
 * loadUserInfo sends the user id to "userCenterViewV2" and posts the response's resp into
 * userInfo. updateUserInfo sends the given params to "userCenterUpdateV2", reports the outcome
 * through saveResult, and also broadcasts it on the default EventBus.
 */
package com.melrotor.renlebex.app.kotlin.usermodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.PayloadApiResult
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoBean
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class UserObtainWorkConditionViewModel : ViewModel() {
    /**
     * 0 means no position has been picked.
     */
    var positionId: Long = 0
    /**
     * 0 means not chosen. Chosen values start at 1.
     */
    var workYear: Int = 0
    /**
     * Kept so the city picker can show the previous choice when it is reopened.
     */
    var selectedCities: List<CommonSelectBean>? = ArrayList()
    /**
     * "" means no city. The activity's save check compares against "".
     */
    var cityCode: String? = ""
    var jobTitle = ""
    /**
     * Set with value rather than postValue, which LiveData allows only on the main thread.
     */
    val saveResult = MutableLiveData<CommonResult>()
    val userInfo = MutableLiveData<PersonalInfoBean>()

    fun loadUserInfo() {
        val params = Params<String, Any>().apply {
            put("userid", UserManagerV2.userId)
        }
        ApiClient.getInstance()
            .postAsync("userCenterViewV2", params, object :
                ApiCallback<PayloadApiResult>() {
                override fun onHttpSuccess(result: PayloadApiResult?) {
                    // postValue can be called from any thread. A missing result or resp posts
                    // null.
                    userInfo.postValue(result?.resp)
                }

                // A failed load leaves userInfo unset, so the form keeps its hints.
                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    fun updateUserInfo(params: Params<String, Any>, type: Int) {
        ApiClient.getInstance()
            .postAsync(
                "userCenterUpdateV2",
                params,
                object : ApiCallback<ApiResult<*>?>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        saveResult.value = CommonResult(false, reason, code)
                        // Failure posts the reason under EVENT_UPDATE_USER_INFO_FAILED. Success
                        // posts type under EVENT_UPDATE_USER_INFO_SUCCEED.
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(reason, BaseEvent.EVENT_UPDATE_USER_INFO_FAILED))
                    }

                    override fun onHttpSuccess(httpResult: ApiResult<*>?) {
                        // The success result carries an empty message and code 0.
                        saveResult.value = CommonResult(true, "", 0)
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(type, BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED))
                    }
                })


    }
}
