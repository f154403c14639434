package com.melrotor.renlebex.app.module;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.activity.personal.set_account.TermsActivity;
import com.sankuai.waimai.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs that only the older screens carry, reached from the app's start through its own router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class OldScreensJobsTest {

    @Test
    public void termsRouteOpensTheTermsScreen() {
        AppHost host = new AppHost().startFromLauncher();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("同意"), 20000));
        host.click("同意");
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));

        Router.startUri(host.top(), "/kz/route_terms");
        assertTrue("terms screen with its title", host.runUntil(() -> host.top() instanceof TermsActivity
                && host.visibleTexts().contains(host.top().getString(com.melrotor.renlebex.app.R.string.setting_terms)), 10000));
        host.close();
    }
}
