/*
 * Registers the device with one vendor push service chosen from the build brand, reports the
 * resulting tokens to the app server, and turns incoming push payloads into MainActivity launches
 * or notifications. initPush must run first: it sets the static pushType that every isX check,
 * setPushEnabled and unregisterPush read, and it clears the token-pairing state. Token callbacks
 * enter through onTokenReceived. It either uploads at once or, for vendor codes 4 and 5, waits in
 * uploadWhenReady until both that vendor's token and the MI token have arrived. All state is
 * static and shared across the process.
 */
package app.push2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import app.api.ApiClient;
import app.push3.PushRegistrar;
import app.toast.TextMessageHolder;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.NotificationChannelHelper;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.PushData;
import com.melrotor.renlebex.app.push.NotifyManager;
import com.melrotor.renlebex.app.push.hwpush.HwPushManager;
import com.melrotor.renlebex.app.push.mipush.MiPushManager;
import com.melrotor.renlebex.app.push.vivopush.VivoPushManager;
import com.melrotor.renlebex.app.utils.CrashReporter;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.utils.devices.MobileUtil;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import mqtt.bussiness.utils.L;

public class PushManager {
    /**
     * Count of token arrivals toward the current pair; uploadWhenReady and resetState set it back
     * to 0, and startOppoPush forces it past the threshold.
     */
    private static int reportStep = 0;
    /**
     * Vendor code from detectPushVendor (1, 3, 4 or 5), assigned only in initPush; until then it
     * is 0, so every isX check returns false and setPushEnabled does nothing.
     */
    public static int pushType;
    public static boolean registered;
    /**
     * Request parameters shared by every token callback; keys accumulate across calls and are
     * cleared only by resetState.
     */
    public static Params<String, Object> pendingParams = new Params<>();
    /**
     * Session id of the last accepted initPush; starting at -1 means any positive id is accepted
     * the first time.
     */
    public static long lastSessionId = -1;

    // Uploads the oppo/vivo token together with the mi token once both have arrived
    private static synchronized void uploadWhenReady(final Params<String, Object> params) {
        reportStep++;
        L.i("oppo push type:"+params.get("type")+";;step:"+reportStep+";;mainThread:"+(Thread.currentThread() == Looper.getMainLooper().getThread()));
        // The first arrival only counts and the second, in either order, falls through. Example:
        // the MI token arrives (step 1, return), then the OPPO token arrives (step 2, upload).
        if (reportStep < 2) {
            return;
        }
        reportStep = 0;
        // Tokens are read from PushTokenStore, not from the arguments, so callers must have stored
        // them first; the master is the OPPO token only when pushType is 4, otherwise the VIVO
        // token.
        String token = isOppo()?PushTokenStore.getOppoPushToken():PushTokenStore.getVivoPushToken();
        int tokenType = isOppo()?PushTokenStore.TOKEN_TYPE_OPPO:PushTokenStore.TOKEN_TYPE_VIVO;
        params.put("masterToken", token);
        params.put("masterTokenType", tokenType);
        params.put("slaveToken", PushTokenStore.getMiPushToken());
        params.put("slaveTokenType", PushTokenStore.TOKEN_TYPE_MI);
        uploadPushToken(params);
    }

    public static void startOppoPush() {
        if (!registered) {
            // Setting 3 makes the increment inside uploadWhenReady reach 4, which skips the wait,
            // so the upload uses a fresh map with whatever tokens are stored now.
            reportStep = 3;
            uploadWhenReady(new Params<String, Object>());
        }
    }

    /**
     * Upper-cases Build.BRAND and Build.MANUFACTURER so that brand strings in any case match the
     * fixed upper-case names. Anything unmatched, including empty values, yields 1.
     */
    public static int detectPushVendor() {
        String model = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        if(!StringUtils.isEmpty(model)) {
            model = model.toUpperCase();
        }
        if(!StringUtils.isEmpty(manufacturer)) {
            manufacturer = manufacturer.toUpperCase();
        }

        // Local variable that shadows the static field; this method never assigns the field.
        int pushType = 1;   // mi
        if(StringUtils.equals(model, "XIAOMI") || StringUtils.equals(manufacturer, "XIAOMI") || StringUtils.equals(model, "REDMI")){
            pushType = 1;   // xiaomi
        } else if (StringUtils.equals(model, "HONOR") || StringUtils.equals(manufacturer, "HUAWEI")) {
            pushType = 3;   // huawei
        } else if (StringUtils.equals(model, "OPPO") || StringUtils.equals(manufacturer, "OPPO") || StringUtils.equals(model, "REALME") || StringUtils.equals(model, "ONEPLUS")) {
            pushType = 4;   // oppo
        } else if (StringUtils.equals(model, "VIVO") || StringUtils.equals(manufacturer, "VIVO") || StringUtils.equals(model, "IQOO")) {
            pushType = 5;   // vivo
        }
        return pushType;
    }

