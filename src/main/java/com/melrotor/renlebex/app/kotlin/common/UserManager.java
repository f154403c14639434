/*
 * Holds the signed-in user's session in static fields backed by SPUtils preferences: id, tickets,
 * secret, name, avatar, identity, auth flag, account state and a JSON copy of the full UserInfo.
 * Most getters read the preference only when the cached field still holds its empty or sentinel
 * value, and the setters for persisted values write the preference and the field together.
 * setLoginData stores the credentials after login, setAccountState connects or logs out the MQTT
 * client, and saveuserInfo spreads a fresh profile into the separate fields and notifies observers
 * through userInfoChanged. logout resets all of this and then either returns to the phone-input
 * screen or ends the process.
 */
package com.melrotor.renlebex.app.kotlin.common;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.melrotor.renlebex.app.base.App;
import com.tencent.bugly.crashreport.CrashReport;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.CityInfoResult;
import com.melrotor.renlebex.app.network.result.LoginData;
import com.melrotor.renlebex.app.network.result.UserInfo;
import com.melrotor.renlebex.app.network.result.UserInfoResult;
import com.melrotor.renlebex.app.network.result.WorkExperience;
import com.melrotor.renlebex.app.push.PushManager;
import com.melrotor.renlebex.app.utils.preferences.SPUtils;

import mqtt.bussiness.MqttServerManager;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ChatUser;
import mqtt.config.MaxMessageId;

@Deprecated
public class UserManager {
    /**
     * Receives true from every saveuserInfo call, including the null one during logout; postValue
     * lets it be set from any thread.
     */
    public static MutableLiveData<Boolean> userInfoChanged = new MutableLiveData<>();
    public static boolean wechatServiceOpened;
    public static boolean needShowF1Guide = false;
    public static boolean bossNotComplete;
    private static long oldBirdCount = 0;
    private static boolean hasShowDialog = false;
    private static String ticket;
    private static long userId = -1;
    private static String userName;
    private static String imgUrl;
    private static int vImg;
    private static int identity;
    private static boolean defaultPwd;
    private static String webTicket;
    private static String secret;
    /**
     * 用户信息
     */
    public static UserInfo userInfo;

    /**
     * Values of the account state saved under the account-state preference key; only STATE_LOGIN
     * makes isCurrentLoginStatus true.
     */
    public static final int STATE_NOT_LOGIN = -1;
    public static final int STATE_LOGIN = 0;
    public static final int STATE_REGISTER_NOT_COMPLETE = 1;
    public static final int STATE_NOT_BIND_PHONE = 2;
    public static final int STATE_ONE_KEY_COMPLETE = 3;
    public static final int STATE_ONE_KEY_BE_GURU = 4;
    /**
     * Cached account state; it starts at STATE_NOT_LOGIN, so the first getAccountState call loads
     * the stored value.
     */
    private static int accountState = STATE_NOT_LOGIN;
    public static boolean invitedGuru;

    /**
     * Never returns null. On a cache miss it reads the JSON stored under the current user id's
     * string form, falling back to an empty UserInfo.
     */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            String json = SPUtils.getStringData(String.valueOf(getUserId()), null);
            if (!TextUtils.isEmpty(json)) {
                userInfo = ApiClient.gson.fromJson(json, UserInfo.class);
            }
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    /**
     * Replaces the cached profile and copies its name, identity, auth, avatar, vImg, WeChat flag
     * and auto-claim status into their own fields and preferences. It then stores the whole object
     * as JSON under the userId field's string form, the key getUserInfo reads. A null argument
     * clears that stored JSON, and observers are notified in both cases.
     */
    public static synchronized void saveuserInfo(UserInfo userInfo) {
        UserManager.userInfo = userInfo;
        userInfoChanged.postValue(true);
        if (UserManager.userInfo != null) {
            wechatServiceOpened = UserManager.userInfo.getOpenWxServiceFlag() == 1;
            // setUserName and setIdentity also write back into userInfo, which here is the same
            // object just assigned.
            setUserName(UserManager.userInfo.getNickName());
            setIdentity(UserManager.userInfo.getIdentity());
            setAuth(UserManager.userInfo.getAuth());
            setImgUrl(userInfo.getTinyAvatar());
            vImg = userInfo.getvImg();
            SPUtils.saveIntData("com.melrotor.renlebex.bundle_auto_claim_status", UserManager.userInfo.getAutoClaimStatus());
            SPUtils.saveStringData(String.valueOf(userId), ApiClient.gson.toJson(userInfo));
        } else {
            SPUtils.saveStringData(String.valueOf(userId), null);
        }
    }

