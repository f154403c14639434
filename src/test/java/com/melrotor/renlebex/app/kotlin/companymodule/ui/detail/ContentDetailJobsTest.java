package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * Reading content details and their comments, and writing answers and reviews, from the app's start
 * against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ContentDetailJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void start() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    private boolean shows(String text) {
        for (String t : host.visibleTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static String push(int target, String params) throws IOException {
        return "demoapp://app.example/openWith?target=" + target + "&params=" + URLEncoder.encode(params, "UTF-8");
    }

    @Test
    public void interviewCommentsFromAPushListTheInterviewsComments() throws IOException {
        PushRouter.INSTANCE.handleScheme(push(175, "{\"encInterviewId\":\"i9001\",\"encReviewId\":\"\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewCommentDialogActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("二面问得很细，提前准备项目经历"), 10000));
    }

    /** The dialog style lists the comments in the sliding panel, under their count. */
    @Test
    public void interviewCommentsInDialogStyleShowTheirCountInThePanel() {
        RouteNavigator.Companion.openInterviewCommentDialog(0L, "i9001", "", true, "");
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewCommentDialogActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("全部评论 · 1") && shows("二面问得很细"), 10000));
        assertFalse(host.top().findViewById(R.id.rvCommentListActivity).isShown());
    }

    @Test
    public void interviewQuestionFromAPushShowsTheQuestionAndItsAnswers() throws IOException {
        PushRouter.INSTANCE.handleScheme(push(152, "{\"encQuestionId\":\"q8001\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewQuestionDetailActivityV2, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("讲一讲你做过最难的一个项目"), 10000));
        assertTrue(shows("星河科技") && shows("面试达人"));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("讲清楚难点在哪、自己怎么拆解，最后用数据说明结果")
                && shows("我讲的是一次线上事故的排查过程"), 10000));
    }

    @Test
    public void reviewCommentThreadFromAPushShowsTheCommentAndItsReplies() throws IOException {
        PushRouter.INSTANCE.handleScheme(push(168, "{\"encBalaId\":\"b6001\",\"encReviewId\":\"rc1\",\"name\":\"老员工\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewCommentDialogActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("加班不算多，领导也讲道理"), 10000));
        // the replies follow the comment further down the list, once they have loaded
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.rvCommentListActivity);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> {
            list.scrollToLast();
            return shows("请问试用期多久");
        }, 5000));
        assertFalse(shows("另一条点评评论"));
    }
}
