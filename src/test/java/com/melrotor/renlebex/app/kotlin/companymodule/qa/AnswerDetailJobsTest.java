package com.melrotor.renlebex.app.kotlin.companymodule.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AnswerDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.QuestionAndAnswerActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.QuestionDetailActivityV2;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.KZClickLoadMoreView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Reading an answer (job 31): the answer's detail through the route /kz/answer_detail, from the
 * launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class AnswerDetailJobsTest {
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

    /** An answer of a question (opened as the question's answer rows open it) shows its author, question and comments. */
    @Test
    public void answerShowsAuthorQuestionAndComments() {
        CommentNavigator.openQuestion(host.top(), 7001L, "", null, false);
        assertTrue(host.runUntil(() -> host.top() instanceof QuestionDetailActivityV2, 10000));
        assertTrue(shows("项目上线前会忙一些，平时正常。"));
        CommentNavigator.openAnswer(7101L, 7001L, false, "");
        assertTrue(host.runUntil(() -> host.top() instanceof AnswerDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()),
                shows("打工人阿杰", "星河科技 · 后端开发", "星河科技的加班情况怎么样？", "谢谢分享，很有参考价值", "求职小白", "评论 1"));

        // The comments' order switch asks for the comments again in the other order.
        assertTrue(host.click("按热度"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("按时间", "谢谢分享，很有参考价值"));
    }

    /** A comment's "load more" left loading after a tap can still be moved on to show its failure. */
    @Test
    public void aLoadMoreLeftLoadingAfterATapCanShowItsFailure() {
        CommentNavigator.openAnswer(7101L, 7001L, false, "");
        assertTrue(host.runUntil(() -> host.top() instanceof AnswerDetailActivity, 10000));
        KZClickLoadMoreView more = new KZClickLoadMoreView(host.top());
        more.findViewById(R.id.load_more_load_end_view).performClick();
        assertEquals(View.VISIBLE, more.findViewById(R.id.load_more_loading_view).getVisibility());
        more.setStatus(more.getSTATUS_FAIL());
        assertEquals(View.VISIBLE, more.findViewById(R.id.load_more_load_fail_view).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.load_more_loading_view).getVisibility());
    }

    /** An answer the server no longer has closes its page with a notice. */
    @Test
    public void deletedAnswerClosesWithANotice() {
        CommentNavigator.openAnswer(7999L, 7001L, false, "");
        assertTrue(host.runUntil(() -> "当前内容已删除".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(host.runUntil(() -> !(host.top() instanceof AnswerDetailActivity), 5000));
        assertTrue(host.top() instanceof MainActivity);
    }

    /**
     * The Q&A page (opened by class name as the feed's Q&A label opens it) shows a tab per
     * category with that category's questions and their answers.
     */
    @Test
    public void qaPageShowsCategoryTabsWithTheirQuestions() {
        host.top().startActivity(new Intent().setClassName(host.top(),
                "com.melrotor.renlebex.app.kotlin.companymodule.ui.QuestionAndAnswerActivity"));
        assertTrue(host.runUntil(() -> host.top() instanceof QuestionAndAnswerActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()),
                shows("职场", "面试", "工作三年该不该跳槽？", "看成长空间，不只看涨薪。"));
    }
}
