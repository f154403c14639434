package com.melrotor.renlebex.app.kotlin.mainmodule.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.util.log.AppLogger
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.request.ApiRequest
import com.melrotor.renlebex.app.network.result.ApiResult

class MainModel : ViewModel() {

    val flagLiveData = MutableLiveData<Boolean>()

    fun handleIntent(intent: Intent?) {
        // A null intent does nothing; no URL is opened.
        intent?.apply {
            val url = getStringExtra("com.melrotor.renlebex.bundle_STRING")
            val pushUrl = getStringExtra("com_melrotor_renlebex_pushdata") // push数据
            val pushUrlV2 = getStringExtra("com_melrotor_renlebex_pushdata_V2")
            // The push report is sent when either push extra is present: type 11, then the pushUrl
            // JSON keys, then pushUrlV2 as extParams.
            if (!TextUtils.isEmpty(pushUrl) || !TextUtils.isEmpty(pushUrlV2)) {
                // Bad JSON throws here and is only logged; the report is skipped, but the URL
                // below still opens.
                try {
                    val params = Params<String, Any>()
                    val type = HashMapTypeToken().type
                    params.put("type", 11)
                    val oldParams = ApiClient.gson.fromJson<HashMap<String, String>>(pushUrl, type)
                    for ((key, value) in oldParams.orEmpty()) {
                        params.put(key, value)
                    }
                    params.put("extParams", pushUrlV2)
                    ApiRequest.submit(params)
                } catch (e: Exception) {
                    AppLogger.logError(e)
                }
            }
            // The bundle URL wins; otherwise the intent's data URI is opened. This runs whatever
            // happened to the push report.
            WebRouter.open(if (TextUtils.isEmpty(url)) dataString else url)
        }
    }

    private var clipboardManager: ClipboardManager? = null

    fun checkClipboard() {
        // Fetched once and cached for later checks.
        if (clipboardManager == null) {
            val app = App.get()
            clipboardManager = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        if (clipboardManager == null) return
        val data = clipboardManager?.primaryClip
        if (data != null) {
            // Only the first clip item is read.
            val text = data.getItemAt(0).text
            // Only text starting with "kz" is reported.
            if (!TextUtils.isEmpty(text) && text.toString().startsWith("kz")) {
                val kzText = text.toString()
                val params = Params<String, Any>()
                params.put("log", kzText)
                ApiClient.getInstance().send<Any>("clipperLog", params, object : ApiCallback<ApiResult<Any>>() {
                    override fun onHttpSuccess(result: ApiResult<Any>) {
                        // The clipboard is cleared only after a successful report, so the same
                        // text is not sent on the next check. On failure it stays and is sent
                        // again.
                        val clipData = ClipData.newPlainText("text", "")
                        clipboardManager?.primaryClip = clipData
                    }

                    override fun onHttpFail(code: Int, reason: String) {
                    }
                })
            }
        }
    }

    /**
     * The subclass keeps the generic HashMap<String, String> type, which Gson needs and type
     * erasure would otherwise lose.
     */
    internal class HashMapTypeToken : TypeToken<java.util.HashMap<String, String>>()
}
