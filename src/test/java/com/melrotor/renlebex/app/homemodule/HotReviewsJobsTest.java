package com.melrotor.renlebex.app.homemodule;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.homemodule.view.HotCompanyReviewActivity;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2;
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
 * Hot reviews (the older hot UGC feed screen): reviews, interviews and answers of
 * "hot.ugc.list.v3", from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class HotReviewsJobsTest {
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

    /**
     * Each feed entry becomes the row of its kind: a review and an interview with their company,
     * title and text, and an answer under its question; an answer count the server leaves empty
     * reads "暂无回答".
     */
    @Test
    public void hotReviewsShowReviewsInterviewsAndAnswers() {
        HotCompanyReviewActivity.start();
        assertTrue(host.runUntil(() -> host.top() instanceof HotCompanyReviewActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技", "团队氛围好，成长快", "的点评",
                "同事都很愿意分享，项目节奏紧但有收获。"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("蓝鲸教育", "三轮面试，问得很细", "的面试", "教研专员"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技的加班情况怎么样？", "忙季会加班，平时基本准点下班。",
                "热心网友小周", "暂无回答"));
    }

    /** With no screen open, start() opens the hot reviews from the application context. */
    @Test
    public void startOpensTheHotReviewsWithNoScreenOpen() {
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() == null, 10000));
        HotCompanyReviewActivity.start();
        assertTrue(host.runUntil(() -> host.top() instanceof HotCompanyReviewActivity, 10000));
    }

    /** A company name on a row opens that company's page. */
    @Test
    public void companyOnAHotRowOpensItsPage() {
        HotCompanyReviewActivity.start();
        assertTrue(host.runUntil(() -> host.top() instanceof HotCompanyReviewActivity, 10000));
        assertTrue(shows("蓝鲸教育"));
        assertTrue(host.click("蓝鲸教育"));
        assertTrue(String.valueOf(host.top()), host.runUntil(() -> host.top().getClass().getSimpleName().startsWith("CompanyActivity"), 10000));
    }

    /** The search title opens the search across companies, posts and users. */
    @Test
    public void searchTitleOpensTheSearch() {
        HotCompanyReviewActivity.start();
        assertTrue(host.runUntil(() -> host.top() instanceof HotCompanyReviewActivity, 10000));
        assertTrue(shows("搜索"));
        assertTrue(host.click("搜索"));
        assertTrue(String.valueOf(host.top()), host.runUntil(() -> host.top() instanceof SearchActivityV2, 10000));
    }
}
