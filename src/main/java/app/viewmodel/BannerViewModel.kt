/*
 * Loads banner configs into LiveData and handles push intents. loadBanners sends a fixed paging
 * request, and on success sets the list, or an empty list when none is returned. handlePushIntent
 * first sends any push payload extras to activity logging, then routes a target URL taken from a
 * string extra or from the intent data.
 */
package app.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.CrashReporter
import app.activelog.ActiveLogReporter
import app.api.ApiClient
import app.push.PushRouter
import home.recommend.BannerConfig
import java.lang.reflect.Type

class BannerViewModel : ViewModel() {
    val banners = MutableLiveData<List<BannerConfig>>()
    var sourceId: Long = 0
    var sourceType: Int = 0
    var fromPush = false

    fun loadBanners() {
        val params = Params<String, Any>().apply {
            put("pageIndex", 39)
            put("start", 0)
            put("limit", 10)
        }
        ApiClient.getInstance().postAsync(
            "bannerConfig",
            params,
            object : ApiCallback<ApiResult<ListData<BannerConfig>?>?>() {
                public override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig>?>?) {
                    // A null result, resp or list publishes an empty ArrayList, so observers never
                    // receive null.
                    banners.setValue(result?.resp?.list ?: ArrayList())
                }

                // On failure, banners keeps its previous value and no error is emitted.
                public override fun onHttpFail(code: Int, message: String) {
                }
            })
    }

    fun handlePushIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        var targetUrl: String? = intent.getStringExtra("com.melrotor.renlebex.bundle_STRING")
        val arrayParams = intent.getStringExtra("com_melrotor_renlebex_pushdata")
        val arrayParamsV2 = intent.getStringExtra("com_melrotor_renlebex_pushdata_V2")
        // 处理活跃上报
        if (!TextUtils.isEmpty(arrayParams) || !TextUtils.isEmpty(arrayParamsV2)) {
            try {
                val params = Params<String, Any?>()
                //封装array参数
                val typeToken: Type = StringMapTypeToken().type
                params.put("type", 11)
                // If only the V2 extra is present, arrayParams is null and Gson returns null, so
                // orEmpty adds no keys.
                val arrayMap: HashMap<String, String>? = ApiClient.gson.fromJson<HashMap<String, String>>(arrayParams, typeToken)
                for ((key, value) in arrayMap.orEmpty()) {
                    // Map entries are put after type, so a payload key named type replaces the
                    // value 11.
                    params.put(key, value)
                }
                // 封装新参数
                params.put("extParams", arrayParamsV2)
                ActiveLogReporter.send(params)
            } catch (e: Exception) {
                // A JSON or reporting error is only reported, and URL routing below still runs.
                CrashReporter.reportException(e)
            }
        }

        if (TextUtils.isEmpty(targetUrl)) {
            // The data URI string is used only when the string extra is missing or empty.
            targetUrl = intent.dataString
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            PushRouter.handleScheme(targetUrl!!)
        }
    }

}
