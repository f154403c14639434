/*
 * Chooses a push channel from the device brand, registers it when a new user id arrives, collects
 * channel tokens and uploads them to the app's server, and turns incoming push payloads into a
 * MainActivity launch or a notification. All state is static and shared: currentPhoneType, set in
 * registerThirdPartyPush, drives the isXxxPhone checks used when unregistering, enabling and
 * uploading tokens, while params and callbackStep gather token callbacks until an upload. For
 * APP_MSG_TYPE_OPPO_PUSH and APP_MSG_TYPE_VIVO_PUSH two channels are registered, and their tokens
 * are sent together as master and slave only after two callbacks. Push log parameters travel in
 * the launch Intent extras and are reported back through reportPushLog.
 */
package com.melrotor.renlebex.app.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.ChannelManager;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.PushData;
import com.melrotor.renlebex.app.push.hwpush.HwPushManager;
import com.melrotor.renlebex.app.push.mipush.MiPushManager;
import com.melrotor.renlebex.app.push.oppopush.OppoPushManager;
import com.melrotor.renlebex.app.push.vivopush.VivoPushManager;
import com.melrotor.renlebex.app.utils.CrashReportUtils;
import com.melrotor.renlebex.app.utils.devices.MobileUtil;
import com.melrotor.renlebex.app.utils.log.LL;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;
import com.melrotor.renlebex.app.utils.string.LText;
import com.melrotor.renlebex.utils.toast.T;
import com.xiaomi.mipush.sdk.MiPushMessage;

import mqtt.bussiness.utils.L;

/**
 * Describe: Push管理类
 */
public class PushManager {
    private static final String TAG = "PushManager";
    public static final int ACTION_TYPE_LOGIN = 0;
    public static final int ACTION_TYPE_LOGOUT = 1;

    /**
     * 上报给服务器的token类型
     */
    public static final int TOKEN_TYPE_MI = 2200;
    /**
     * These codes are what callers pass as type to registerPushToServer, and what goes out as
     * masterTokenType or slaveTokenType in the upload request.
     */
    public static final int TOKEN_TYPE_HW = 2700;
    public static final int TOKEN_TYPE_VIVO = 2800;
    public static final int TOKEN_TYPE_OPPO = 2600;

    /**
     * The APP_MSG_TYPE_* values are what getPushType returns and what currentPhoneType holds.
     * PushToken switches on them too.
     */
    public static final int APP_MSG_TYPE_NONE = -1;
    public static final int APP_MSG_TYPE_MI_PUSH = 1;
    public static final int APP_MSG_TYPE_HW_PUSH = 3;

    public static final int APP_MSG_TYPE_OPPO_PUSH = 4;

    public static final int APP_MSG_TYPE_VIVO_PUSH = 5;

    /**
     * Intent extra keys for the two log parameters; both startMainActivity and showNotify put them
     * on the MainActivity Intent.
     */
    public static final String PUSH_LOG_DATA = "com_melrotor_renlebex_pushdata";
    public static final String PUSH_LOG_DATA_V2 = "com_melrotor_renlebex_pushdata_V2";

    /**
     * One request body shared by registerPushToServer and dealOppoVivoParam, so keys put during an
     * earlier callback stay in it until reset clears it.
     */
    public static Params<String, Object> params = new Params<>();
    /**
     * Counts token callbacks for the two-channel case; dealOppoVivoParam uploads when it reaches 2
     * and then sets it back to 0.
     */
    private static int callbackStep = 0;
    /**
     * forceUpload does nothing while this is true; in this class it is only set, to false, by
     * reset.
     */
    public static boolean micallBacked = false;
    /**
     * Holds a getPushType result once registerThirdPartyPush has run; before that it is 0, which
     * matches no APP_MSG_TYPE_* constant, so every isXxxPhone check returns false.
     */
    public static int currentPhoneType;//手机厂商
    /**
     * -1 means no user is registered; registerThirdPartyPush compares against it so a repeated
     * call for the same id does nothing.
     */
    public static long userId = -1;

    public static boolean isMiPhone() {
        return APP_MSG_TYPE_MI_PUSH == currentPhoneType;
    }

    public static boolean isHwPhone() {
        return APP_MSG_TYPE_HW_PUSH == currentPhoneType;
    }

