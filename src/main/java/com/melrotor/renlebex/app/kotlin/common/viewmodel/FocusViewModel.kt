/*
 * Sends a follow or unfollow request for an origin and publishes the outcome through
 * userFocusResult. Success and failure both wrap a FollowResult that carries the caller's
 * observeType, so observers can tell calls apart. Failures also carry the server's reason and
 * code.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import app.interview.FollowResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 用户关注模块
 *
 */

open class FocusViewModel : BaseViewModel() {

    open val userFocusResult by lazy { MutableLiveData<HttpCallBackResult<FollowResult>>() }

    /**
     * 关注或取消关注，observeType 原样带回到 FollowResult 中
     */
    open fun focus(originId: Long, originType: Int, isFollow: Boolean, observeType:Int=0, encOriginId:String?="") {
        val params = Params<String, Any>()
        // A non-empty encOriginId is sent instead of originId; both null and the default "" fall
        // back to originId.
        if (!encOriginId.isNullOrEmpty()) {
            params.put("encOriginId", encOriginId)
        } else {
            params.put("originId", originId)
        }
        params.put("originType", originType)
        // isFollow true sends 1 and false sends 2.
        params.put("optionFlag", if (!isFollow) 2 else 1)
        ApiClient.getInstance().post("userFollow", params, object :
                HttpCallBack<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // The value is set with setValue rather than posted, so LiveData requires this
                // callback to run on the main thread.
                userFocusResult.value = HttpCallBackResult(
                    FollowResult(
                        observeType
                    ), false, reason, code)
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                userFocusResult.value = HttpCallBackResult(
                    FollowResult(
                        observeType
                    ), true)
            }
        })
    }
}
