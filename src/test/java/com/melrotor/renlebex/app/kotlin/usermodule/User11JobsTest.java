package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity;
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
 * Another user's page (the older user detail that the comment and topic lists open through
 * UserDetailActivity.start and CommentNavigator.startDetail), from the launcher against the API
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class User11JobsTest {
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
}