    public static boolean isOppoPhone() {
        return APP_MSG_TYPE_OPPO_PUSH == currentPhoneType;
    }

    public static boolean isVivoPhone() {
        return APP_MSG_TYPE_VIVO_PUSH == currentPhoneType;
    }

    /**
     * 重置
     */
    private static void reset() {
        // Dropping the counter, flag and shared params keeps one user's partly collected token
        // upload from mixing into the next user's.
        L.i("oppo push type reset");
        callbackStep = 0;
        micallBacked = false;
        params.clear();
    }

    /**
     * 注册push通道
     */
    @SuppressWarnings("all")
    public static void registerThirdPartyPush(boolean isOrganization, Activity activity, long newUserId) {
        // Only a positive id that differs from the stored one triggers registration;
        // unregisterThirdPartyPush sets userId back to -1 so the next login registers again.
        if (userId != newUserId && newUserId > 0) {
            userId = newUserId;
            reset();
            ChannelManager.Companion.notifyPushChannel();
            // The type must be set before the switch and before pushEnableNotify, which reads it
            // through the isXxxPhone checks.
            currentPhoneType = getPushType();
            switch (currentPhoneType) {
                // default covers APP_MSG_TYPE_MI_PUSH and any other value, so unmatched devices
                // use MiPushManager.
                default:
                    MiPushManager.registerPush();
                    pushEnableNotify(true);
                    break;
                case APP_MSG_TYPE_HW_PUSH:
                    HwPushManager.INSTANCE.registerToken();
                    pushEnableNotify(true);
                    break;
                case APP_MSG_TYPE_OPPO_PUSH: {
                    // Two channels are registered here, so two token callbacks reach
                    // dealOppoVivoParam and the upload waits for both.
                    OppoPushManager.register();
                    MiPushManager.registerPush();
                    pushEnableNotify(true);
                    break;
                }
                case APP_MSG_TYPE_VIVO_PUSH: {
                    VivoPushManager.register();
                    MiPushManager.registerPush();
                    break;
                }
            }
        }

    }

    /**
     * 反注册push 通道
     */
    public static void unregisterThirdPartyPush() {
        // reset runs first so any half-collected upload is dropped; each branch undoes the
        // channels its type registered, and currentPhoneType keeps its value.
        reset();
        userId = -1;
        if (currentPhoneType == APP_MSG_TYPE_MI_PUSH) {
            MiPushManager.unregisterPush();
        } else if (currentPhoneType == APP_MSG_TYPE_HW_PUSH) {
            HwPushManager.setPushEnabled(App.Companion.get(), false);
        } else if (currentPhoneType == APP_MSG_TYPE_OPPO_PUSH) {
            OppoPushManager.unregister();
            MiPushManager.unregisterPush();
        } else if (currentPhoneType == APP_MSG_TYPE_VIVO_PUSH) {
            VivoPushManager.unregister();
            MiPushManager.unregisterPush();
        }
    }

    /**
     * 获取推送的类型，其他机型默认走小米推送
     */
    public static int getPushType() {
        // Non-empty values are upper-cased so matching ignores case, e.g. a brand of "Redmi"
        // becomes "REDMI" and returns APP_MSG_TYPE_MI_PUSH.
        String brand = Build.BRAND;
        String vendor = Build.MANUFACTURER;
        if (!LText.empty(brand)) {
            brand = brand.toUpperCase();
        }
        if (!LText.empty(vendor)) {
            vendor = vendor.toUpperCase();
        }
        if (LText.equal(brand, "XIAOMI") || LText.equal(vendor, "XIAOMI")
                || LText.equal(brand, "REDMI")) {
            return APP_MSG_TYPE_MI_PUSH;
        } else if (LText.equal(brand, "HONOR") || LText.equal(vendor, "HUAWEI")) {
            return APP_MSG_TYPE_HW_PUSH;
        } else if (LText.equal(brand, "OPPO") || LText.equal(vendor, "OPPO")
                || LText.equal(brand, "REALME") || LText.equal(brand, "ONEPLUS")) {
            return APP_MSG_TYPE_OPPO_PUSH;
        } else if (LText.equal(brand, "VIVO") || LText.equal(vendor, "VIVO")
                || LText.equal(brand, "IQOO")) {
            return APP_MSG_TYPE_VIVO_PUSH;
        }
        // A brand and manufacturer matching none of the lists fall back to APP_MSG_TYPE_MI_PUSH,
        // so this method never returns APP_MSG_TYPE_NONE.
        return APP_MSG_TYPE_MI_PUSH;
    }

