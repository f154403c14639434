/*
 * Holds two values fed by one-shot requests: a red-dot flag and a tab number. The red-dot request
 * sends the follow time saved by TopicFocusViewModel, defaulting to 0 when none is stored. A
 * failure leaves either LiveData unchanged, while a missing field maps to false or 0.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class TopicWrapModel : ViewModel() {
    val redDotLiveData = MutableLiveData<Boolean>()
    val tabLiveData = MutableLiveData<Int>()

    fun loadRedDot() {
        val params = Params<String, Any>()

        val lastTime = PreferenceStore.get("com.melrotor.renlebex.bundle_LAST_FOLLOW_UGC_TIME", 0L)
        params.put("lastCrtTmMls", lastTime)
        ApiClient.getInstance().request<Any>("user.friend.follow.news.red", params, object : ApiCallback<ApiResult<RedDotResp>>() {
            override fun onHttpFail(code: Int, message: String?) {

            }

            override fun onHttpSuccess(result: ApiResult<RedDotResp>?) {
                // A success without a red field clears the dot.
                redDotLiveData.value = result?.resp?.red ?: false
            }
        })
    }

    fun loadTab() {
        val params = Params<String, Any>()
        ApiClient.getInstance().request<Any>("f2.tab", params, object : ApiCallback<ApiResult<TabResp>>() {
            override fun onHttpFail(code: Int, message: String?) {

            }

            override fun onHttpSuccess(result: ApiResult<TabResp>?) {
                // Falls back to tab 0 when the response has no tab.
                tabLiveData.value = result?.resp?.tab ?: 0
            }

        })
    }

}
