package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.PersonalInfo;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.LoginF4Activity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.LoginF4SettingActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusAndCollectListActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.WechatServiceOpenedActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.OtherHomePageActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.CityInfoResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/**
 * Profile jobs beyond UserJobsTest (follows and collections, job wishes, experience), run against
 * the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ProfileMoreJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startApp() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        UserManagerV2.INSTANCE.logout("", true);
        host.close();
    }

    @Test
    public void myFollowsListTheFollowedCompanyAndUnfollowRemovesIt() {
        logInAs("13900000059");
        com.google.gson.JsonObject company = server.getStore().collection("companies").get(0).getAsJsonObject();
        String name = company.get("name").getAsString();
        Params<String, Object> follow = new Params<>();
        follow.put("originId", company.get("companyId").getAsLong());
        follow.put("originType", 2);
        follow.put("optionFlag", 1);
        Plain followed = new Plain();
        ApiClient.getInstance().postAsync("userFollow", follow, followed);
        assertTrue(host.runUntil(() -> followed.done, 10000));

        // The push code for "my follows" opens the list on its first (company) tab.
        RouteNavigator.Companion.openMyFocusCollectList(0);
        assertTrue(host.runUntil(() -> host.top() instanceof MyFocusAndCollectListActivity, 10000));
        assertTrue(host.runUntil(() -> shown().contains(name), 10000));
        assertTrue(shown().contains("面试"));

        View unfollow = host.top().findViewById(R.id.stvSubscribe);
        unfollow.performClick();
        long id = company.get("companyId").getAsLong();
        assertTrue(host.runUntil(() -> "2".equals(String.valueOf(companyOf(id).get("followed")).replace("\"", "")), 10000));
        assertTrue(host.runUntil(() -> !shown().contains(name), 10000));
        assertTrue(shown().contains("+ 添加关注"));
    }

    @Test
    public void jobWishFormSavesPositionCityAndExperienceThenCloses() {
        String phone = "13900000057";
        logInAs(phone);
        CityInfoResult city = new CityInfoResult();
        city.setCode(101010100L);
        city.setName("北京");
        RouteNavigator.Companion.openHopeObtainWorkCondition(new PersonalInfo("产品经理", 12L, 2, "1-3年", city));
        assertTrue(host.runUntil(() -> host.top() instanceof UserObtainWorkConditionActivity, 10000));
        assertTrue(shown().contains("北京"));
        assertTrue(shown().contains("产品经理"));

        View save = host.top().findViewById(R.id.stvSave);
        assertTrue(save.isEnabled());
        save.performClick();
        assertTrue(host.runUntil(() -> !(host.top() instanceof UserObtainWorkConditionActivity), 10000));
        com.google.gson.JsonObject user = userOf(phone);
        assertEquals("产品经理", user.get("jobTitle").getAsString());
        assertEquals("101010100", user.get("cityCode").getAsString());
        assertEquals(2, user.get("workYear").getAsInt());
    }

    @Test
    public void anotherUsersHomePageOpensOnlyWhenTheUserHasOpenedIt() {
        // A tap on a user's name (a follow notice, an interview card) goes through user.check.
        // A user who has not opened the page: a toast (utilcode's, whose text the shadow does not see)
        // and no navigation.
        int before = shadowOf(host.application()).getShownToasts().size();
        RouteNavigator.Companion.openUserHomePage(host.top(), 5002L, "打工人阿杰");
        assertTrue(host.runUntil(() -> shadowOf(host.application()).getShownToasts().size() > before, 10000));
        assertTrue(host.top() instanceof MainActivity);

        RouteNavigator.Companion.openUserHomePage(host.top(), 5001L, "求职小王");
        assertTrue(host.runUntil(() -> host.top() instanceof OtherHomePageActivity, 10000));
        assertTrue(host.runUntil(() -> shown().contains("求职小王"), 10000));
        assertTrue(shown().contains("三年安卓开发，正在看新机会"));
        assertTrue(shown().contains("星河科技 · Android开发"));
    }

    @Test
    public void loggedOutSettingsFromTheLoginPageListTheServersEntries() {
        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/login_f4");
        assertTrue(host.runUntil(() -> host.top() instanceof LoginF4Activity, 10000));
        host.top().findViewById(R.id.ivMenu).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof LoginF4SettingActivity, 10000));
        assertTrue(host.runUntil(() -> shown().contains("关于我们") && shown().contains("隐私政策"), 10000));
        assertTrue(shown().contains("违法和不良信息举报"));
    }

    @Test
    public void closingTheWechatServiceAsksFirstThenClosesIt() {
        logInAs("13900000066");
        UserManagerV2.INSTANCE.getLoginUserInfo().setOpenWxServiceFlag(1);
        RouteNavigator.Companion.openWechatServiceOpened();
        assertTrue(host.runUntil(() -> host.top() instanceof WechatServiceOpenedActivity, 10000));
        host.top().findViewById(R.id.tvCloseService).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确认关闭"), 10000));
        assertEquals(1, UserManagerV2.INSTANCE.getLoginUserInfo().getOpenWxServiceFlag());
        host.click("确认关闭");
        assertTrue(host.runUntil(() -> !(host.top() instanceof WechatServiceOpenedActivity), 10000));
        assertEquals(0, UserManagerV2.INSTANCE.getLoginUserInfo().getOpenWxServiceFlag());
    }

    /** The texts of the screen on top. */
    private String shown() {
        return texts(host.top().getWindow().getDecorView());
    }

    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup && view.isShown()) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static com.google.gson.JsonObject companyOf(long id) {
        for (com.google.gson.JsonElement e : server.getStore().collection("companies")) {
            if (e.getAsJsonObject().get("companyId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return new com.google.gson.JsonObject();
    }

    private static com.google.gson.JsonObject userOf(String phone) {
        for (com.google.gson.JsonElement e : server.getStore().collection("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new com.google.gson.JsonObject();
    }

    static class Outcome<T extends ApiResult> extends ApiCallback<T> {
        T result;
        boolean done;

        @Override
        public void onHttpSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onHttpFail(int errCode, String message) {
            done = true;
        }
    }

    static class Plain extends Outcome<ApiResult<Map<String, Object>>> {
    }

    static class Login extends Outcome<UserResult> {
    }

    private void logInAs(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        Plain sent = new Plain();
        ApiClient.getInstance().postAsync("applyActiveCode", sms, sent);
        assertTrue(host.runUntil(() -> sent.done, 10000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        Login in = new Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.done, 10000));
        UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> Unit.INSTANCE);
        assertTrue(host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 5000));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
