/*
 * Holds the fields of a profile's work section and runs two requests that report through LiveData.
 * updateUserInfo posts caller-built params to the update endpoint, then reports the outcome
 * through result and EventBus. getUserInfo fetches the current user's profile and pushes its resp
 * into userInfoResult. The public fields are plain state for callers, since neither method reads
 * them.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoBean
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoResult
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

import org.greenrobot.eventbus.EventBus

/**
 * 修改个人信息中职业相关信息
 */
class WorkCompleteViewModel : ViewModel() {

    /**
     * Neither request method here reads these fields, so callers must copy them into the Params
     * they pass to updateUserInfo themselves.
     */
    var positionId: Long = 0
    var workExperience: Int = 0
    var selectedCity: List<CommonSelectBean> = ArrayList()//城市
    var cityCode: String? = ""
    var positionName: String = ""


    /**
     * Success carries an empty message and code 0, while failure carries the server's reason and
     * code.
     */
    var result: MutableLiveData<CommonResult> = MutableLiveData()
    /**
     * Can hold null, because a missing result or resp is posted unchanged.
     */
    var userInfoResult: MutableLiveData<PersonalInfoBean> = MutableLiveData()

    /**
     * Outcome is also broadcast on EventBus: EVENT_UPDATE_USER_INFO_SUCCEED carries type on
     * success, EVENT_UPDATE_USER_INFO_FAILED carries the reason on failure. result is set through
     * value, which LiveData allows only on the main thread.
     */
    fun updateUserInfo(params: Params<String, Any>, type: Int) {
        ApiClient.getInstance().post(
            "user.center.update.v3",
            params,
            object : HttpCallBack<ApiResult<*>>() {

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    result.value = CommonResult(true, "", 0)
                    EventBus.getDefault().post(BaseEvent(type, BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED))
                }

                override fun onHttpFail(code: Int, reason: String) {
                    result.value = CommonResult(false, reason, code)
                    EventBus.getDefault().post(BaseEvent(reason, BaseEvent.EVENT_UPDATE_USER_INFO_FAILED))
                }
            })
    }

    fun getUserInfo() {
        val params: Params<String, Any> = Params()
        // time is the epoch milliseconds at the moment of the call.
        params.put("userid", UserManagerV2.userId)
        params.put("time", System.currentTimeMillis())
        ApiClient.getInstance().post("userCenterViewV2",
            params, object : HttpCallBack<PersonalInfoResult>() {
                // Failure is ignored, so userInfoResult keeps its previous value and observers get
                // no signal.
                override fun onHttpFail(code: Int, reason: String?) {

                }

                override fun onHttpSuccess(result: PersonalInfoResult?) {
                    val personInfoBean = result?.resp
                    // postValue rather than value, so this can run off the main thread, and a null
                    // result or resp posts null.
                    userInfoResult.postValue(personInfoBean)
                }
            })
    }

}
