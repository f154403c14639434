package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.CustomMadePlanActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceAllCoursesActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicSquareActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.sankuai.waimai.router.Router;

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
 * Topics and the novice village lessons, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class TopicJobsTest {
    /** One server for the class: the app keeps the API address it read first. */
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
        boolean opened = host.runUntil(() -> host.top() instanceof MainActivity
                || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            // a guest is asked to log in over home; the guest closes the prompt
            host.top().finish();
            opened = host.runUntil(() -> host.top() instanceof MainActivity, 5000);
        }
        assertTrue("home opens", opened);
        return host;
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

    /** A tap on a text lands on the clickable view that holds it (the bottom bar's tabs). */
    private void tap(String text) {
        for (View window : host.windows()) {
            for (View v : window.getTouchables()) {
                if (v instanceof ViewGroup && holds((ViewGroup) v, text)) {
                    v.performClick();
                    host.step();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    private static boolean holds(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText())) {
                return true;
            }
        }
        return false;
    }

    private void open(String route) {
        Router.startUri(host.top(), route);
        host.step();
    }

    @Test
    public void noviceTabShowsThePlanCardAndTheLessons() {
        home();
        tap("新手村");
        assertTrue(String.valueOf(host.visibleTexts()), shows("制定学习计划", "如何写一份好简历", "简历里的项目经历"));
    }

    @Test
    public void allCoursesListsTheGroups() {
        home();
        open("/kz/route_novice_all_courses");
        assertTrue(host.runUntil(() -> host.top() instanceof NoviceAllCoursesActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("简历 · 2", "面试 · 2"));
    }

    @Test
    public void aGuestsPlanIsRefusedAndTheGuestIsAskedToLogIn() {
        home();
        open("/kz/route_custom_made_plan");
        assertTrue(host.runUntil(() -> host.top() instanceof CustomMadePlanActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("简历"));
        // the courses come preselected; a guest's submission is answered with a login error code
        host.top().findViewById(com.melrotor.renlebex.app.R.id.stvComplete).performClick();
        assertTrue("a guest is asked to log in", host.runUntil(() -> host.top() instanceof TriggerLoginDialogActivity, 5000));
        assertTrue(server.getStore().collection("planDirs").isEmpty());
    }

    @Test
    public void topicSquareShowsHotTopicsAndTheirPosts() {
        home();
        open("/kz/route_topic_square");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicSquareActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("话题广场", "第一份工作", "#面试翻车现场", "入职第一周就跟着项目上线了"));
    }
}
