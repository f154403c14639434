package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The interview guide detail (route /kz/route_interview_guide_detail): its card, flow, sources,
 * questions and handpicked interviews from one batch request, from the launcher against the API
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class InterviewGuideJobsTest {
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
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 10000));
    }

    @After
    public void close() {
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

    /** A tab of the strip takes the tap on its whole cell (the strip's row holds one cell per tab). */
    private boolean tapTab(String title) {
        CommonTabLayout tabs = host.top().findViewById(R.id.stlTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTitleView(i).getText())) {
                ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
                host.step();
                return true;
            }
        }
        return false;
    }

    /**
     * The guide's card heads the page with one tab for each section it has; the question and the
     * handpicked interview tabs scroll the list to their rows.
     */
    @Test
    public void guideDetailShowsTheGuideAndItsTabsScrollToTheSections() {
        KzRouter.Companion.openInterviewGuideDetail("guideB11a", 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewGuideDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("Android开发 面试指南", "北辰智造", "# Android开发 的面试指南",
                "更新时间 2023-06-01", "订阅指南", "面试流程", "面试来源", "面试问题", "精选面试", "技术面", "HR面"));

        assertTrue(tapTab("面试来源"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("校园招聘", "55.0%"));

        assertTrue(tapTab("面试问题"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("请讲讲Activity的启动模式", "3 条回答", "来自 北辰智造 的面试"));

        assertTrue(tapTab("精选面试"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("安卓小林", "Android开发工程师"));
    }

    /** A guide the server doesn't know keeps the plain title and shows no card. */
    @Test
    public void unknownGuideShowsNoCard() {
        KzRouter.Companion.openInterviewGuideDetail("guideB11-none", 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewGuideDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("面试指南"));
        host.runUntil(() -> false, 2000);
        assertFalse(String.valueOf(host.visibleTexts()), host.visibleTexts().contains("订阅指南"));
        assertFalse(String.valueOf(host.visibleTexts()), host.visibleTexts().contains("北辰智造"));
    }
}
