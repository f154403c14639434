package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.HomeUgcPublishSheetFragment;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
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
import app.push.PushRouter;

/**
 * The publish sheet and the topic screens beyond the square, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class TopicMoreJobsTest {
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

    private void open(String route) {
        Router.startUri(host.top(), route);
        host.step();
    }

    private HomeUgcPublishSheetFragment sheet() {
        return (HomeUgcPublishSheetFragment) ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("publish");
    }

    /** A guest is greeted without a name. */
    @Test
    public void pushCode112OpensThePublishSheetAndItsCloseButtonClosesIt() {
        home();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=112");
        assertTrue(String.valueOf(host.visibleTexts()), shows("Hi", "发动态", "提问题", "写面经"));
        View close = sheet().getDialog().findViewById(R.id.iv_close_popup);
        close.performClick();
        host.step();
        assertTrue(host.runUntil(() -> !host.visibleTexts().contains("发动态"), 5000));
    }

    /** Push code 176 opens the topic's own page: its name, follower count and cards (a recommended topics card too) come from topic.content.list. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void pushCode176OpensTheTopicPageWithItsCards() {
        home();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=176&params=" + android.net.Uri.encode("{\"encTopicId\":\"t6001\"}"));
        assertTrue(shows("#面试避坑指南", "128人关注", "笔试前一定要问清楚岗位职责。", "第一份工作", "86人关注"));
        assertTrue(host.top() instanceof com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicInterviewCommentActivity);
    }
}
