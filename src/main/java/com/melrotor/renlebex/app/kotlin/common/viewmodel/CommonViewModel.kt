package com.melrotor.renlebex.app.kotlin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/** Screen-wide view model shared by pages; it holds the members its callers use. */
class CommonViewModel : ViewModel() {

    /** The answer to the last follow or unfollow request. */
    val followResult = MutableLiveData<CommonResult>()

    /** Follows ([follow] true) or unfollows the item [originId] of the kind [originType]. */
    fun follow(originId: Long, originType: Int, follow: Boolean) {
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("originType", originType)
        params.put("optionFlag", if (follow) 1 else 2)
        ApiClient.getInstance().postAsync("userFollow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                followResult.postValue(CommonResult(true))
            }

            override fun onHttpFail(code: Int, message: String?) {
                followResult.postValue(CommonResult(false, message, code))
            }
        })
    }
}
