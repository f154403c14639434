/*
 * Sends a follow or unfollow request and reports the outcome through one LiveData of
 * Resource<FollowResult>. Subclasses may swap that LiveData by overriding getFollowResult, which
 * both callbacks read.
 */
package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.FollowResult
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

open class FollowViewModel : BaseViewModel() {

    private val resultHolder by lazy { MutableLiveData<Resource<FollowResult>>() }

    open fun requestFollow(originId: Long, originType: Int, follow: Boolean, value: Int = 0,encOriginId:String?="") {
        val params = Params<String, Any>()
        // The encrypted id takes precedence; the plain originId is sent only when encOriginId is
        // null or empty, which is the default.
        if (!encOriginId.isNullOrEmpty()) {
            params["encOriginId"] = encOriginId
        }else{
            params["originId"] = originId
        }
        params["originType"] = originType
        // optionFlag is 1 when following and 2 when unfollowing.
        params["optionFlag"] = if (follow) 1 else 2
        ApiClient.getInstance().postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
                // The caller's value is echoed back in FollowResult on both success and failure,
                // so observers can tell which action finished; setValue is a call LiveData only
                // allows on the main thread.
                getFollowResult().setValue(Resource(FollowResult(value), isSuccess = true))
            }

            override fun onHttpFail(code: Int, reason: String) {
                getFollowResult().setValue(Resource(FollowResult(value), false, reason, code))
            }
        })
    }


    open fun getFollowResult(): MutableLiveData<Resource<FollowResult>> {
        return resultHolder
    }
}