    public static boolean isHuawei() {
        return 3 == pushType;
    }

    public static boolean isXiaomi() {
        return 1 == pushType;
    }

    public static boolean isOppo() {
        return 4 == pushType;
    }

    public static boolean isVivo() {
        return 5 == pushType;
    }

    /**
     * At most one branch runs; any code other than 1, 3, 4 or 5 makes no call.
     */
    public static void setPushEnabled(boolean enabled) {
        if (isHuawei()) {
            HwPushManager.setPushEnabled(App.Companion.getInstance(), enabled);
        } else if (isXiaomi()) {
            MiPushManager.setPushEnabled(enabled);
        } else if (isOppo()) {
            PushRegistrar.setPushEnabled(enabled);
        } else if (isVivo()) {
            VivoPushManager.enablePush(enabled);
        }
    }

    /**
     * Starts MainActivity first. Then, when the foreground flag is 0 on a MobileUtil.isMiPhone
     * device that fails the isOpNoThrowAllowed check, it shows a toast asking the user to grant
     * that permission.
     */
    public static void launchFromPush(String schema, String params, String paramsV2) {
        buildPushIntent(schema, params, paramsV2, true);
        int flag = App.Companion.getInstance().getForegroundFlag();
        log.Logger.logWithTag("dadf","flag:"+flag);
        if(flag == 0 && MobileUtil.isMiPhone() && !PermissionUtils.isOpNoThrowAllowed(App.Companion.getInstance())) {
            TextMessageHolder.Companion.show("请前往应用权限管理开启允许后台弹出界面权限");
        }
    }

    public static void handlePushResult(final String data, boolean showNotification) {
        if(TextUtils.isEmpty(data)) return;
        L.i("handler push result" + data);
        try {
            // A malformed payload throws here and is reported by the catch below instead of
            // reaching the caller.
            PushData pushData = ApiClient.gson.fromJson(data, PushData.class);
            // With showNotification the intent is built but not started and is passed to the
            // notification; otherwise the activity starts at once.
            if (showNotification) {
                Intent intent = buildPushIntent(pushData.getSchema(), pushData.getLogParam(), pushData.getLogParamV2(), false);
                NotifyManager.INSTANCE.showNotificationV2(intent, pushData);
            } else {
                buildPushIntent(pushData.getSchema(), pushData.getLogParam(), pushData.getLogParamV2(), true);
            }
        } catch (Exception e) {
            CrashReporter.reportExceptionWithApm(e);
        }
    }

    private static void uploadPushToken(Params<String, Object> params) {
        Object token = params.get("masterToken");
        // Nothing is sent until a non-empty master token is present, so a pair that completes with
        // an empty stored token is dropped without any log of the skip.
        if(token == null || "".equals(token)) return;
        L.i("push master:" + token + "slave:"+params.get("slaveToken"));
        // Asynchronous with no retry: success and failure are only logged.
        ApiClient.getInstance().postAsync("push.token.upload.v3", params, new ApiCallback<ApiResult>() {
            @Override
            public void onHttpSuccess(ApiResult result) {
                log.Logger.log("向自己服务器注册push = " + result.desc);
            }

            @Override
            public void onHttpFail(int statusCode, String desc) {
                log.Logger.log("向自己服务器注册push失败!");
            }
        });
    }

    /**
     * Synchronized on the class together with uploadWhenReady, so two token callbacks cannot
     * interleave their updates to pendingParams and the pairing counter. Token types other than
     * HW, MI, OPPO and VIVO reach no branch.
     */
    public static synchronized void onTokenReceived(String token, int tokenType, int type) {
        log.Logger.log("向自己服务器注册push");
        // The caller's type is recorded even when no upload follows.
        pendingParams.put("type", type);
        // 如果是华为推送
        if (tokenType == PushTokenStore.TOKEN_TYPE_HW) {
            pendingParams.put("masterToken", token);
            pendingParams.put("masterTokenType", tokenType);
            uploadPushToken(pendingParams);
        } else if (tokenType == PushTokenStore.TOKEN_TYPE_MI) {  //如果是小米同时上传
            // Only on vendor code 1 is the MI token the master; on 4 or 5 it is the slave half of
            // a pair, and on 3 it is ignored.
            if (isXiaomi()) {
                L.i("push report mi token:" + token);
                pendingParams.put("masterToken", token);
                pendingParams.put("masterTokenType", tokenType);
                uploadPushToken(pendingParams);
            } else if (isOppo() || isVivo()) {
                uploadWhenReady(pendingParams);
            }
        } else if (tokenType == PushTokenStore.TOKEN_TYPE_OPPO || tokenType == PushTokenStore.TOKEN_TYPE_VIVO) {
            uploadWhenReady(pendingParams);
        }
    }

