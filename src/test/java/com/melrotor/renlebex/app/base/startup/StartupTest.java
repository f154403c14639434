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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start from the launcher: the splash with the privacy agreement stands in front of the
 * launcher until the agreement is accepted; a decline shows the fallback list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class StartupTest {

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
