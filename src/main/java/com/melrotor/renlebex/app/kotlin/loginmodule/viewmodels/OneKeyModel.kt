package com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AuthStateResult
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2

/**
 *Description: 请求同步BOSS状态
 */
class OneKeyModel : ViewModel() {
    val typeCode = 2

    val authResult = MutableLiveData<ApiResult<AuthStateResult>>()


    private val defaultStatus = 3

    /**
     * Any status is sent, but only results for status == typeCode (2) update user info or reach
     * authResult.
     */
    fun syncBossStatus(bossType: Int, status: Int) {
        val params = Params<String, Any>()
        params.put("bossType", bossType)
        params.put("status", status)
        ApiClient.getInstance().post("update.boss.sync", params, object : ApiCallback<ApiResult<AuthStateResult>>() {
            public override fun onHttpSuccess(result: ApiResult<AuthStateResult>?) {
                if (status == typeCode) {

                    val resp: AuthStateResult? = result?.resp
                    if (resp != null) {
                        val userInfo = UserManagerV2.currentUser
                        if (userInfo != null) {
                            // Only these three auth fields are copied; the rest of the stored user
                            // info is kept.
                            userInfo.caIdCard = resp.caIdCard
                            userInfo.caPosition = resp.caPosition
                            userInfo.auth = resp.auth
                        }
                        UserManagerV2.updateLoginUser(userInfo)
                    }
                    // Posted even when resp is null, so observers must check the result.
                    authResult.postValue(result)
                }
            }

            public override fun onHttpFail(code: Int, desc: String?) {
                if (status == typeCode) {
                    // A failure is wrapped as an ApiResult with code and desc, so observers read
                    // success and failure from one LiveData.
                    val result = ApiResult<AuthStateResult>()
                    result.code = code
                    result.desc = desc
                    authResult.postValue(result)
                }
            }
        })
    }
}
