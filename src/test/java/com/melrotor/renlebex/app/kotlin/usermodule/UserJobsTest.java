package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.al.open.SplitEditTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.PasswordLoginActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.VerifyCodeActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.ui.SettingActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.AccountSettingActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.EditCodeActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.ExportPersonInfoActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.FansUserListActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.PrivacySettingActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.SelectIdentityKxActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.MyWalletActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.WeChatBoundActivity;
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
 * Profile, login and wallet jobs, run from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class UserJobsTest {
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
    public void myTabAsksForLoginThenPhoneAndSmsCodeLogIn() {
        MainActivity main = (MainActivity) host.top();
        // The tab bar's third item is "my" (code 9).
        android.view.ViewGroup tabs = main.findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue("login screen", host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));

        String phone = "13912340001";
        InputPhoneActivity input = (InputPhoneActivity) host.top();
        ((EditText) input.findViewById(R.id.etPhone)).setText(phone);
        input.findViewById(R.id.tvNext).performClick();
        // One-tap login is not available on this machine: the screen falls back to an SMS code.
        assertTrue("code screen", host.runUntil(() -> host.top() instanceof VerifyCodeActivity, 10000));
        String code = server.getStore().smsCodeOf(phone);
        assertEquals(4, code.length());

        ((SplitEditTextView) host.top().findViewById(R.id.etInput)).setText(code);
        assertTrue("logged in", host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 10000));
        assertEquals(phone, UserManagerV2.INSTANCE.getLoginUserInfo().getMobile());
    }

    @Test
    public void passwordLoginFromTheLoginScreenRefusesAWrongPasswordThenLogsIn() {
        android.view.ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof InputPhoneActivity, 10000));
        host.top().findViewById(R.id.tvPasswordLogin).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PasswordLoginActivity, 10000));

        ((EditText) host.top().findViewById(R.id.etPhone)).setText("13800000002");
        EditText password = host.top().findViewById(R.id.etCode);
        password.setText("");
        host.top().findViewById(R.id.tvLogin).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("请填写密码"), 5000));

        password.setText("wrong");
        host.top().findViewById(R.id.tvLogin).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("账号或密码错误"), 10000));
        assertFalse(UserManagerV2.INSTANCE.isLoggedIn());

        password.setText("jie2026");
        host.top().findViewById(R.id.tvLogin).performClick();
        assertTrue(host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 10000));
        assertEquals("13800000002", UserManagerV2.INSTANCE.getLoginUserInfo().getMobile());
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordThenChangesIt() {
        logInAs("13800000001");
        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/route_edit_code");
        assertTrue(host.runUntil(() -> host.top() instanceof EditCodeActivity, 10000));
        EditText current = host.top().findViewById(R.id.etCurrentCode);
        ((EditText) host.top().findViewById(R.id.etNewCode)).setText("new2027");
        EditText confirm = host.top().findViewById(R.id.etConfirmCode);
        current.setText("guess");
        confirm.setText("new2026");
        // The two new passwords differ: the button stays off.
        assertFalse(host.top().findViewById(R.id.tvConfirm).isEnabled());
        confirm.setText("new2027");
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("原密码错误"), 10000));

        current.setText("wang2026");
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("修改密码成功"), 10000));
        assertEquals("new2027", server.getStore().collection("users").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void wrongSmsCodeIsRefusedWithTheServerMessage() {
        String phone = "13912340002";
        host.top().startActivity(new android.content.Intent(host.top(), VerifyCodeActivity.class)
                .putExtra("phone_number", phone).putExtra("region_code", "+86"));
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        String wrong = server.getStore().smsCodeOf(phone).equals("0000") ? "1111" : "0000";

        ((SplitEditTextView) host.top().findViewById(R.id.etInput)).setText(wrong);
        assertTrue(host.runUntil(() -> shownMessage().contains("验证码不匹配或已过期"), 10000));
        assertFalse(UserManagerV2.INSTANCE.isLoggedIn());
    }

    @Test
    public void myTabShowsMyHomePageWhenLoggedIn() {
        logInAs("13800000002");
        android.view.ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("打工人阿杰"), 10000));
    }

    @Test
    public void fansFromMyHomePageListWhoFollowsMe() {
        logInAs("13800000002");
        android.view.ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("打工人阿杰"), 10000));
        host.top().findViewById(R.id.vFansClickArea).performClick();
        boolean shown = host.runUntil(() -> host.top() instanceof FansUserListActivity
                && host.visibleTexts().contains("前端小李") && host.visibleTexts().contains("求职小王"), 10000);
        assertTrue(host.top() + " " + host.visibleTexts(), shown);
        assertFalse(host.visibleTexts().contains("运营专员"));
    }

    @Test
    public void myPageRouteShowsMyHomePage() {
        logInAs("13800000002");
        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/my");
        assertTrue(host.runUntil(() -> host.top() instanceof MyHomePageActivity
                && host.visibleTexts().contains("打工人阿杰"), 10000));
    }

    @Test
    public void settingsFromMyTabTurnOffRecommendationsInPrivacySettings() {
        logInAs("13800000002");
        android.view.ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("打工人阿杰"), 10000));
        host.top().findViewById(R.id.ivMenu).performClick();
        assertTrue("settings", host.runUntil(() -> host.top() instanceof SettingActivity
                && host.visibleTexts().contains("隐私设置"), 10000));

        host.top().findViewById(R.id.rl_privacy_setting).performClick();
        assertTrue("privacy", host.runUntil(() -> host.top() instanceof PrivacySettingActivity, 10000));
        android.widget.CompoundButton recommend = host.top().findViewById(R.id.scRecommend);
        // Status 0 on the server reads as "recommendations on".
        assertTrue(host.runUntil(recommend::isChecked, 10000));
        recommend.performClick();
        assertTrue(host.runUntil(() -> server.getStore().collection("settings").get(0).getAsJsonObject()
                .get("status").getAsInt() == 1, 10000));
    }

    @Test
    public void exportPersonalDataRefusesABadEmailAndAWrongCode() {
        logInAs("13800000001");
        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/route_export_person_info");
        assertTrue("export", host.runUntil(() -> host.top() instanceof ExportPersonInfoActivity, 10000));
        EditText email = host.top().findViewById(R.id.etEmail);
        email.setText("not-an-email");
        host.top().findViewById(R.id.tvGetCode).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("请填写正确的邮箱地址"), 5000));

        // A code the server never sent is refused, and no download is requested.
        email.setText("me@example.com");
        ((EditText) host.top().findViewById(R.id.etCode)).setText("1234");
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("验证码不匹配或已过期"), 10000));
        assertEquals(0, server.getStore().collection("infoDownloads").size());
        assertTrue(host.top() instanceof ExportPersonInfoActivity);
    }

    @Test
    public void accountSettingShowsTheMaskedPhoneAndLogsOut() {
        logInAs("13800000002");
        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/account_setting");
        assertTrue("account setting", host.runUntil(() -> host.top() instanceof AccountSettingActivity
                && host.visibleTexts().contains("138****0002"), 10000));

        host.top().findViewById(R.id.rlExit).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("是否退出当前账号?"), 5000));
        assertTrue(host.click("确定"));
        assertTrue(host.runUntil(() -> !UserManagerV2.INSTANCE.isLoggedIn(), 5000));
    }

    @Test
    public void walletFromPushCodeShowsTheBalanceFromTheServer() {
        logInAs("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=109");
        assertTrue("wallet", host.runUntil(() -> host.top() instanceof MyWalletActivity, 10000));
        // 10.00 + 4.80 - 2.00 from the user's records.
        assertTrue(host.runUntil(() -> host.visibleTexts().toString().contains("12.80"), 10000));
    }

    @Test
    public void withdrawWithoutABoundWeChatAsksToBindAndWeChatIsNotInstalled() {
        logInAs("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=109");
        assertTrue(host.runUntil(() -> host.top() instanceof MyWalletActivity
                && host.visibleTexts().toString().contains("12.80"), 10000));
        host.top().findViewById(R.id.tvWithdraw).performClick();
        assertTrue("bind", host.runUntil(() -> host.top() instanceof WeChatBoundActivity, 5000));
        host.top().findViewById(R.id.tvBind).performClick();
        assertTrue(host.runUntil(() -> shownMessage().contains("未检测到您的微信客户端"), 5000));
        assertTrue(host.runUntil(() -> host.top() instanceof MyWalletActivity, 5000));
    }

    @Test
    public void identityChangedFromTheProfileIsStoredAndTheScreenCloses() {
        String phone = "13800000001";
        logInAs(phone);
        // The profile screen opens the picker on its own page with the current identity (worker).
        com.melrotor.renlebex.app.kotlin.common.router.KzRouter.intentSelectIdentity(1, true);
        assertTrue("identity", host.runUntil(() -> host.top() instanceof SelectIdentityKxActivity, 10000));
        assertTrue(host.top().findViewById(R.id.tvWorker).isSelected());

        assertTrue(host.click("学生"));
        assertTrue(host.runUntil(() -> userOf(phone).get("identity").getAsInt() == 2, 10000));
        assertTrue(host.runUntil(() -> !(host.top() instanceof SelectIdentityKxActivity), 10000));
    }

    private static com.google.gson.JsonObject userOf(String phone) {
        for (com.google.gson.JsonElement e : server.getStore().collection("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new com.google.gson.JsonObject();
    }

    @Test
    public void myPostsFromAPushListMyInterviewAndSalary() {
        logInAs("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=144");
        boolean shown = host.runUntil(() -> host.top() instanceof MyPublishActivity
                && host.visibleTexts().contains("一面聊项目，二面做案例分析。")
                && host.visibleTexts().contains("草稿箱"), 10000);
        assertTrue(host.top() + " " + host.visibleTexts(), shown);
        // The interview and the salary of this user, not the other user's post.
        java.util.List<?> rows = ((MyPublishActivity) host.top()).getRecyclerViewWrapper().getAdapter().getData();
        assertEquals(2, rows.size());
        assertEquals("Android 开发", ((app.interview.ExperienceItem) rows.get(1)).getSalaryInfo().getJobTitle());
    }

    @Test
    public void browseHistoryFromAPushShowsMyRecordsAndDeletesTheSelectedOnes() {
        logInAs("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=146");
        boolean shown = host.runUntil(() -> host.top() instanceof UserBrowseHistoryActivity
                && host.visibleTexts().contains("星河科技 面试经验"), 10000);
        assertTrue(host.top() + " " + host.visibleTexts(), shown);
        assertFalse(host.visibleTexts().contains("别人的浏览记录"));

        assertTrue(host.click("管理"));
        host.top().findViewById(R.id.tvSelectAll).performClick();
        host.top().findViewById(R.id.tvDelete).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定删除选中记录？"), 5000));
        assertTrue(host.click("确定"));
        assertTrue(host.runUntil(() -> server.getStore().collection("browseHistory").size() == 1, 10000));
        assertFalse(host.visibleTexts().contains("青木网络 工资待遇"));
    }

    @Test
    public void webPageFromTheStandInLoadsAndItsBridgeCallsReachTheApp() throws Exception {
        String page = servePage("<html><body><script>wst.requestAppClient(100, '{\"needShowShareButton\":true}')</script></body></html>");
        PushRouter.INSTANCE.handleScheme(page);
        assertTrue("web screen", host.runUntil(() -> host.top() instanceof WebActivityV3
                && host.top().findViewById(R.id.webView) != null, 10000));
        android.webkit.WebView web = host.top().findViewById(R.id.webView);
        assertEquals(page, host.top().getIntent().getStringExtra("com_melrotor_renlebex_url_key"));
        // The screen talks back to the loaded page through its script sdk.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:KZ.sdk.invokeWeb("));

        // What the page's script calls: the share button shows, then the page closes its screen.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("wst");
        bridge.requestAppClient(100, "{\"needShowShareButton\":true}");
        assertTrue(host.runUntil(() -> host.top().findViewById(R.id.tvShare).getVisibility() == android.view.View.VISIBLE, 5000));
        bridge.requestAppClient(108, "");
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
    }

    /** Puts a page on the stand-in (as an upload) and returns its address. */
    private static String servePage(String html) throws IOException {
        String boundary = "b" + System.nanoTime();
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.getUrl() + "/upload/").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"page.html\"\r\n"
                + "Content-Type: text/html\r\n\r\n" + html + "\r\n--" + boundary + "--\r\n";
        post.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String answer = new String(readAll(post.getInputStream()), java.nio.charset.StandardCharsets.UTF_8);
        String url = com.google.gson.JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonArray("listData").get(0).getAsJsonObject().get("imgUrl").getAsString();
        assertTrue(new String(readAll(new java.net.URL(url).openStream()), java.nio.charset.StandardCharsets.UTF_8).contains("wst.requestAppClient"));
        return url;
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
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

    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return String.valueOf(((android.widget.TextView) view).getText());
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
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
