/*
 * Fetches the configuration for users who are not logged in through ApiClient and posts it to
 * configLiveData as a nested list with a single inner group; an HTTP failure posts nothing, so
 * observers keep their previous value.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.UserPageBean
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.AppModuleViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class UnLoginConfigViewModel : AppModuleViewModel() {
    val configLiveData by lazy {
        MutableLiveData<List<List<UserPageBean>>>()
    }

    fun loadConfig() {
        ApiClient.getInstance().postAsync("app.mine.config.v3.un_login", null, object :
            ApiCallback<ApiResult<ListData<UserPageBean>>>() {
            override fun onHttpFail(code: Int, reason: String) {
            }

            override fun onHttpSuccess(result: ApiResult<ListData<UserPageBean>>?) {
                // The flat list is wrapped in one outer list, so a null result or missing list
                // still posts [[]] rather than leaving the value unset.
                configLiveData.value = listOf(result?.resp?.list ?: emptyList())
            }
        })
    }
}
