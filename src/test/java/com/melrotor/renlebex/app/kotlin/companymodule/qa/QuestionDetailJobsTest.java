package com.melrotor.renlebex.app.kotlin.companymodule.qa;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.QuestionDetailActivityV2;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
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
 * Questions and answers (jobs 31, 38): a question's detail with its answers, from the launcher
 * against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class QuestionDetailJobsTest {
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

    /** The question's title and its answers come from one batch request; a question with none offers to write one. */
    @Test
    public void questionDetailShowsTheQuestionAndItsAnswers() {
        CommentNavigator.openQuestion(host.top(), 7001L, "", null, false);
        assertTrue(host.runUntil(() -> host.top() instanceof QuestionDetailActivityV2, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技的加班情况怎么样？", "打工人阿杰", "项目上线前会忙一些，平时正常。"));

        CommentNavigator.openQuestion(host.top(), 7002L, "", null, false);
        assertTrue(String.valueOf(host.visibleTexts()), shows("蓝鲸教育的试用期多久？", "还没有回答", "写回答"));
    }

    /** A guest who follows the question is asked to log in first. */
    @Test
    public void guestFollowingAQuestionIsAskedToLogIn() {
        CommentNavigator.openQuestion(host.top(), 7003L, "", null, false);
        assertTrue(host.runUntil(() -> host.top() instanceof QuestionDetailActivityV2, 10000));
        assertTrue(shows("远航电商的年终奖一般几个月？"));
        assertTrue(host.click("Focus question"));
        host.step();
        assertTrue(host.runUntil(() -> !(host.top() instanceof QuestionDetailActivityV2), 10000));
    }
}
