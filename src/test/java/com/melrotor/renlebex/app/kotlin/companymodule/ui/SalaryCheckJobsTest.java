package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishActivity;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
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
import app.push.PushRouter;
import kotlin.Unit;

/**
 * My salary's detail from my posts, checking salaries and completing the salary info from the
 * app's protocol links, and the position picker of a company's interview list, from the launcher
 * against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h1600dp")
public class SalaryCheckJobsTest {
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
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 10000));
    }

    @After
    public void close() {
        UserManagerV2.INSTANCE.logout("", true);
        host.close();
    }

    private boolean shows(String... texts) {
        return host.runUntil(() -> {
            for (String t : texts) {
                if (!host.visibleTexts().contains(t)) {
                    return false;
                }
            }
            return true;
        }, 15000);
    }

    /** Taps the list row that shows the text (the row's own click, not the text view's). */
    private boolean tapRow(String text) {
        View view = find(host.top().getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        view.performClick();
        host.step();
        return true;
    }

    /** Scrolls the lists shown to their last rows, so that those rows are laid out. */
    private static void scrollToEnd(View view) {
        // a ViewPager2's own list is left on its page: scrolling it would turn the pager to its last page
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * My posts' salary row opens that salary's detail: the company, its review status and its fields; its 订阅
     * subscribes to the company (job 23).
     */
    @Test
    public void mySalaryRowOpensItsDetail() {
        logInAs("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=144");
        assertTrue(host.runUntil(() -> host.top() instanceof MyPublishActivity
                && ((MyPublishActivity) host.top()).getRecyclerViewWrapper().getAdapter().getData().size() == 2, 10000));
        scrollToEnd(host.top().getWindow().getDecorView());
        host.step();
        assertTrue(tapRow("Android 开发"));
        assertTrue(host.runUntil(() -> host.top() instanceof MySalaryDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("远航电子商务有限公司", "电子商务 · 1000人以上", "审核通过",
                "基本信息", "职位", "Android 开发", "职级", "高级工程师"));
        View focus = host.top().findViewById(R.id.llFocus);
        assertTrue(shows("订阅"));
        focus.findViewById(R.id.kzSubscribe).performClick();
        assertTrue(String.valueOf(host.visibleTexts()), shows("已订阅"));
    }

    /** The check-salary link lists the hot positions and asks a guest for their own position. */
    @Test
    public void checkSalaryLinkShowsTheHotPositions() {
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=185");
        assertTrue(host.runUntil(() -> host.top() instanceof CheckSalaryActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("与你相关", "添加你的薪资及职位信息", "热门职位",
                "Java开发", "UI设计师", "运营专员"));
    }

    /**
     * A logged-in user's own row on the check-salary page opens the salary info form with what the
     * server holds; submitting it reaches the server and closes the form.
     */
    @Test
    public void ownRowOpensTheSalaryInfoFormWhichSubmits() {
        logInAs("13800000001");
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=185");
        assertTrue(host.runUntil(() -> host.top() instanceof CheckSalaryActivity
                && host.visibleTexts().contains("添加你的薪资及职位信息"), 10000));
        assertTrue(tapRow("添加你的薪资及职位信息"));
        assertTrue(host.runUntil(() -> host.top() instanceof CompleteSalaryInfoActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("18000", "北京", "Android开发", "3-5年"));
        assertTrue(host.click("提交"));
        assertTrue(host.runUntil(() -> host.top() instanceof CheckSalaryActivity, 10000));
        assertEquals(1, server.getStore().collection("hostB12SalaryInfos").size());
        assertEquals("100102", server.getStore().collection("hostB12SalaryInfos").get(0)
                .getAsJsonObject().get("position").getAsString());
    }

    /** A guest's salary info (the complete-salary link) is refused by the server: the form stays open. */
    @Test
    public void guestSalaryInfoIsNotSaved() {
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=186");
        assertTrue(host.runUntil(() -> host.top() instanceof CompleteSalaryInfoActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("18000", "北京"));
        CompleteSalaryInfoActivity form = (CompleteSalaryInfoActivity) host.top();
        int before = server.getStore().collection("hostB12SalaryInfos").size();
        assertTrue(host.click("提交"));
        host.runUntil(() -> false, 2000);
        assertFalse(form.isFinishing());
        assertEquals(before, server.getStore().collection("hostB12SalaryInfos").size());
    }

    /** The interview list's position picker shows the groups and the chosen group's positions. */
    @Test
    public void interviewPositionPickerShowsGroupsAndPicks() {
        RouteNavigator.Companion.openCompanyInterviewList(1001L, "c1001", 0L, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof SelectPositionInterviewActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("选择职位", "技术", "产品", "Android开发", "后端开发"));
        assertTrue(tapRow("产品"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("产品经理"));
        SelectPositionInterviewActivity picker = (SelectPositionInterviewActivity) host.top();
        assertTrue(tapRow("产品经理"));
        assertTrue(host.runUntil(picker::isFinishing, 5000));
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
