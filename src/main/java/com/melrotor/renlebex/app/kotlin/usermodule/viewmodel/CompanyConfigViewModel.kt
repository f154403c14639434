/*
 * Loads a user's config entries from "app.mine.config" into configLiveData. fetchConfig is the
 * public entry and only forwards the userId to the private request. On success a missing response
 * or list becomes an empty list, so a successful call never posts null; on failure nothing is
 * posted.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.UserPageBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class CompanyConfigViewModel: BaseViewModel() {
    val configLiveData = MutableLiveData<List<UserPageBean?>?>()

    private fun requestConfig(userId:Long) {
        var data = Params<String,Any>()
        data.put("userId", userId)
        ApiClient.getInstance().postAsync("app.mine.config", data, object : ApiCallback<ApiResult<ListData<UserPageBean?>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<UserPageBean?>?>?) {
                // For example, a response whose resp is null posts an empty list rather than null.
                val list = result?.resp?.list ?: ArrayList()
                configLiveData.value = list
            }

            override fun onHttpFail(code: Int, reason: String) {

            }

        })
    }

    fun fetchConfig(userId:Long) {
        requestConfig(userId)
    }
}
