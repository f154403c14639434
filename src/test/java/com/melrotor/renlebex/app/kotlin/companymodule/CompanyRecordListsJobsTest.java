package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BeExecutorDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BeExecutorListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyWechatWeiboListActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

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
 * The list screens that lead to a company's legal records and licences (jobs 16 and 17), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyRecordListsJobsTest {

    private static ApiServer server;

    private AppHost startHome() {
        if (server == null) {
            try {
                server = ApiServer.start(0, new File("stubs/server/seed.json"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    private void waitForText(AppHost host, String text) {
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains(text), 10000));
    }

    /** Job 16: the persons-subject-to-execution list shows the company's rows, and a row opens its detail. */
    @Test
    public void beExecutorListShowsRowsAndOpensTheDetail() {
        AppHost host = startHome();
        KzRouter.intentBeExecutor(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof BeExecutorListActivity, 10000));
        waitForText(host, "(2022)京0105执901号");
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.listView);
        list.getMRecyclerView().getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof BeExecutorDetailActivity, 10000));
        waitForText(host, "91110108MA01XYZ12K");
        host.close();
    }

    /** Job 17: the WeChat/Weibo list opened from the company's card shows this company's accounts on both tabs. */
    @Test
    public void wechatWeiboListShowsTheCompanysAccounts() {
        AppHost host = startHome();
        KzRouter.intentCompanyWechatWeiboList(1001L, "c1001", 1, 1);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyWechatWeiboListActivity, 10000));
        waitForText(host, "星河科技招聘");
        assertTrue(host.visibleTexts().contains("微信号：xinghe_hr"));
        assertFalse(host.visibleTexts().contains("远山资本"));
        waitForText(host, "星河科技官方微博");
        host.close();
    }
}
