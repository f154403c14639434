package com.melrotor.renlebex.app.kotlin.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.al.open.SplitEditTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.PasswordLoginActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.VerifyCodeActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneSuccessActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.ExportPersonInfoActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.ExportPersonInfoSuccessActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.SelectIdentityKxActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.MyWalletActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.WithdrawDepositActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.WithdrawDepositVerifyActivity;
import com.melrotor.renlebex.app.kotlin.webmodule.ui.WebActivityV3;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import app.share.JsBridge;
import kotlin.Unit;

/**
 * Login, phone binding, the login prompt, withdrawing to a bound WeChat and a web page's in-page pay,
 * run from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class AccountBindingAndWalletJobsTest {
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

    /** Job 62: the carrier one-tap check runs and reports it unavailable, the SMS code is used, and a new user is asked for the identity. */
    @Test
    public void oneTapUnavailableFallsBackToAnSmsCodeAndANewUserPicksTheIdentity() {
        shadowOf(host.application()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue("login screen", host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));

        String phone = "13913130001";
        ((EditText) host.top().findViewById(R.id.etPhone)).setText(phone);
        host.top().findViewById(R.id.tvNext).performClick();
        assertTrue("code screen", host.runUntil(() -> host.top() instanceof VerifyCodeActivity, 10000));
        ((SplitEditTextView) host.top().findViewById(R.id.etInput)).setText(server.getStore().smsCodeOf(phone));

        assertTrue("identity", host.runUntil(() -> host.top() instanceof SelectIdentityKxActivity, 10000));
        assertTrue(UserManagerV2.INSTANCE.isLoggedIn());
        assertTrue(host.click("学生"));
        assertTrue(host.runUntil(() -> userOf("mobile", phone).has("identity")
                && userOf("mobile", phone).get("identity").getAsInt() == 2, 10000));
    }

    /** Job 65: an account without a phone, logged in, is sent to bind one when the app starts; a wrong code is refused with the server's message. */
    @Test
    public void accountWithoutAPhoneIsAskedToBindOneAndAWrongCodeIsRefused() {
        ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));
        host.top().findViewById(R.id.tvPasswordLogin).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PasswordLoginActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etPhone)).setText("lan13@example.com");
        ((EditText) host.top().findViewById(R.id.etCode)).setText("lan2026");
        host.top().findViewById(R.id.tvLogin).performClick();
        assertTrue(host.runUntil(() -> UserManagerV2.INSTANCE.isLoggedIn() && host.top() instanceof MainActivity, 10000));

        // The app started again: the home screen sends the logged-in account to bind a phone.
        host.close();
        host = new AppHost().startFromLauncher();
        assertTrue("bind phone", host.runUntil(() -> host.top() instanceof BindPhoneActivity, 60000));
        String phone = "13913130002";
        ((EditText) host.top().findViewById(R.id.etPhone)).setText(phone);
        host.top().findViewById(R.id.tvGetCode).performClick();
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        String code = server.getStore().smsCodeOf(phone);
        EditText codeField = host.top().findViewById(R.id.etCode);
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("验证码不匹配或已过期"), 10000));
        assertEquals("", userOf("email", "lan13@example.com").get("mobile").getAsString());

        codeField.setText(code);
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue("bound", host.runUntil(() -> host.top() instanceof BindPhoneSuccessActivity, 10000));
        assertEquals(phone, userOf("email", "lan13@example.com").get("mobile").getAsString());
    }

    /** Job 66: a request that needs a login, made logged out, brings up the login prompt. */
    @Test
    public void walletLoggedOutBringsUpTheLoginPrompt() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=109");
        assertTrue("prompt", host.runUntil(() -> host.top() instanceof TriggerLoginDialogActivity, 10000));
        assertTrue(host.visibleTexts().contains("登录"));
    }

    /** Job 67: the code sent to the e-mail lets the export go through, and the success page names the address. */
    @Test
    public void exportPersonalDataWithTheEmailedCodeOpensTheSuccessPage() {
        logInAs("13800001302");
        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/route_export_person_info");
        assertTrue("export", host.runUntil(() -> host.top() instanceof ExportPersonInfoActivity, 10000));
        String email = "zhou13@example.com";
        ((EditText) host.top().findViewById(R.id.etEmail)).setText(email);
        // "get code" starts the captcha (the server's init, then the user's solution), and the code is asked for with its result.
        host.top().findViewById(R.id.tvGetCode).performClick();
        assertTrue("code sent", host.runUntil(() -> server.getStore().smsCodeOf(email) != null, 10000));
        assertTrue("the captcha's init", server.getStore().callsOf("geInit") > 0);
        ((EditText) host.top().findViewById(R.id.etCode)).setText(server.getStore().smsCodeOf(email));
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue("success", host.runUntil(() -> host.top() instanceof ExportPersonInfoSuccessActivity
                && host.visibleTexts().toString().contains(email), 10000));
        assertEquals(1, server.getStore().collection("infoDownloads").size());
    }

    /** Job 67: the export's code is not sent for a captcha result the server's challenge does not give. */
    @Test
    public void exportCodeIsRefusedWithoutASolvedCaptcha() {
        logInAs("13800001302");
        String email = "refused13@example.com";
        Params<String, Object> apply = new Params<>();
        apply.put("account", email);
        apply.put("type", 18);
        apply.put("geetest_challenge", "made-up-challenge");
        apply.put("geetest_seccode", "0|jordan");
        apply.put("geetest_validate", "0");
        Plain sent = new Plain();
        ApiClient.getInstance().postAsync("apply.active.code.v2", apply, sent);
        assertTrue(host.runUntil(() -> sent.done, 10000));
        assertEquals(null, sent.result);
        assertEquals(null, server.getStore().smsCodeOf(email));
    }

    /** Job 69: with a bound WeChat, a withdrawal goes through the SMS check; a wrong code is refused. */
    @Test
    public void withdrawToABoundWeChatAfterTheSmsCheck() {
        String phone = "13800001302";
        logInAs(phone);
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=109");
        assertTrue("wallet", host.runUntil(() -> host.top() instanceof MyWalletActivity
                && host.visibleTexts().toString().contains("20.50"), 10000));
        host.top().findViewById(R.id.tvWithdraw).performClick();
        assertTrue("withdraw", host.runUntil(() -> host.top() instanceof WithdrawDepositActivity
                && host.visibleTexts().contains("小周的微信"), 10000));
        ((EditText) host.top().findViewById(R.id.etMoney)).setText("5");
        host.top().findViewById(R.id.btnConfirm).performClick();
        assertTrue("verify", host.runUntil(() -> host.top() instanceof WithdrawDepositVerifyActivity, 10000));
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        String code = server.getStore().smsCodeOf(phone);

        typeCode(code.equals("0000") ? "1111" : "0000");
        host.top().findViewById(R.id.btnConfirm).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("验证码不匹配或已过期"), 10000));
        assertEquals(0, server.getStore().collection("withdrawals").size());

        typeCode(code);
        host.top().findViewById(R.id.btnConfirm).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("提现处理中！"), 10000));
        JsonArray withdrawals = server.getStore().collection("withdrawals");
        assertEquals(1, withdrawals.size());
        assertEquals(500, withdrawals.get(0).getAsJsonObject().get("amount").getAsInt());
    }

    /** Web pages and pay: a page's pay request shows the order; confirming goes to WeChat pay, which reports nothing here. */
    @Test
    public void inPagePayShowsTheOrderAndNoPaymentIsReported() throws Exception {
        logInAs("13800001302");
        PushRouter.INSTANCE.handleScheme(server.getUrl() + "/pay13.html");
        assertTrue("web screen", host.runUntil(() -> host.top() instanceof WebActivityV3
                && host.top().findViewById(R.id.webView) != null, 10000));
        android.webkit.WebView web = host.top().findViewById(R.id.webView);
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("wst");
        bridge.requestAppClient(105, "{\"serviceType\":3,\"serviceName\":\"简历优化\",\"serviceDesc\":\"一对一修改\",\"money\":1200}");
        assertTrue("pay dialog", host.runUntil(() -> host.visibleTexts().contains("简历优化")
                && host.visibleTexts().contains("¥12.00"), 10000));

        View confirm = null;
        for (View window : host.windows()) {
            if (window.findViewById(R.id.btPayConfirm) != null) {
                confirm = window.findViewById(R.id.btPayConfirm);
            }
        }
        confirm.performClick();
        assertTrue(host.runUntil(() -> !host.visibleTexts().contains("简历优化"), 5000));
        host.runUntil(() -> false, 2000);
        // WeChat is not installed: the pay request goes nowhere and the page is never told the order was paid.
        String last = String.valueOf(shadowOf(web).getLastLoadedUrl());
        assertFalse(last, last.contains("\\\"status\\\":1") || last.contains("\"status\":1"));
    }

    private void typeCode(String code) {
        ((EditText) host.top().findViewById(R.id.etOne)).setText(code.substring(0, 1));
        ((EditText) host.top().findViewById(R.id.etTwo)).setText(code.substring(1, 2));
        ((EditText) host.top().findViewById(R.id.etThree)).setText(code.substring(2, 3));
        ((EditText) host.top().findViewById(R.id.etFour)).setText(code.substring(3, 4));
    }

    private static JsonObject userOf(String field, String value) {
        for (JsonElement e : server.getStore().collection("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has(field) && value.equals(user.get(field).getAsString())) {
                return user;
            }
        }
        return new JsonObject();
    }

    /** The texts of the toasts shown and of the windows on the screen. */
    private String shownMessage() {
        StringBuilder out = new StringBuilder(host.visibleTexts().toString());
        for (android.widget.Toast toast : shadowOf(host.application()).getShownToasts()) {
            out.append(ShadowToast.getTextOfLatestToast());
            if (toast.getView() != null) {
                out.append(texts(toast.getView()));
            }
        }
        return out.toString();
    }

    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return String.valueOf(((android.widget.TextView) view).getText());
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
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
