package com.melrotor.renlebex.app.kotlin.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.PasswordLoginActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.RetrievePasswordActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.SettingNewPasswordActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.ui.SettingActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.AboutKanZActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.PermissionManageActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.SettingPushActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.push.PushRouter;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Account jobs (forgotten password, settings), run from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class AccountJobsTest {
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
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));
        host.top().findViewById(R.id.tvPasswordLogin).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PasswordLoginActivity, 10000));
        String phone = "13800000002";
        ((EditText) host.top().findViewById(R.id.etPhone)).setText(phone);
        host.top().findViewById(R.id.tvForgetPassword).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof RetrievePasswordActivity, 10000));

        host.top().findViewById(R.id.tvSendCode).performClick();
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        ((EditText) host.top().findViewById(R.id.etCode)).setText(server.getStore().smsCodeOf(phone));
        host.top().findViewById(R.id.tvNext).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SettingNewPasswordActivity, 10000));

        EditText password = host.top().findViewById(R.id.etPassword);
        EditText confirm = host.top().findViewById(R.id.etConfirmPassword);
        password.setText("reset2027");
        confirm.setText("reset2028");
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> toasts().contains("两处输入密码不一致"), 5000));
        confirm.setText("reset2027");
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PasswordLoginActivity, 10000));
        assertEquals("reset2027", server.getStore().collection("users").get(1).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void declinedServerAgreementAfterAPasswordLoginAsksAgainAndBackReopensIt() {
        // The server asks for its agreement (isShow 1), with the line shown to a user who declines.
        com.google.gson.JsonObject agreement = server.getStore().call("user.agreement.show.v2", new com.google.gson.JsonObject(), null).getAsJsonObject("resp");
        com.google.gson.JsonObject asked = agreement.deepCopy();
        asked.addProperty("isShow", 1);
        asked.addProperty("noTip", "不同意将无法继续使用");
        server.getStore().putObject("agreement", asked);
        try {
            ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
            tabs.getChildAt(2).performClick();
            assertTrue(host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));
            host.top().findViewById(R.id.tvPasswordLogin).performClick();
            assertTrue(host.runUntil(() -> host.top() instanceof PasswordLoginActivity, 10000));
            // An account the server made but that never registered in the app.
            ((EditText) host.top().findViewById(R.id.etPhone)).setText("13900001701");
            ((EditText) host.top().findViewById(R.id.etCode)).setText("zhao2026");
            host.top().findViewById(R.id.tvLogin).performClick();
            assertTrue(host.runUntil(() -> host.visibleTexts().contains("不同意"), 10000));
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("用户协议与隐私政策"));

            assertTrue(host.click("不同意"));
            String bingo = host.application().getString(R.string.lat_bingo);
            assertTrue(host.runUntil(() -> host.visibleTexts().contains(bingo), 5000));
            String shown = host.visibleTexts().toString();
            assertTrue(shown, shown.contains("不同意将无法继续使用") && shown.contains(host.application().getString(R.string.lat_quit)));

            // Its confirm button closes it and brings the agreement up again (the first one stays: it closes on no click).
            assertTrue(host.click(bingo));
            assertTrue(host.visibleTexts().toString(), host.runUntil(() -> !host.visibleTexts().contains(bingo)
                    && java.util.Collections.frequency(host.visibleTexts(), "用户协议与隐私政策") == 2, 5000));
            assertTrue(host.top() instanceof PasswordLoginActivity);
        } finally {
            server.getStore().putObject("agreement", agreement);
        }
    }

    @Test
    public void settingsRouteOpensTheAboutScreen() {
        Router.startUri(host.top(), "/kz/setting");
        assertTrue(host.runUntil(() -> host.top() instanceof SettingActivity, 10000));
        host.top().findViewById(R.id.rlMyAboutKZ).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AboutKanZActivity
                && host.visibleTexts().contains("Version4.1.92"), 10000));
    }

    @Test
    public void pushSettingFromSettingsTurnsPushOffOnTheServer() {
        Router.startUri(host.top(), "/kz/setting");
        assertTrue(host.runUntil(() -> host.top() instanceof SettingActivity, 10000));
        host.top().findViewById(R.id.rlPushSetting).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SettingPushActivity, 10000));
        android.widget.CompoundButton push = host.top().findViewById(R.id.scReceivePush);
        assertTrue(host.runUntil(push::isChecked, 5000));
        push.performClick();
        assertTrue(host.runUntil(() -> server.getStore().collection("pushSwitchChanges").size() == 1, 10000));
        assertEquals(1, server.getStore().collection("pushSwitchChanges").get(0).getAsJsonObject().get("type").getAsInt());
        // The screen marks push as off once the server took it.
        assertTrue(host.runUntil(() -> host.top().findViewById(R.id.tvDesc).isSelected(), 5000));
    }

    @Test
    public void pushCode172ShowsEachPermissionRowAsNotYetGranted() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=172");
        assertTrue(host.runUntil(() -> host.top() instanceof PermissionManageActivity, 10000));
        for (int row : new int[] {R.id.icPermissionCamera, R.id.icPhoneState, R.id.icStorage}) {
            android.view.View item = host.top().findViewById(row);
            assertEquals("去设置", ((android.widget.TextView) item.findViewById(R.id.tvState)).getText().toString());
        }
        String shown = host.visibleTexts().toString();
        assertTrue(shown, shown.contains("User camera permission") && shown.contains("User phone state permission")
                && shown.contains("User storage permission"));
    }

    /** The texts on the screen and of the toasts shown so far (plain or with their own view). */
    private String toasts() {
        StringBuilder out = new StringBuilder(host.visibleTexts().toString());
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(host.application()).getShownToasts()) {
            out.append(ShadowToast.getTextOfLatestToast());
            if (toast.getView() != null) {
                out.append(texts(toast.getView()));
            }
        }
        return out.toString();
    }

    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder(view instanceof android.widget.TextView ? String.valueOf(((android.widget.TextView) view).getText()) : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
