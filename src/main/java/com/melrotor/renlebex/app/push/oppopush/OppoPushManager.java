/*
 * Connects the app to the Heytap push service. register initialises the SDK and, only on devices
 * that report push support, registers with the app key and secret; a successful callback hands the
 * register ID to PushToken and PushManager and schedules a forced upload. unregister undoes the
 * registration and clears the stored token, while enablePush only pauses or resumes delivery and
 * leaves the token alone.
 */
package com.melrotor.renlebex.app.push.oppopush;

import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.push.PushManager;
import com.melrotor.renlebex.app.push.PushToken;
import com.melrotor.renlebex.app.utils.log.LL;

public class OppoPushManager {
    public static final String APP_ID = "YOUR_OPPO_APP_ID";
    public static final String APP_KEY = "YOUR_OPPO_APP_KEY";
    private static final String APP_SECRET = "YOUR_OPPO_APP_SECRET";
    private static final String TAG = "OppoPushService";


    public static void register() {
        HeytapPushManager.init(App.Companion.get().getBaseContext(), false);
        // When push is unsupported, nothing is registered and the notification permission is not
        // requested either.
        if (HeytapPushManager.isSupportPush(App.Companion.get().getApplicationContext())) {
            HeytapPushManager.register(App.Companion.get(), APP_KEY, APP_SECRET, new ICallBackResultService() {
                @Override
                public void onRegister(int code, String registerID) {
                    // Success needs both a zero result code and a non-empty register ID; anything
                    // else is only logged, so no token is stored or sent.
                    if (code == 0 && !TextUtils.isEmpty(registerID)) {
                        /**
                         * 成功，保存registerId至服务器
                         */
                        PushToken.setOppoPushToken(registerID);
                        PushManager.registerPushToServer(registerID, 2600, 0);
                        LL.i("NPL", "注册成功，registerId=" + registerID);
                        // 180 * 1000 ms delays the forced upload by three minutes, and the task is
                        // posted to the app's main handler.
                        App.Companion.get().getMainHandler().postDelayed(PushManager::forceUpload, 180 * 1000);
                    } else {
                        LL.i("NPL", "注册失败i：" + code + ";;token:" + registerID);
                    }
                }

                @Override
                public void onUnRegister(int i) {
                    //注销回调
                }

                @Override
                public void onGetPushStatus(final int status, int code) {
                    //push状态
                }

                @Override
                public void onGetNotificationStatus(final int status, int code) {
                    //通知状态回调
                }

                @Override
                public void onError(int errorCode, String message) {
                    //error
                }

                @Override
                public void onSetPushTime(int i, String s) {

                }
            });
            //请求通知栏权限
            HeytapPushManager.requestNotificationPermission();
        }
    }

    public static void unregister() {
        HeytapPushManager.unRegister();
        // The local token is cleared right after the unregister request, without waiting for the
        // onUnRegister callback, which does nothing.
        PushToken.setOppoPushToken(null);
    }

    public static void enablePush(boolean enable) {
        if (enable) {
            HeytapPushManager.resumePush();
        } else {
            HeytapPushManager.pausePush();
        }
    }

}
