/*
 * Holds a user-centre screen's state and talks to two endpoints. loadUserCenter fetches the
 * current user's profile into userCenterLiveData. updateUserCenter sends caller-built params and
 * reports the result both to stateLiveData and as an EventBus EventMessage.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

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
import org.greenrobot.eventbus.EventBus

class UserCenterViewModel : ViewModel() {
    var selectedItems: List<CommonSelectBean>? = mutableListOf<CommonSelectBean>()
    var name: String? = ""
    var companyId: Long = 0
    var from: String = ""
    var tabIndex = 0
    /**
     * Written only by updateUserCenter, with setValue in both callbacks.
     */
    val stateLiveData = MutableLiveData<CommonResult>()
    val userCenterLiveData = MutableLiveData<PersonalInfoBean>()
    /**
     * Sends the current user id and the current time in milliseconds. A success posts resp, which
     * may be null; a failure posts nothing, so observers keep the last profile.
     */
    fun loadUserCenter(){
        val params = Params<String, Any?>()
        params.put("userid",UserManagerV2.instance.userId)
        params.put("time",System.currentTimeMillis())
        ApiClient.getInstance().postAsync("userCenterViewV2",params,object :ApiCallback<PayloadApiResult>(){
            override fun onHttpSuccess(result: PayloadApiResult?) {
                val userInfo = result?.resp
                userCenterLiveData.postValue(userInfo)
            }

            override fun onHttpFail(code: Int, reason: String?) {

            }

        })
    }

    /**
     * Sends the caller's params unchanged and reports the outcome through stateLiveData and an
     * EventMessage. A failure broadcasts the reason with EVENT_UPDATE_USER_INFO_FAILED, and a
     * success carries the caller's sequence with EVENT_UPDATE_USER_INFO_SUCCEED.
     */
    fun updateUserCenter(params: Params<String, Any?>, sequence: Int) {
        ApiClient.getInstance().postAsync("user.center.update.v3", params, object :
            ApiCallback<ApiResult<*>>() {

            override fun onHttpFail(errCode: Int, reason: String) {
                // The HTTP error code and reason go into a failed CommonResult, and the same
                // reason is posted on the event bus.
                stateLiveData.value = CommonResult(false, reason, errCode)
                EventBus.getDefault().post(
                    EventMessage(
                        reason,
                        BaseEvent.EVENT_UPDATE_USER_INFO_FAILED
                    )
                )
            }

            override fun onHttpSuccess(httpResult: ApiResult<*>) {
                // A success is recorded as true with an empty message and code 0.
                stateLiveData.value = CommonResult(true, "", 0)
                EventBus.getDefault()
                    .post(EventMessage(sequence, BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED))

            }
        })
    }

}
