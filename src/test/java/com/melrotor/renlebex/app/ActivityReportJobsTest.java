package com.melrotor.renlebex.app;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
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
 * The app's activity reports (analytics.ActiveLogRequest, API appActiveLog) reach the API server
 * stand-in: the start, the foreground change, the home feed's cards seen and a bottom tab switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ActivityReportJobsTest {
    /** One server for the class: the app keeps the API address it read first (ApiPaths.apiBase). */
    private static ApiServer server;
    private AppHost host;
    /** The number of reports the server held before the step under test: the newer ones stand first. */
    private int mark;

    @Before
    public void startFromTheLauncher() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        mark = server.getStore().collection("activeLog").size();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    /** The report of that action sent since the mark, whose param has that value (null: any value), or null. */
    private JsonObject logged(String action, String param, String value) {
        com.google.gson.JsonArray all = server.getStore().collection("activeLog");
        for (int i = 0; i < all.size() - mark; i++) {
            JsonObject log = all.get(i).getAsJsonObject();
            if (log.has("action") && action.equals(log.get("action").getAsString())
                    && (param == null || (log.has(param) && value.equals(log.get(param).getAsString())))) {
                return log;
            }
        }
        return null;
    }

    /** Lets the start's own reports arrive, then marks the reports sent so far. */
    private void settle() {
        assertTrue(host.runUntil(() -> logged("app_wake", null, null) != null, 10000));
        host.runUntil(() -> false, 1500);
        mark = server.getStore().collection("activeLog").size();
    }

    private void tap(String text) {
        for (View window : host.windows()) {
            for (View v : window.getTouchables()) {
                if (v instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) v;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View c = group.getChildAt(i);
                        if (c instanceof TextView && text.contentEquals(((TextView) c).getText())) {
                            v.performClick();
                            host.step();
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The main screen reports the wake-up and the first foreground change with the notification state. */
    @Test
    public void theStartIsReportedToTheServer() {
        assertTrue(String.valueOf(server.getStore().collection("activeLog")),
                host.runUntil(() -> logged("app_wake", null, null) != null && logged("app-active-push", null, null) != null, 10000));
        String push = logged("app-active-push", null, null).get("value").getAsString();
        assertTrue(push, push.equals("0") || push.equals("1"));
    }

    /** The home feed's interview cards report that they were seen, with their ids and places. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theHomeFeedsCardsReportThatTheyWereSeen() {
        assertTrue(String.valueOf(server.getStore().collection("activeLog")),
                host.runUntil(() -> logged("interview_card_expose", "targetId", "i2001") != null, 15000));
        assertTrue(logged("interview_card_expose", "targetId", "i2001").get("index").getAsInt() == 0);
    }

    /** A bottom tab switch is reported with the tab's place counted from 1, the novice village being the second. */
    @Test
    public void aTabSwitchIsReportedWithItsPlace() {
        settle();
        tap("新手村");
        assertTrue(String.valueOf(server.getStore().collection("activeLog")),
                host.runUntil(() -> logged("index_tab_switch", "index", "2") != null, 10000));
    }
}
