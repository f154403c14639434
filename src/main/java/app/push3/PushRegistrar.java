package app.push3;

import android.text.TextUtils;

import app.push2.PushManager;
import app.push2.PushTokenStore;

import log.Logger;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.melrotor.renlebex.app.base.App;

public class PushRegistrar {

    public static void setPushEnabled(boolean enabled) {
        if (enabled) {
            HeytapPushManager.resumePush();
        } else {
            HeytapPushManager.pausePush();
        }
    }

    public static void register() {
        // Init runs first so the support check and registration below work on an initialised
        // manager.
        HeytapPushManager.init(App.Companion.getInstance().getBaseContext(), false);

//支持厂商版本判断
        if (HeytapPushManager.isSupportPush(App.Companion.getInstance().getApplicationContext())) {
            // The result arrives later in onRegister; devices without vendor push support skip
            // registration and the permission request.
            HeytapPushManager.register(App.Companion.getInstance(),
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    new ICallBackResultService() {
                        @Override
                        public void onRegister(int i, String s) {
                            // Only code 0 with a non-empty id counts as success; anything else is
                            // only logged.
                            if (i == 0 && !TextUtils.isEmpty(s)) {
                                //注册成功
                                PushTokenStore.setOppoPushToken(s);
                                PushManager.onTokenReceived(s, 2600, 0);
                                Logger.log("NPL", "注册成功，registerId=" + s);
                                // 3 * 60 * 1000 = 180000 ms, so startOppoPush runs three minutes
                                // later on the main handler.
                                App.Companion.getInstance().getMainHandler().postDelayed(PushManager::startOppoPush, 3 * 60 * 1000);
                            } else {
                                //注册失败
                                Logger.log("NPL", "注册失败i：" + i + ";;token:" + s);
                            }
                        }

                        @Override
                        public void onUnRegister(int i) {

                        }

                        @Override
                        public void onSetPushTime(int i, String s) {

                        }

                        @Override
                        public void onGetPushStatus(int i, int i2) {

                        }

                        @Override
                        public void onGetNotificationStatus(int i, int i2) {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
            HeytapPushManager.requestNotificationPermission();
        }
    }

    public static void unregister() {
        HeytapPushManager.unRegister();
        // Clears the stored token once unregistering has been requested.
        PushTokenStore.setOppoPushToken(null);
    }

}
