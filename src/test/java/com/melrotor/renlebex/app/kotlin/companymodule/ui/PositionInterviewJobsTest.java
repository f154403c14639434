package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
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
 * The position interview list from the app's protocol link, from the launcher against the API
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class PositionInterviewJobsTest {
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

    /** Link target 182 opens the position's interviews: the first group's first position and its interview only. */
    @Test
    public void positionInterviewLinkShowsThePositionsInterviews() {
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=182");
        assertTrue(host.runUntil(() -> host.top() instanceof PositionGroupInterviewActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("技术", "Android开发", "面经小王", "Android开发工程师",
                "说说 Handler 的消息机制"));
        assertTrue(String.valueOf(host.visibleTexts()), !host.visibleTexts().contains("面经小李"));
    }
}
