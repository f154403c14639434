package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReplyComment;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicItem;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDetailActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicAllCommentReplyActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/** A topic post comment's full thread ("all replies"), against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CommentThreadAndTopicJobsTest {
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
        AppHost.awaitStartup();
    }

    @After
    public void stop() {
        if (host != null) {
            host.close();
        }
    }

    private void homeLoggedIn(String phone) {
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
            assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
        }
        logInAs(phone);
    }

    private boolean replyStored(String text, long reviewId) {
        for (JsonElement e : server.getStore().collection("dynamicComments")) {
            if (e.toString().contains(text) && e.getAsJsonObject().get("reviewId").getAsLong() == reviewId) {
                return true;
            }
        }
        return false;
    }

    /** The thread's list (a KZRefreshRecyclerView, read through its adapter as the other list tests do). */
    private BaseQuickAdapter<?, ?> thread() {
        return ((KZRefreshRecyclerView) host.top().findViewById(R.id.refreshLayout)).getAdapter();
    }

    /** The text the list's header (the comment) shows in the view [id]. */
    private String header(int id) {
        TextView view = thread().getHeaderLayout().findViewById(id);
        return view == null ? "" : String.valueOf(view.getText());
    }

    private boolean replyListed(String text) {
        for (Object o : thread().getData()) {
            if (text.equals(((ReplyComment) o).getContent())) {
                return true;
            }
        }
        return false;
    }

    /** A comment's thread opens with the comment and its author; a reply typed there reaches the server under that comment and shows. */
    @Test
    public void aCommentThreadShowsAndTakesAReply() {
        homeLoggedIn("13800011101");
        CommentNavigator.INSTANCE.navigate(null, 6001, 6102, 7301, 0, "", false);
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDynamicAllCommentReplyActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("回复 求职小王:"), 10000));
        assertTrue(host.visibleTexts().contains("全部回复"));
        assertTrue(header(R.id.tvCommentContent).equals("写进合同里才算数。"));
        assertTrue(header(R.id.tvUserName).equals("求职小王"));
        host.top().findViewById(R.id.icBottomDisplayComment).performClick();
        host.step();
        EditText input = host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.eetChat);
        input.setText("试用期工资也要写清楚");
        host.top().findViewById(R.id.icBottomWriteComment).findViewById(R.id.tvPublish).performClick();
        assertTrue(host.runUntil(() -> replyStored("试用期工资也要写清楚", 7301), 10000));
        assertTrue(host.runUntil(() -> replyListed("试用期工资也要写清楚"), 10000));
    }

    /** A thread whose comment is gone (error 44) says so and closes. */
    @Test
    public void aDeletedCommentsThreadCloses() {
        homeLoggedIn("13800011102");
        CommentNavigator.INSTANCE.navigate(null, 6001, 6102, 7399, 0, "", false);
        boolean told = host.runUntil(() -> ShadowToast.showedToast("当前内容已删除"), 15000);
        assertTrue(ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast() + " " + host.top(), told);
        assertTrue(host.runUntil(() -> !(host.top() instanceof TopicDynamicAllCommentReplyActivity), 5000));
    }

    /** Whether a post list of the page (its KZRefreshRecyclerViews, read through their adapters) holds a post with [text]. */
    private static boolean postListed(View view, String text) {
        if (view instanceof KZRefreshRecyclerView) {
            BaseQuickAdapter<?, ?> adapter = ((KZRefreshRecyclerView) view).getAdapter();
            for (Object o : adapter == null ? java.util.Collections.emptyList() : adapter.getData()) {
                if (o instanceof TopicDynamicItem && text.equals(((TopicDynamicItem) o).getText())) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (postListed(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A topic tap (CommentNavigator.openTopic) opens the topic's page with its title and its posts. */
    @Test
    public void aTopicOpensWithItsTitleAndPosts() {
        homeLoggedIn("13800011103");
        CommentNavigator.INSTANCE.openTopic(null, 6001);
        assertTrue(host.runUntil(() -> host.top() instanceof TopicDetailActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("# 面试避坑指南"), 10000));
        assertTrue(host.runUntil(() -> postListed(host.top().getWindow().getDecorView(), "笔试前一定要问清楚岗位职责。"), 10000));
    }

    /** "See more" of a topic page's may-like row opens the all-topics page by class name: the seeded categories as tabs, and their topics. */
    @Test
    public void allTopicsShowCategoriesAndTopics() {
        homeLoggedIn("13800011104");
        host.top().startActivity(new Intent().setClassName(host.top(), "com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity")
                .putExtra("com.melrotor.renlebex.bundle_LONG", 0L));
        assertTrue(host.runUntil(() -> host.top() instanceof AllTopicListActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("职场"), 10000));
        assertTrue(host.runUntil(() -> topicTitles().contains("第一份工作"), 10000));
    }

    private java.util.List<String> topicTitles() {
        java.util.List<String> titles = new java.util.ArrayList<>();
        BaseQuickAdapter<?, ?> adapter = ((KZRefreshRecyclerView) host.top().findViewById(R.id.topic_list_view)).getAdapter();
        for (Object o : adapter == null ? java.util.Collections.emptyList() : adapter.getData()) {
            titles.add(((TopicBean2) o).getTitle());
        }
        return titles;
    }

    static class Outcome<T extends ApiResult> extends ApiCallback<T> {
        T result;
        boolean done;

        @Override
        public void onHttpSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onHttpFail(int errCode, String message) {
            done = true;
        }
    }

    static class Plain extends Outcome<ApiResult<Map<String, Object>>> {
    }

    static class Login extends Outcome<UserResult> {
    }

    private void logInAs(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        Plain sent = new Plain();
        ApiClient.getInstance().postAsync("applyActiveCode", sms, sent);
        assertTrue(host.runUntil(() -> sent.done, 10000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        Login in = new Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.done, 10000));
        UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> Unit.INSTANCE);
        assertTrue(host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 5000));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
