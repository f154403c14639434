package com.melrotor.renlebex.app.kotlin.mainmodule;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.fragment.NoviceVillageFragment;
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
 * The main screen and its home feed, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class HomeJobsTest {
    /** One server for the class: the app keeps the API address it read first (ApiPaths.apiBase). */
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
    }

    @After
    public void stop() {
        if (host != null) {
            host.close();
        }
    }

    private AppHost home() {
        host = new AppHost().startFromLauncher();
        assertTrue("home opens", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    @Test
    public void homeFeedShowsTheRecommendedCards() {
        AppHost host = home();
        boolean cards = host.runUntil(() -> host.visibleTexts().contains("星河科技") && host.visibleTexts().contains("求职小王"), 15000);
        assertTrue(String.valueOf(host.visibleTexts()), cards);
    }

    private static boolean shown(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** A tap on a text lands on the clickable view that holds it. */
    private void tap(String text) {
        for (View window : host.windows()) {
            for (View v : window.getTouchables()) {
                if (v instanceof android.view.ViewGroup && hasText((android.view.ViewGroup) v, text)) {
                    v.performClick();
                    host.step();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    private static boolean hasText(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) c).getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bottomTabsSwitchAndMyTabAsksAGuestToLogIn() {
        AppHost host = home();
        MainActivity main = (MainActivity) host.top();
        tap("新手村");
        assertTrue(host.runUntil(() -> shown(main, NoviceVillageFragment.class), 5000));

        tap("我的");
        assertTrue("login for a guest", host.runUntil(() -> host.top() instanceof InputPhoneActivity, 5000));
        // the bar falls back to the tab the guest came from
        assertTrue(host.runUntil(() -> shown(main, NoviceVillageFragment.class), 5000));
    }
}
