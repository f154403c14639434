/*
 * Fetches the user's "mine" page configuration and turns off the wx service through asynchronous
 * API posts. Each outcome is published as LiveData for a screen to observe. Neither method returns
 * a value, so callers read configList and wxServiceFlag instead.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.UserPageBean
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.toast.ToastUtils

class MineConfigViewModel : BaseViewModel() {
    /**
     * Created on first access. Holds groups of page entries as an outer list of inner lists, and
     * is set to an empty list when the response carries none.
     */
    val configList by lazy { MutableLiveData<List<List<UserPageBean>>>() }
    val wxServiceFlag by lazy { MutableLiveData<Boolean>() }

    fun closeWxService() {
        ApiClient.getInstance().postAsync("weixin.service.close", null, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(apiResult: ApiResult<Any>) {
                // True means the close request succeeded. The cached login user is then updated,
                // so later reads of openWxServiceFlag see 0 without a refetch.
                wxServiceFlag.value = true
                val instance: UserManagerV2 = UserManagerV2
                val loginUserInfo: UserInfo? = instance.loginUserInfo
                loginUserInfo?.openWxServiceFlag = 0
                instance.updateLoginUser(instance.loginUserInfo)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                ToastUtils.showToast("微信服务关闭失败，请稍后重试")
                // False is posted after the toast so an observer can restore its toggle.
                wxServiceFlag.value = false
            }
        })
    }

    fun loadMineConfig() {
        ApiClient.getInstance().postAsync("app.mine.config.v3", null, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>?) {
                // The unchecked cast treats resp as a ListData of page groups. A null result, null
                // resp or null list all become emptyList().
                configList.value = (result?.resp as ListData<List<UserPageBean>>?)?.list ?: emptyList()
            }

            // On failure configList keeps its last value, and observers get nothing new.
            override fun onHttpFail(errorCode: Int, reason: String) {
            }
        })
    }
}
