package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.StockFreezeListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.StockQualityListActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.AfterClass;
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
 * A company's frozen and pledged equity lists (job 16), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyStockListsJobsTest {

    private static ApiServer server;

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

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

    /** Job 16: the law-risk card's frozen-equity list shows this company's freezes only. */
    @Test
    public void stockFreezeListShowsTheCompanysFreezes() {
        AppHost host = startHome();
        KzRouter.intentStockFreezeList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof StockFreezeListActivity, 10000));
        waitForText(host, "(2023)京0108执保77号");
        assertTrue(host.visibleTexts().contains("200万元"));
        assertFalse(host.visibleTexts().contains("(2022)沪0115执保12号"));
        host.close();
    }

    /** Job 16: the index card's pledged-equity list shows this company's pledges with their status. */
    @Test
    public void stockQualityListShowsTheCompanysPledges() {
        AppHost host = startHome();
        RouteNavigator.Companion.openStockQualityList(2002L, "c2002");
        assertTrue(host.runUntil(() -> host.top() instanceof StockQualityListActivity, 10000));
        waitForText(host, "91310115MA1HABC34D_0002");
        assertTrue(host.visibleTexts().contains("无效"));
        assertFalse(host.visibleTexts().contains("91110108MA01XYZ12K_0001"));
        host.close();
    }
}
