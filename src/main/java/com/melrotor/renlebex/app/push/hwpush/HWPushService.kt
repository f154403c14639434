/*
 * Receives HMS push callbacks. An incoming message has its data JSON parsed into PushData, which
 * is reported to PushManager. A fresh token is passed to HwPushManager.saveToken, which stores it
 * and forwards it. Token errors are only logged before the base handler runs.
 */
package com.melrotor.renlebex.app.push.hwpush

import android.os.Bundle
import android.text.TextUtils
import app.api.ApiClient
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.melrotor.renlebex.app.network.result.PushData
import log.Logger
import mqtt.bussiness.utils.L
import app.push2.PushManager

class HWPushService : HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        Logger.logInfo("华为推送 null")
        message?.apply {
            Logger.logInfo("华为推送$data")
            // A payload that fails to parse is logged and becomes null, so the callback never
            // throws on bad JSON.
            val pushData: PushData? = try {
                ApiClient.gson.fromJson(data, PushData::class.java)
            } catch (e: Exception) {
                Logger.logInfo("华为推送$e")
                null
            }
            // Only a parsed message is reported, with both of its log parameters passed as they
            // are.
            pushData?.let { PushManager.reportPushReceived(it.logParam, it.logParamV2) }
        }
    }

    override fun onNewToken(newToken: String) {
        L.i("华为推送:success:$newToken")
        // Empty tokens are skipped here, and saveToken checks again before storing.
        if (!TextUtils.isEmpty(newToken)) {
            val msg = "获取token，token = $newToken"
            val severTag = "华为推送"
            L.i("$severTag$msg")
            HwPushManager.saveToken(newToken)
        }
    }

    override fun onTokenError(e: Exception, extras: Bundle?) {
        L.i("华为推送:error:$e")
        super.onTokenError(e, extras)
    }

    override fun onTokenError(e: Exception) {
        L.i("华为推送:error:$e")
        super.onTokenError(e)
    }
}
