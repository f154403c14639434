package com.melrotor.renlebex.app.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.WelcomeActivityV2;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment.FakeMainSplashFragment;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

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
 * The start from the launcher: the splash with the privacy agreement stands in front of the
 * launcher until the agreement is accepted; a decline shows the fallback list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class StartupTest {
    private static ApiServer server;

    /** The app's host settings point at the API server stand-in; the agreement is not given. */
    @Before
    public void pointAtTheServer() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
    }

    @Test
    public void firstRunAsksForTheAgreementDeclineShowsTheListAgreeOpensHome() {
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("agreement shown on the splash", host.runUntil(
                () -> host.top() instanceof WelcomeActivityV2 && host.visibleTexts().contains("拒绝"), 20000));
        assertFalse(PrivacyManager.hasAgreed());

        host.click("拒绝");
        WelcomeActivityV2 splash = (WelcomeActivityV2) host.top();
        assertTrue("fallback list after a decline", host.runUntil(() ->
                splash.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof FakeMainSplashFragment, 5000));
        assertTrue("the list shows the server's hot companies", host.runUntil(() -> host.visibleTexts().contains("星河科技"), 10000));
        assertFalse(PrivacyManager.hasAgreed());

        // A tap on the fallback list asks again; agreeing lets the splash finish and open home.
        splash.findViewById(R.id.click_view).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("同意"), 5000));
        host.click("同意");
        assertTrue("home after agreeing", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        assertTrue(PrivacyManager.hasAgreed());
        assertTrue(splash.isFinishing() || splash.isDestroyed());
        host.close();
    }
}
