package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.ConfirmPositionAuthInfoActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectServiceTypeActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.AllGuruActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.GuruActivity;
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
import com.google.gson.Gson;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Another user's page (the older user detail that the comment and topic lists open through
 * UserDetailActivity.start and CommentNavigator.startDetail), from the launcher against the API
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class UserPageAndHelpersJobsTest {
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

    /** The page shows the user's head (name, work, counts) and the record tab's work and interests. */
    @Test
    public void anotherUsersPageShowsTheirHeadAndRecord() {
        UserDetailActivity.start(8101L, "");
        assertTrue(host.runUntil(() -> host.top() instanceof UserDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()),
                shows("林间漫步者", "星河科技 · 产品经理", "21", "已实名认证", "星河科技有限公司", "互联网", "产品经理"));
    }

    /** A guest who follows the user is asked to log in first. */
    @Test
    public void guestFollowingTheUserIsAskedToLogIn() {
        UserDetailActivity.start(8101L, "林间漫步者");
        assertTrue(host.runUntil(() -> host.top() instanceof UserDetailActivity, 10000));
        assertTrue(shows("林间漫步者", "Add for attention"));
        assertTrue(host.click("Add for attention"));
        host.step();
        assertTrue(host.runUntil(() -> !(host.top() instanceof UserDetailActivity), 10000));
    }

    /**
     * Helper certification: the service types come from the server; picking one and going on
     * opens the position step, filled from the user's first work experience and skill tags.
     */
    @Test
    public void pickedServiceTypeLeadsToThePositionStepFilledFromTheProfile() {
        UserManagerV2.INSTANCE.updateLoginUser(new Gson().fromJson("{\"id\": 5001, \"userId\": 5001, \"nickName\": \"求职小王\","
                + " \"workExps\": [{\"workId\": 61, \"companyId\": 1001, \"companyName\": \"星河科技有限公司\", \"positionName\": \"产品\","
                + " \"positionId\": 2001, \"jobTitle\": \"产品经理\", \"workBeginYear\": 2019, \"workEndYear\": 9999}],"
                + " \"workEmphasis\": [\"需求分析\", \"原型设计\"]}", UserInfo.class));
        try {
            CommentNavigator.ActionRouterHelper.INSTANCE.openRecertifyPage(null);
            assertTrue(host.runUntil(() -> host.top() instanceof SelectServiceTypeActivity, 10000));
            assertTrue(String.valueOf(host.visibleTexts()), shows("面试辅导", "简历修改", "职业规划"));
            assertTrue(host.click("简历修改"));
            host.top().findViewById(com.melrotor.renlebex.app.R.id.btnNext).performClick();
            assertTrue(host.runUntil(() -> host.top() instanceof ConfirmPositionAuthInfoActivity, 10000));
            assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技有限公司", "产品", "产品经理", "2019- 至今", "2个标签"));
        } finally {
            UserManagerV2.INSTANCE.resetTicket();
        }
    }

    /**
     * The helpers' home, as the certification result's "claim" button opens it, lists the requests
     * for help of its first tab.
     */
    @Test
    public void helpersHomeListsTheRequestsForHelp() {
        CommentNavigator.ActionRouterHelper.INSTANCE.openClaimPage(null, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()),
                shows("林间漫步者", "产品经理转行做数据分析，需要补哪些技能？", "2位老鸟认领", "#职业规划", "#数据分析"));
        // closed here, while its notice row's screen receiver is still registered
        host.top().finish();
        assertTrue(host.runUntil(() -> !(host.top() instanceof GuruActivity), 10000));
    }

    /**
     * The helpers' home's "more helpers" opens all helpers, listed from the server under the job,
     * price and sort filters; the sort filter drops down its choices and picking one names the tab.
     */
    @Test
    public void moreHelpersFromTheHelpersHomeListsAllHelpersWithTheirFilters() {
        CommentNavigator.ActionRouterHelper.INSTANCE.openClaimPage(null, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity
                && host.top().findViewById(com.melrotor.renlebex.app.R.id.tvCheckMoreGuruList) != null, 10000));
        host.top().findViewById(com.melrotor.renlebex.app.R.id.tvCheckMoreGuruList).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AllGuruActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("全部职位", "价格", "综合",
                "林间漫步者", "星河科技 · 产品经理", "擅长：需求分析、原型设计", "帮助过 21 人", "¥30/次"));

        android.view.ViewGroup bar = host.top().findViewById(com.melrotor.renlebex.app.R.id.filterBar);
        bar.getChildAt(2).performClick();
        assertTrue(String.valueOf(host.visibleTexts()), shows("综合排序", "最新入驻", "最热心", "最受欢迎", "最近活跃"));
        android.view.View choice = null;
        for (android.view.View window : host.windows()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            window.findViewsWithText(found, "最新入驻", android.view.View.FIND_VIEWS_WITH_TEXT);
            choice = found.isEmpty() ? choice : (android.view.View) found.get(0).getParent();
        }
        choice.performClick();
        host.step();
        assertTrue(host.runUntil(() -> !host.visibleTexts().contains("最热心") && host.visibleTexts().contains("最新入驻"), 5000));
        assertTrue(host.top() instanceof AllGuruActivity);
        // both closed here, as the helpers' home is in the test above
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity, 10000));
        host.top().finish();
        assertTrue(host.runUntil(() -> !(host.top() instanceof GuruActivity), 10000));
    }
}