    /**
     * 向自己注册Token
     */
    public static synchronized void registerPushToServer(String token, int type, int pushMessageType) {

        LL.info("向自己服务器注册push");

        // type is the caller's TOKEN_TYPE_* code while pushMessageType becomes the request's type
        // field; this method and dealOppoVivoParam are both static synchronized, so callbacks from
        // different threads change params and callbackStep under one class lock.
        params.put("type", pushMessageType);
        // A TOKEN_TYPE_HW token is uploaded at once as the only master token.
        if (type == TOKEN_TYPE_HW) {
            params.put("masterToken", token);
            params.put("masterTokenType", type);
            realUploadToken(params);
        } else if (type == TOKEN_TYPE_MI) {
            // A TOKEN_TYPE_MI token is uploaded alone only on an MI-type device; on an OPPO or
            // VIVO device it counts as one of the two callbacks, and otherwise it is ignored.
            if (isMiPhone()) {
                L.i("push report mi token:" + token);
                params.put("masterToken", token);
                params.put("masterTokenType", type);
                realUploadToken(params);
            } else if (isOppoPhone() || isVivoPhone()) {
                dealOppoVivoParam(params);
            }
        } else if (type == TOKEN_TYPE_OPPO || type == TOKEN_TYPE_VIVO) {
            dealOppoVivoParam(params);
        }
    }

    private synchronized static void dealOppoVivoParam(Params<String, Object> params) {
        // Example: the MI token callback makes the step 1 and nothing is sent; the OPPO token
        // callback makes it 2, the step returns to 0 and both tokens go out in one request.
        callbackStep++;
        L.i("oppo push type:" + params.get("type") + ";;step:"
                + callbackStep + ";;mainThread:" + (Thread.currentThread() == Looper.getMainLooper().getThread()));

        if (callbackStep >= 2) {
            callbackStep = 0;

            // Tokens are read from PushToken, not taken from the callers; an empty master token
            // makes realUploadToken send nothing.
            String token = isOppoPhone() ? PushToken.getOppoPushToken() : PushToken.getVivoPushToken();
            int tokenType = isOppoPhone() ? TOKEN_TYPE_OPPO : TOKEN_TYPE_VIVO;

            params.put("masterToken", token);
            params.put("masterTokenType", tokenType);
            params.put("slaveToken", PushToken.getMiPushToken());
            params.put("slaveTokenType", TOKEN_TYPE_MI);
            realUploadToken(params);
        }
    }

    /**
     * 强制上传token
     */
    public static void forceUpload() {
        if (!micallBacked) {
            // Starting at 3, the increment in dealOppoVivoParam makes 4, which passes the >= 2
            // check, so this single call uploads at once with a fresh Params holding no type key.
            callbackStep = 3;
            dealOppoVivoParam(new Params<String, Object>());
        }
    }

    private static void realUploadToken(Params<String, Object> params) {
        Object masterToken = params.get("masterToken");
        // Nothing is sent when the master token is absent or an empty string; the slave token is
        // not checked.
        if (masterToken == null || "".equals(masterToken)) {
            return;
        }
        L.i("push master:" + masterToken + "slave:" + params.get("slaveToken"));
        // The post is asynchronous and both callbacks only log, so a failed upload is not retried
        // here.
        ApiClient.getInstance().post("push.token.upload.v3", params, new HttpCallBack<ApiResult>() {
            @Override
            public void onHttpSuccess(ApiResult result) {
                LL.info("向自己服务器注册push = "+ result.desc);
            }

            @Override
            public void onHttpFail(int errCode, String errMsg) {
                LL.info("向自己服务器注册push失败!");
            }
        });
    }

    public static void pushEnableNotify(boolean enable) {
        // Only the channel for currentPhoneType is switched; before registration currentPhoneType
        // is 0 and the call changes nothing.
        if (isHwPhone()) {
            // 若华为tokenType:2700
            HwPushManager.setPushEnabled(App.Companion.get(), enable);
        } else if (isMiPhone()) {
            // 若小米tokenType:2200
            MiPushManager.setPushEnabled(enable);
        } else if (isOppoPhone()) {
            // 若oppo tokenType:2600
            OppoPushManager.enablePush(enable);
        } else if (isVivoPhone()) {
            // 若vivo tokenType:2800
            VivoPushManager.enablePush(enable);
        }
    }

