/*
 * Switches HMS push delivery on or off and gets the device token. The token arrives either from
 * registerToken here or from HWPushService.onNewToken, and both paths end in saveToken. saveToken
 * first writes the token to PushTokenStore, then hands it to PushManager on the main thread.
 */
package com.melrotor.renlebex.app.push.hwpush

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.melrotor.renlebex.app.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger
import app.push2.PushManager
import app.push2.PushTokenStore

/**
 * Huawei push manager
 */
object HwPushManager {

    @JvmStatic
    fun setPushEnabled(context: Context?, enable: Boolean) {
        if (enable) {
            HmsMessaging.getInstance(context).turnOnPush()
        } else {
            HmsMessaging.getInstance(context).turnOffPush()
        }
    }

    /**
     * 注册华为推送
     */
    fun registerToken() {
        // getToken is a blocking call, so it runs on the IO dispatcher in GlobalScope, outside any
        // caller's lifecycle. Only ApiException is caught and logged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val appId = "YOUR_HMS_APP_ID"
                val pushToken = HmsInstanceId.getInstance(App.instance.applicationContext)
                    .getToken(appId, "HCM")
                Logger.logInfo("HwPush", "get token:$pushToken")
                if (!TextUtils.isEmpty(pushToken)) {
                    saveToken(pushToken)
                }
            } catch (e: ApiException) {
                Logger.logError("HwPush", "get token failed, $e")
            }
        }
    }

    fun saveToken(token: String?) {
        // A null or empty token is dropped, with no store write and no PushManager call.
        if (!TextUtils.isEmpty(token)) {
            PushTokenStore.setHwPushToken(token)

            // The post moves PushManager.onTokenReceived onto the main thread even when saveToken
            // is called from the IO coroutine. The store write has already happened when it runs.
            App.instance.mainHandler.post { PushManager.onTokenReceived(token, 2700, 0) }
        }
    }
}