    /**
     * Creates the city view when the profile has none, sets its name and code, and saves through
     * saveuserInfo, so the change is persisted and userInfoChanged fires.
     */
    public static void updateCityInfo(String name, long code) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            CityInfoResult cityInfoView = userInfo.getCityCodeView();
            if (null == cityInfoView) cityInfoView = new CityInfoResult();
            cityInfoView.setName(name);
            cityInfoView.setCode(code);
            userInfo.setCityCodeView(cityInfoView);
            saveuserInfo(userInfo);
        }
    }

    public static long getOldBirdCount() {
        return oldBirdCount;
    }

    public static void setOldBirdCount(long oldBirdCount) {
        UserManager.oldBirdCount = oldBirdCount;
    }

    public static int getvImg() {
        return vImg;
    }

    public static void setvImg(int vImg) {
        UserManager.vImg = vImg;
    }

    public static boolean isDefaultPwd() {
        return defaultPwd;
    }

    public static void setDefaultPwd(boolean defaultPwd) {
        UserManager.defaultPwd = defaultPwd;
    }

    /**
     * -1 means not loaded; if the preference is also missing, the default -1 stays and the
     * preference is read again on the next call.
     */
    public static long getUserId() {
        if (userId == -1) {
            userId = SPUtils.getLongData("com_renlebex_userid_key", -1);
        }
        return userId;
    }

    public static boolean isMySelf(long userId) {
        return userId == getUserId();
    }

    /**
     * isAuth, getAuth and isVip all read the same preference that setAuth writes; a stored 1 makes
     * both booleans true, and a missing entry reads as 0.
     */
    public static boolean isAuth() {
        return 1 == SPUtils.getIntData("com.melrotor.renlebex.bundle_IS_AUTH", 0);
    }

    public static void setAuth(int isCaTag) {
        SPUtils.saveIntData("com.melrotor.renlebex.bundle_IS_AUTH", isCaTag);
    }

    public static int getAuth() {
        return SPUtils.getIntData("com.melrotor.renlebex.bundle_IS_AUTH", 0);
    }

    /** A user who speaks for a company (its employer account) gets the auto-claim row in the settings. */
    public static boolean isAutoClaimUser() {
        return !TextUtils.isEmpty(getUserInfo().getBossBCompanyName());
    }

    public static boolean isVip() {
        return 1 == SPUtils.getIntData("com.melrotor.renlebex.bundle_IS_AUTH", 0);
    }

    /**
     * Tags crash reports with the id, persists and caches it, and only then initialises the
     * special contacts, so that step runs with the new id already in place.
     */
    public static synchronized void setUserId(long userId) {
        CrashReport.setUserId(String.valueOf(userId));
        SPUtils.saveLongData("com_renlebex_userid_key", userId);
        UserManager.userId = userId;
        ContactBeanManager.getInstance().initSpecialContact();
    }

    public static String getTicket() {
        // Null and empty both count as not loaded, so an empty ticket is re-read from preferences
        // on every call.
        if (TextUtils.isEmpty(ticket)) {
            ticket = SPUtils.getStringData("com_renlebex_ticket_key", null);
        }
        return ticket;
    }

    public static synchronized void setTicket(String ticket) {
        SPUtils.saveStringData("com_renlebex_ticket_key", ticket);
        UserManager.ticket = ticket;
    }

    public synchronized static String getUserName() {
        if (TextUtils.isEmpty(userName))
            userName = SPUtils.getStringData("com_renlebex_nickname_key", null);
        return userName;
    }

    public synchronized static void setUserName(String nickName) {
        SPUtils.saveStringData("com_renlebex_nickname_key", nickName);
        userName = nickName;
        if (userInfo != null) userInfo.setNickName(nickName);
    }

    public static String getImgUrl() {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = SPUtils.getStringData("com_renlebex_tiny_url_key", null);
        }
        return imgUrl;
    }

    public synchronized static void setImgUrl(String imgUrl) {
        SPUtils.saveStringData("com_renlebex_tiny_url_key", imgUrl);
        UserManager.imgUrl = imgUrl;
    }

    public static void setInvitedGuru(boolean invitedGuru) {
        SPUtils.saveBooleanData("com.melrotor.renlebex.bundle_invited_to_be_guru", invitedGuru);
        UserManager.invitedGuru = invitedGuru;
    }

    public static void setBossNotComplete(boolean complete) {
        SPUtils.saveBooleanData("com.melrotor.renlebex.bundle_user_boss_not_complete", complete);
        UserManager.bossNotComplete = complete;
    }


    /**
     * Only STATE_LOGIN is kept in memory; any other cached value is refreshed from preferences on
     * each call, so a state written elsewhere is picked up.
     */
    public static int getAccountState() {
        if (accountState != STATE_LOGIN) {
            accountState = SPUtils.getIntData("com_renlebex_account_state_key", STATE_NOT_LOGIN);
        }
        return accountState;
    }

    public static boolean isCurrentLoginStatus() {
        return getAccountState() == STATE_LOGIN;
    }

    /**
     * Entering STATE_LOGIN connects the MQTT client; every other state clears the saved maximum
     * message id and logs the MQTT client out.
     */
    public static void setAccountState(int state) {
        SPUtils.saveIntData("com_renlebex_account_state_key", state);
        accountState = state;
        if (state == STATE_LOGIN)
            MqttServerManager.getInstance().connect();
        else {
            MaxMessageId.clearMaxMessageId();
            MqttServerManager.getInstance().logout();
        }
    }

    public static void setIdentity(int identity) {
        SPUtils.saveIntData("com_renlebex_IDENTITY_KEY_key", identity);
        UserManager.identity = identity;
        if (userInfo != null) userInfo.setIdentity(identity);
    }

    public static int getIdentity() {
        // 0 marks not loaded; with no stored value the identity defaults to 1.
        if (identity == 0) {
            identity = SPUtils.getIntData("com_renlebex_IDENTITY_KEY_key", 1);
        }
        return identity;
    }

    public static String getWebTicket() {
        if (TextUtils.isEmpty(webTicket))
            webTicket = SPUtils.getStringData("com_renlebex_WEB_TICKET_KEY_key", "");
        return webTicket;
    }

    public static void setWebTicket(String ticket) {
        webTicket = ticket;
        SPUtils.saveStringData("com_renlebex_WEB_TICKET_KEY_key", webTicket);
    }

    public static String getSecret() {
        if (TextUtils.isEmpty(secret)) {
            secret = SPUtils.getStringData("com_renlebex_SECRET_KEY_key", "");
        }
        return secret;
    }

    public static void setSecret(String secret) {
        UserManager.secret = secret;
        SPUtils.saveStringData("com_renlebex_SECRET_KEY_key", secret);
    }

    /**
     * Stores the id first, then the app ticket, web ticket and secret from the login response.
     */
    public static void setLoginData(LoginData result) {
        UserManager.setUserId(result.userId);
        UserManager.setTicket(result.appTicket);
        UserManager.setWebTicket(result.webTicket);
        UserManager.setSecret(result.userSecretKey);
    }

    /**
     * Unregisters push, clears contacts and resets every credential and profile setter before
     * wiping preferences with SPUtils.destroy. The setter calls also run their side effects:
     * setUserId(-1) re-initialises special contacts, and setAccountState logs out MQTT.
     */
    public static void logout(boolean isForceLogout, String message) {
        PushManager.unregisterThirdPartyPush();
        PushManager.registerPushToServer(null, 0, 1);
        ContactBeanManager.getInstance().cleanBuildContact();
        UserManager.setTicket(null);
        UserManager.setUserId(-1);
        UserManager.setAccountState(STATE_NOT_LOGIN);
        UserManager.setImgUrl(null);
        UserManager.setUserName("");
        UserManager.setIdentity(0);
        UserManager.setWebTicket(null);
        UserManager.setSecret(null);
        UserManager.saveuserInfo(null);
        SPUtils.destroy();
        // In the foreground the activity stack is replaced by the phone-input screen showing
        // message; in the background all activities finish and the process exits.
        if (App.Companion.get().isForeground()) {
            ActivityUtils.finishAllActivities();
            InputPhoneActivity.intent(message);
        } else {
            ActivityUtils.finishAllActivities();
            System.exit(0);
        }
    }

    /**
     * Runs logout only when logged in; logout saves STATE_NOT_LOGIN, so a later call returns at
     * once. Being synchronized, two concurrent calls cannot both pass the check before the first
     * has changed the state.
     */
    public synchronized static void forceLogout(String message) {
        if (UserManager.getAccountState() != UserManager.STATE_LOGIN) return;
        logout(true, message);
    }

    /**
     * Builds a new ChatUser from the cached name, id, avatar and auth getters, so each field may
     * trigger a preference read.
     */
    public static ChatUser getMyChatUser() {
        ChatUser chatUser = new ChatUser();
        chatUser.setName(getUserName());
        chatUser.setUid(getUserId());
        chatUser.setAvatar(getImgUrl());
        chatUser.setAuth(getAuth());
        return chatUser;
    }

    public static void saveWorkExperience(WorkExperience workExperience) {
        SPUtils.saveStringData("workexperience", ApiClient.gson.toJson(workExperience));
    }

    /**
     * Gson returns null when nothing is stored under this key.
     */
    public static WorkExperience getWorkExperience() {
        String result = SPUtils.getStringData("workexperience", null);
        return ApiClient.gson.fromJson(result, WorkExperience.class);
    }

    /**
     * Posts the request on the main handler after delayMs and checks the login state when it runs,
     * not when it is scheduled.
     */
    public static void updateInfoFromNet(int delayMs) {
        App.Companion.get().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getAccountState() == STATE_LOGIN) {
                    Params<String, Object> params = new Params<>();
                    params.put("userid", getUserId());
                    ApiClient.getInstance().post("userCenterViewV2", params, new HttpCallBack<UserInfoResult>() {
                        @Override
                        public void onHttpSuccess(UserInfoResult result) {

                        }

                        @Override
                        public void onHttpFail(int errorCode, String errorTips) {

                        }
                    });
                }
            }
        }, delayMs);
    }
}
