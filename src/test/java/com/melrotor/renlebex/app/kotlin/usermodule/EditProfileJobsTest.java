package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.EditPersonInfoActivityV2;
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditSelfIntroductionActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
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

/** Editing my profile (job 56), run against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class EditProfileJobsTest {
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
    public void profileEditOpensFromMyPageAndSavesTheIntroductionToTheServer() {
        String phone = "13900000156";
        logInAs(phone);
        // The "edit info" button of my home page goes through this call.
        RouteNavigator.Companion.openEditUserInfo(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));

        host.top().findViewById(R.id.tvUserDesc).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof EditSelfIntroductionActivity, 10000));
        ((EditText) host.top().findViewById(R.id.et_input)).setText("十年后端，爱爬山");
        assertTrue(host.top().findViewById(R.id.tvSave).isEnabled());
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));
        assertEquals("十年后端，爱爬山", userOf(phone).get("personalDesc").getAsString());
    }

    /** Job 56: the nickname saved from the profile is the one the profile shows when it comes back. */
    @Test
    public void aSavedNicknameShowsOnTheProfile() {
        logInAs("13900000163");
        RouteNavigator.Companion.openEditUserInfo(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));
        android.app.Activity profile = host.top();

        profile.findViewById(R.id.tvNickName).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof EditNickNameActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("晨跑的程序员");
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue("the new name on the profile", host.runUntil(() -> host.top() == profile
                && "晨跑的程序员".equals(((android.widget.TextView) profile.findViewById(R.id.tvNickNameValue)).getText().toString()), 10000));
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