    public static void initPush(boolean isAppInForeground, Activity activity, long sessionId) {
        // A repeated or non-positive session id is ignored, so registration runs at most once per
        // session id.
        if(lastSessionId == sessionId || sessionId <= 0) {
            return;
        }
        if(!PrivacyManager.hasAgreed()) {
            return;
        }
        // Recorded before resetState so a later call with the same id returns early; lastSessionId
        // is not cleared anywhere in this class, unregisterPush included.
        lastSessionId = sessionId;
        // Clears any half-finished token pair from an earlier session so the counter starts again
        // from 0.
        resetState();
        NotificationChannelHelper.Companion.createDefaultChannel();
        pushType = detectPushVendor();
        switch (pushType) {
            case 3:
                HwPushManager.INSTANCE.registerToken();
                setPushEnabled(true);
                break;
            // Codes 4 and 5 also register MiPush; these two registrations produce the two tokens
            // that uploadWhenReady pairs.
            case 4:
                PushRegistrar.register();
                MiPushManager.registerPush();
                setPushEnabled(true);
                break;
            case 5:
                VivoPushManager.register();
                MiPushManager.registerPush();
                break;
            // Code 1 and any other value use MiPush alone.
            default:
                MiPushManager.registerPush();
                setPushEnabled(true);
                break;
        }
    }

    public static void reportMiPushMessage(MiPushMessage message) {
        if (message == null) {
            return;
        }

        // Extras are read by key and cast to String; a non-String value would throw
        // ClassCastException.
        String params = (String) message.getExtra().get("logParam");
        String paramsV2 = (String) message.getExtra().get("logParamV2");
        reportPushReceived(params, paramsV2);
    }

    public static void reportPushReceived(String params, String paramsV2) {
        // The V2 payload is used whenever it is non-empty; the chosen string is sent as the json
        // field of receive.push, and the response is ignored.
        if (!TextUtils.isEmpty(paramsV2)) {
            params = paramsV2;
        }

        Params<String, Object> in = new Params<>();
        L.i("report push:" + params);
        in.put("json", params);
        ApiClient.getInstance().postAsync("receive.push", in, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onHttpFail(int statusCode, String desc) {
            }
        });
    }

    /**
     * Called at the start of initPush and unregisterPush; it does not touch pushType or
     * lastSessionId.
     */
    private static void resetState() {
        L.i("oppo push type reset");
        reportStep = 0;
        registered = false;
        pendingParams.clear();
    }

    public static void showPushNotification(MiPushMessage message) {
        // Uses the same three extra keys as buildPushIntent, but setFlags replaces any existing
        // flags. It only posts a notification with the message title and content, and message must
        // not be null.
        Intent intent = new Intent(App.Companion.getInstance(), MainActivity.class);
        String data = (String) message.getExtra().get("schema");
        String params = (String) message.getExtra().get("logParam");
        String paramsV2 = (String) message.getExtra().get("logParamV2");
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", data);
        intent.putExtra("com_melrotor_renlebex_pushdata_V2", paramsV2);
        intent.putExtra("com_melrotor_renlebex_pushdata", params);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotifyManager.INSTANCE.showNotificationV2(intent, message.getTitle(), message.getContent(), null);
    }

    public static Intent buildPushIntent(String schema, String logParam, String logParamV2, boolean isShow) {
        Intent intent = new Intent(App.Companion.getInstance(), MainActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", schema);
        intent.putExtra("com_melrotor_renlebex_pushdata", logParam);
        intent.putExtra("com_melrotor_renlebex_pushdata_V2", logParamV2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is returned in both cases but is started only when isShow is true.
        if(isShow) {
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }
        return intent;
    }

    public static void unregisterPush() {
        // State is reset first, but pushType is kept so the matching service can be unregistered.
        // Codes 4 and 5 unregister both their own service and MiPush, while code 3 only disables
        // push.
        resetState();
        if (pushType == 1) {
            MiPushManager.unregisterPush();
        } else if (pushType == 3) {
            HwPushManager.setPushEnabled(App.Companion.getInstance(), false);
        } else if (pushType == 4) {
            PushRegistrar.unregister();
            MiPushManager.unregisterPush();
        }else if (pushType == 5) {
            VivoPushManager.unregister();
            MiPushManager.unregisterPush();
        }
    }
}