    /**
     * 解析推送数据，展示通知或直接打开页面
     */
    public static void pushResultHandle(String result, boolean isNotification) {
        // Null or empty payloads are ignored.
        if (TextUtils.isEmpty(result)){
            return;
        }
        L.i("handler push result" + result);
        try {
            // Any exception thrown while parsing the JSON or building the launch goes to
            // CrashReportUtils instead of reaching the caller.
            PushData pushData = ApiClient.gson.fromJson(result, PushData.class);
            if (isNotification) {
                // 不唤醒 起MainActivity NotifyManager管理启动
                Intent intent = startMainActivity(pushData.getSchema(), pushData.getLogParam(), pushData.getLogParamV2(), false);
                NotifyManager.INSTANCE.showNotificationV2(intent, pushData);
            } else {
                startMainActivity(pushData.getSchema(), pushData.getLogParam(), pushData.getLogParamV2(), true);
            }
        } catch (Exception exception) {
            CrashReportUtils.postExceptionOrDebugThrow(exception);
        }
    }

    /**
     * 处理推送返回结果
     *
     * @param schema      跳转路径
     * @param logParam 上报的日志参数 com_melrotor_renlebex_pushdata
     */
    public static void pushResultHandle(String schema, String logParam, String logParamV2) {
        // MainActivity starts first; afterwards, when the app's foreground flag is 0, MobileUtil
        // reports an MI phone and the pop-up permission check fails, a toast asks the user to
        // grant that permission.
        startMainActivity(schema, logParam, logParamV2, true);
        int flag = App.Companion.get().getForegroundFlag();
        LL.info("dadf", "flag:" + flag);
        if (flag == 0 && MobileUtil.isMiPhone() && !PermissionUtils.isOpNoThrowAllowed(App.Companion.get())) {
            T.Companion.ss("请前往应用权限管理开启允许后台弹出界面权限");
        }
    }

    private static Intent startMainActivity(String schema, String logParam, String logParamV2, boolean isStart) {
        Intent intent = new Intent(App.Companion.get(), MainActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", schema);
        intent.putExtra(PUSH_LOG_DATA, logParam);
        intent.putExtra(PUSH_LOG_DATA_V2, logParamV2);
        // FLAG_ACTIVITY_NEW_TASK is needed because the Intent is started from the application
        // context rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isStart) {
            ActivityUtils.startActivity(intent);
        }
        return intent;
    }

    public static void showNotify(MiPushMessage message) {
        // Builds the same extras as startMainActivity, taken from the message's extra map, and
        // only shows a notification with the message title and content; nothing is started
        // directly.
        Intent intent = new Intent(App.Companion.get(), MainActivity.class);
        String schema = message.getExtra().get("schema");
        String logParam = message.getExtra().get("logParam");
        String logParamV2 = message.getExtra().get("logParamV2");
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", schema);
        intent.putExtra(PUSH_LOG_DATA_V2, logParamV2);
        intent.putExtra(PUSH_LOG_DATA, logParam);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotifyManager.INSTANCE.showNotificationV2(intent, message.getTitle(), message.getContent(), null);
    }


    public static void reportMiPush(MiPushMessage message) {
        // Null messages are ignored; both log values come from the message extras.
        if (message == null) {
            return;
        }
        reportPushLog(message.getExtra().get("logParam"), message.getExtra().get("logParamV2"));
    }

    public static void reportPushLog(String logParam, String logParamV2) {
        // A non-empty logParamV2 replaces logParam, so one value is sent, e.g. logParam "a" with
        // logParamV2 "b" posts "b".
        if (!TextUtils.isEmpty(logParamV2)){
            logParam = logParamV2;
        }
        Params<String, Object> params = new Params<>();
        L.i("report push:" + logParam);
        params.put("json", logParam);
        // The response is ignored on both success and failure.
        ApiClient.getInstance().post("receive.push", params, new HttpCallBack<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onHttpFail(int errCode, String errMsg) {
            }
        });
    }

}
