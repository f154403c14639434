package com.melrotor.renlebex.app.kotlin.usermodule;

import com.melrotor.renlebex.app.kotlin.companymodule.WriteReviewAndSalaryJobsTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AnswerDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.report.ReportActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageFragment;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.UserChatGroupListFragment;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import app.interview.UserChatGroup;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import app.share2.WeChatShareHelper;
import mqtt.bussiness.chat.activity.ChatActivity;

/**
 * Reporting an answer, paying a one-to-one chat's fee and the groups of a user who joined none, from the
 * launcher and the app's push links against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ReportPayGroupsJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startHome() throws IOException {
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
        assertTrue("home", host.runUntil(() -> {
            if (host.top() instanceof TriggerLoginDialogActivity) {
                host.top().finish();
            }
            return host.top() instanceof MainActivity;
        }, 60000));
    }

    @After
    public void close() {
        host.close();
        // the login user lives on in this JVM; each test starts logged out
        UserManagerV2.INSTANCE.logout("", false);
    }

    /** An answer reported from its page's ⋯ with a reason and a text says 举报成功, and the stand-in holds the report. */
    @Test
    public void answerReportedFromItsPageIsStored() {
        logIn("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=114&params="
                + android.net.Uri.encode("{\"replyId\":7101,\"questionId\":7001}"));
        assertTrue(host.runUntil(() -> host.top() instanceof AnswerDetailActivity
                && host.visibleTexts().contains("打工人阿杰"), 15000));
        host.top().findViewById(R.id.ivRightImageKt).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("广告"), 5000));
        // the reason's row takes the tap, not its text
        clickable(find("广告")).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof ReportActivity, 5000));
        ReportActivity report = (ReportActivity) host.top();
        ((EditText) report.findViewById(R.id.etContent)).setText("回答里夹带培训广告");
        assertTrue(host.click("提交"));
        assertTrue(host.runUntil(() -> toastShown("举报成功") && report.isFinishing(), 10000));
        JsonObject stored = server.getStore().collection("reports").get(0).getAsJsonObject();
        assertEquals("回答里夹带培训广告", stored.get("reason").getAsString());
        assertEquals(1, stored.get("type").getAsInt());
        assertEquals(7101L, stored.get("targetUserId").getAsLong());
        assertEquals(UserManagerV2.INSTANCE.getUserId(), stored.get("userId").getAsLong());
    }

    /**
     * The fee of user 6012's chat confirmed in the pay sheet: the wallet's 12.80 does not cover 19.90, so the stand-in's
     * order goes to WeChat pay; nothing reports it paid, and the chat keeps its pay bar.
     */
    @Test
    public void chatFeeConfirmedGoesToWeChatPayAndStaysUnpaid() {
        logIn("13800000001");
        List<Object> sent = new ArrayList<>();
        IWXAPI sdk = WeChatShareHelper.api;
        WeChatShareHelper.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    return method.invoke(sdk, args);
                });
        try {
            PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=101&params="
                    + android.net.Uri.encode("{\"toUid\":6012,\"name\":\"周HR\"}"));
            assertTrue(host.runUntil(() -> host.top() instanceof ChatActivity && host.visibleTexts().contains("29.90元"), 15000));
            host.top().findViewById(R.id.ll_contacts).performClick();
            assertTrue(host.runUntil(() -> host.visibleTexts().contains("12.80") && host.visibleTexts().contains("7.10"), 10000));
            View confirm = null;
            for (View window : host.windows()) {
                if (window.findViewById(R.id.tv_submit) != null) {
                    confirm = window.findViewById(R.id.tv_submit);
                }
            }
            confirm.performClick();
            assertTrue("handed to WeChat pay", host.runUntil(() -> !sent.isEmpty(), 10000));
            JsonObject order = server.getStore().collection("payOrders").get(0).getAsJsonObject();
            assertEquals(6012L, order.get("toId").getAsLong());
            assertEquals(710, order.get("wxAmount").getAsInt());
            assertEquals(1280, order.get("wcAmount").getAsInt());
            PayReq req = (PayReq) sent.get(0);
            assertEquals("wx" + order.get("detailNo").getAsLong(), req.prepayId);
            assertEquals("Sign=WXPay", req.packageValue);
            assertEquals(String.valueOf(order.get("createTime").getAsLong()), req.timeStamp);

            // WeChat is not installed: nothing comes back, the chat is not paid and keeps its pay bar.
            assertFalse(host.runUntil(() -> server.getStore().callsOf("wc.recharge") > 0, 2000));
            for (JsonElement e : server.getStore().collection("chatStates")) {
                if (e.getAsJsonObject().get("userId").getAsLong() == 6012) {
                    assertEquals(0, e.getAsJsonObject().get("payStatus").getAsInt());
                }
            }
            assertTrue(host.visibleTexts().contains("29.90元"));
        } finally {
            WeChatShareHelper.api = sdk;
        }
    }

    /** A new user's groups tab recommends groups; after joining one from its card, the tab lists that group. */
    @Test
    public void newUserJoinsARecommendedGroupAndTheTabListsIt() throws Exception {
        logIn("13900005301");
        ((ViewGroup) host.top().findViewById(R.id.homeTabLayout)).getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> myPage() != null && myPage().getView() != null, 10000));
        ((androidx.viewpager2.widget.ViewPager2) myPage().getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue("recommended: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("星河科技交流群")
                && host.visibleTexts().contains("36人"), 10000));
        shownCard().findViewById(R.id.ivNext).performClick();
        assertTrue("next card: " + host.visibleTexts(), host.runUntil(() -> shownCard() != null
                && ((TextView) shownCard().findViewById(R.id.tvGroupName)).getText().toString().equals("云帆网络交流群"), 10000));
        Activity main = host.top();
        shownCard().findViewById(R.id.clRecommendItemContent).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.krlJoinGroup).getVisibility() == View.VISIBLE, 15000));
        // what the system does to my page under the group chat: it is paused and stopped, and comes back when the chat closes
        android.app.Instrumentation system = ((android.app.ActivityThread) org.robolectric.RuntimeEnvironment.getActivityThread()).getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        assertTrue(host.click("加入讨论"));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("前员工"), 10000));
        assertTrue(host.click("前员工"));
        assertTrue(host.click("加入"));
        assertTrue("member", host.runUntil(() -> host.top().findViewById(R.id.krlJoinGroup).getVisibility() != View.VISIBLE, 10000));
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() == main, 10000));
        system.callActivityOnResume(main);
        // the resume's last step, which resumes the page's fragments
        java.lang.reflect.Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(main);

        KZRecyclerViewWrapperV2 groups = groupsTab().getView().findViewById(R.id.recyclerView);
        assertTrue("my group listed: " + host.visibleTexts(), host.runUntil(() -> groups.getAdapter().getData().size() == 1
                && "云帆网络交流群".equals(((UserChatGroup) groups.getAdapter().getData().get(0)).getName())
                && host.visibleTexts().contains("云帆网络交流群") && !groups.getEmptyView().isShown(), 10000));
    }

    /** Logs in through the app's own SMS login calls; an unknown phone becomes a new user. */
    private void logIn(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        ApiClient.getInstance().postAsync("applyActiveCode", sms, new WriteReviewAndSalaryJobsTest.Login());
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 5000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        WriteReviewAndSalaryJobsTest.Login in = new WriteReviewAndSalaryJobsTest.Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.result != null, 5000));
        UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> kotlin.Unit.INSTANCE);
    }

    /** Whether a toast showed the text (the app's toasts carry it in their own view). */
    private boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(host.application()).getShownToasts()) {
            if (toast.getView() != null && find(toast.getView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    private View find(String text) {
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** The row a text sits in: the nearest view that takes taps. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private androidx.fragment.app.Fragment myPage() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyHomePageFragment) {
                return f;
            }
        }
        return null;
    }

    private androidx.fragment.app.Fragment groupsTab() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserChatGroupListFragment) {
                return f;
            }
        }
        return null;
    }

    /** The recommended group card the pager shows now. */
    private View shownCard() {
        androidx.viewpager2.widget.ViewPager2 pager = groupsTab().getView().findViewById(R.id.vpRecommand);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }
}
