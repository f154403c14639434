/*
 * Holds main-screen state for observers and handles incoming intents: push payloads from extras
 * are logged as a tracking point, then a protocol target, taken from an extra or the intent's data
 * string, is dispatched. Banner configs are fetched over the network and published through adList.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.utils.PointPrinter
import com.melrotor.renlebex.app.utils.CrashReportUtils

class MainModelV2 : ViewModel(){
    var needGoMainAfterLogin = false
    val adList = MutableLiveData<List<BannerConfig>>()
    var lastTime: Long = 0
    var preSelectedIndex = 0
    /** Whether the topic tab shows its red point. */
    val redPoint = MutableLiveData<Boolean>()

    /**
     * Push logging and target dispatch run independently, so an intent carrying push data but no
     * target still logs, and a failure while logging is reported without stopping the dispatch.
     */
    fun handleIntent(intent :Intent?) {
        if (intent==null)return
        var stringExtra = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING")
        val pushData = intent.getStringExtra("com_melrotor_renlebex_pushdata")
        val pushDataV2 = intent.getStringExtra("com_melrotor_renlebex_pushdata_V2")
        if (!TextUtils.isEmpty(pushData) || !TextUtils.isEmpty(pushDataV2)){
            try {
                val pointParams = Params<String, Any>()
                // A TypeToken keeps the generic map type that Gson needs, since HashMap<String,
                // String>::class alone would lose the type arguments.
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                pointParams["type"] = 11
                // Gson returns null for null input, which the safe call below handles; the map's
                // keys are copied after "type" is set, so a payload such as {"type":"5"} replaces
                // 11 with "5".
                val map = ApiClient.gson.fromJson<HashMap<String, String>>(pushData, type)
                map?.forEach {
                    pointParams.put(it.key, it.value)
                }
                pointParams.put("extParams", pushDataV2)
                PointPrinter.printPoint(pointParams)
            } catch (e: Exception) {
                CrashReportUtils.postException(e)
            }
        }
        // An explicit extra takes precedence; the intent's data string is used only when the extra
        // is null or empty.
        if (TextUtils.isEmpty(stringExtra)){
            stringExtra = intent.dataString
        }
        if (!TextUtils.isEmpty(stringExtra)) {
            KZProtocolHelper.dispatchTarget(stringExtra)
        }
    }

    fun getHomeAd(){
        val bodyParams: Params<String, Any> = Params<String, Any>()
        bodyParams["pageIndex"] = 39
        bodyParams["start"] = 0
        bodyParams["limit"] = 10
        // Requests the first 10 banners (start 0) of page index 39.
        ApiClient.getInstance().post("bannerConfig", bodyParams, object : HttpCallBack<ApiResult<ListData<BannerConfig>>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ListData<BannerConfig>>?) {
                // A missing response or list publishes an empty list rather than null, while a
                // failure leaves the previous value untouched.
                adList.value = apiResult?.resp?.list ?: arrayListOf()
            }

            override fun onHttpFail(errorCode: Int, reason: String) {}
        })
    }
}
