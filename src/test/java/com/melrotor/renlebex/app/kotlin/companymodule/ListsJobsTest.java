package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakPromiseActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakPromiseDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentListActivity;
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
import app.prefs.PreferenceStore;
import app.host.HostManager;

/**
 * Company record list screens (jobs 16 and 18), opened by their routes against the API server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ListsJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startServerAndAgree() throws IOException {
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
    public void stop() {
        host.close();
    }

    /** Job 18: the patent route lists the company's patents. */
    @Test
    public void patentListShowsTheCompanysPatents() {
        KzRouter.intentPatentList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof PatentListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("一种消息推送的方法") && host.visibleTexts().contains("发明专利"), 10000));
    }

    /** Job 16: the break-promise route lists the company's court cases; a row opens its detail. */
    @Test
    public void breakPromiseListShowsTheCases() {
        KzRouter.intentBreakPromiseList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof BreakPromiseActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("(2021)京0105执1234号"), 10000));
        com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper list = host.top().findViewById(com.melrotor.renlebex.app.R.id.listView);
        list.getMRecyclerView().getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof BreakPromiseDetailActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("全部未履行") && host.visibleTexts().contains("北京市朝阳区人民法院"), 10000));
    }
}
