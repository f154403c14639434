/*
 * Wraps the HeyTap push SDK. register initializes the SDK and, only when the SDK reports the
 * device as supported, registers the app and requests notification permission. A successful
 * registration callback stores the register ID, passes it to PushManager tagged as the OPPO token
 * type, and schedules PushManager.startOppoPush on the app's main handler. unregister unregisters
 * with the SDK and then clears the stored token. setPushEnabled pauses or resumes delivery without
 * touching registration or the stored token.
 */
package app.push3;

import android.text.TextUtils;

import app.push2.PushManager;
import app.push2.PushTokenStore;

import log.Logger;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.melrotor.renlebex.app.base.App;

public class PushRegistrar {

    /**
     * Only pauses or resumes delivery; the registration and the saved token stay as they are.
     */
    public static void setPushEnabled(boolean enabled) {
        if (enabled) {
            HeytapPushManager.resumePush();
        } else {
            HeytapPushManager.pausePush();
        }
    }

    public static void register() {
        HeytapPushManager.init(App.Companion.getInstance().getBaseContext(), false);

//支持厂商版本判断
        if (HeytapPushManager.isSupportPush(App.Companion.getInstance().getApplicationContext())) {
            HeytapPushManager.register(App.Companion.getInstance(),
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    new ICallBackResultService() {
                        @Override
                        public void onRegister(int responseCode, String registerId) {
                            // Success needs both response code 0 and a non-empty ID; if either
                            // check fails, the else branch logs the code together with whatever ID
                            // arrived.
                            if (responseCode == 0 && !TextUtils.isEmpty(registerId)) {
                                //注册成功
                                PushTokenStore.setOppoPushToken(registerId);
                                PushManager.onTokenReceived(registerId, PushTokenStore.TOKEN_TYPE_OPPO, 0);
                                Logger.log("NPL", "注册成功，registerId=" + registerId);
                                // 3 * 60 * 1000 = 180000 ms, so startOppoPush runs three minutes
                                // after a successful registration, posted on the main handler.
                                App.Companion.getInstance().getMainHandler().postDelayed(PushManager::startOppoPush, 3 * 60 * 1000);
                            } else {
                                //注册失败
                                Logger.log("NPL", "注册失败i：" + responseCode + ";;token:" + registerId);
                            }
                        }

                        @Override
                        public void onUnRegister(int responseCode) {

                        }

                        @Override
                        public void onSetPushTime(int responseCode, String pushTime) {

                        }

                        @Override
                        public void onGetPushStatus(int responseCode, int status) {

                        }

                        @Override
                        public void onGetNotificationStatus(int responseCode, int status) {

                        }

                        @Override
                        public void onError(int errorCode, String message) {

                        }
                    });
            HeytapPushManager.requestNotificationPermission();
        }
    }

    public static void unregister() {
        HeytapPushManager.unRegister();
        PushTokenStore.setOppoPushToken(null);
    }

}
