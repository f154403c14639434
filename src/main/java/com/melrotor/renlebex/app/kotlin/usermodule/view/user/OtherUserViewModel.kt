/*
 * Loads another user's profile and a separate hasSelf flag through two independent async POST
 * calls, and publishes each result through its own LiveData. Callers must set userId and encUserId
 * before calling either load method, because both are read when the request parameters are built.
 * A failed request, or a detail response without a profile, moves the base view model into its
 * retry state. A successful detail load also copies gender and nickname into plain fields for
 * later synchronous reads.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class OtherUserViewModel : BaseViewModel() {
    var userId: Long = 0
    var gender: Int = 0
    /**
     * Read once when the view model is constructed and never updated here, so a later login or
     * logout is not reflected.
     */
    var loggedIn: Boolean = UserManagerV2.isLoggedIn()
    var encUserId: String = ""
    var nickname: String = ""

    val userInfo: MutableLiveData<OtherUserDetail> = MutableLiveData()

    val hasSelfData: MutableLiveData<Boolean> = MutableLiveData()
    fun loadHasSelf() {
        val params = Params<String, Any>()
        params.put("userId", userId)
        params.put("encUserId", encUserId)
        ApiClient.getInstance().postAsync(
            "hasSelf",
            params,
            object : ApiCallback<ApiResult<CheckSelfResp>?>() {
                override fun onHttpFail(code: Int, message: String?) {
                    setRetryState()
                }

                override fun onHttpSuccess(result: ApiResult<CheckSelfResp>?) {
                    // A null result, a missing resp or a missing field all publish false rather
                    // than leaving the LiveData unset.
                    hasSelfData.value = result?.resp?.hasSelf ?: false
                }
            })
    }


    fun loadUserDetail() {
        val params: Params<String, Any> = Params<String, Any>()
        params.put("otherUserId", userId)
        params.put("encOtherUserId", encUserId)


        ApiClient.getInstance().postAsync(
            "user.detail.other.v5",
            params,
            object : ApiCallback<ApiResult<OtherUserDetailResp>?>() {
                override fun onHttpFail(code: Int, message: String?) {
                    setRetryState()
                }

                override fun onHttpSuccess(result: ApiResult<OtherUserDetailResp>?) {
                    val vo = result?.resp?.vo
                    // The screen state is set before userInfo is emitted, so userInfo observers
                    // already see success or retry.
                    if (vo == null) {
                        setRetryState()
                    } else {
                        setSuccessState()
                    }
                    // With no profile these become 0 and "", overwriting any values from an
                    // earlier successful load.
                    gender = result?.resp?.vo?.gender ?: 0
                    nickname = result?.resp?.vo?.nickname ?: ""
                    // Emitted even when null, so observers must handle a null profile on the retry
                    // path.
                    userInfo.value = vo
                }
            })
    }
}
