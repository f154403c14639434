package com.melrotor.renlebex.app.kotlin.topicmodule;

import com.melrotor.renlebex.app.kotlin.companymodule.WriteReviewAndSalaryJobsTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicEditActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicInterviewCommentActivity;
import com.melrotor.renlebex.app.network.parmas.Params;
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
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import kotlin.Unit;

/**
 * My topic post: published from a topic's page to that topic and listed there, shown in my posts, edited
 * from its 编辑 and removed by its 删除 (also from the topic's page), as a logged-in user against the API server stand-in (seed.d/topic_posts.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class TopicPostEditJobsTest {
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
            UserManagerV2.INSTANCE.logout("", true);
            host.close();
        }
    }

    /** 发布 on a topic's page posts to that topic and lists it there; the post shows in my posts, 编辑 opens it filled and saves, 删除 removes it. */
    @Test
    public void myPostFromATopicsPageIsEditedAndDeletedFromMyPosts() throws InterruptedException {
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
            assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
        }
        logInAs("13800052001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=176&params=" + Uri.encode("{\"encTopicId\":\"t6001\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof TopicInterviewCommentActivity && host.visibleTexts().contains("#面试避坑指南"), 15000));
        host.top().findViewById(R.id.stvPublishTopic).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicEditActivity, 5000));
        EditText input = host.top().findViewById(R.id.etInputContent);
        // the topic is put first, then the cursor after it, where the user writes
        assertTrue(input.getText().toString(), host.runUntil(() -> input.getText().toString().startsWith("#面试避坑指南")
                && input.getSelectionStart() == input.length(), 5000));
        input.getText().append("笔试前先问清岗位职责");
        host.step();
        int before = server.getStore().collection("posts").size();
        host.top().findViewById(R.id.tvRightText).performClick();
        assertTrue(host.runUntil(() -> !stored("posts", "笔试前先问清岗位职责").isEmpty(), 10000));
        // the topic's own id goes with its name as the post's topic, not as the id of a post to edit
        String post = stored("posts", "笔试前先问清岗位职责");
        assertTrue(post, post.contains("\"encSciId\":\"t6001\"") && !post.contains("encKzTopicUgcId"));
        assertTrue(host.runUntil(() -> host.top() instanceof TopicInterviewCommentActivity, 5000));
        // back on the topic's page, which lists the post
        assertTrue(host.runUntil(() -> row("笔试前先问清岗位职责") != null, 10000));

        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
        ((ViewGroup) host.top().findViewById(R.id.homeTabLayout)).getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> row("笔试前先问清岗位职责") != null, 10000));
        row("笔试前先问清岗位职责").findViewById(R.id.ivThreePoint).performClick();
        long menuOpened = System.currentTimeMillis();
        assertTrue(host.runUntil(() -> row("编辑") != null, 5000));
        row("编辑").performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicEditActivity, 5000));
        EditText again = host.top().findViewById(R.id.etInputContent);
        assertTrue(again.getText().toString(), host.runUntil(() -> again.getText().toString().matches("(?s)#面试避坑指南.*笔试前先问清岗位职责"), 10000));
        again.getText().append("，再问加班");
        host.step();
        host.top().findViewById(R.id.tvRightText).performClick();
        assertTrue(host.runUntil(() -> stored("posts", "笔试前先问清岗位职责").contains("再问加班"), 10000));
        assertEquals(before + 1, server.getStore().collection("posts").size());
        assertTrue(stored("homePublishes", "笔试前先问清岗位职责").contains("再问加班"));
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));

        // the card's menu takes one tap per 600 ms of the wall clock
        Thread.sleep(Math.max(0, 700 - (System.currentTimeMillis() - menuOpened)));
        row("笔试前先问清岗位职责").findViewById(R.id.ivThreePoint).performClick();
        assertTrue(host.runUntil(() -> row("删除") != null, 5000));
        row("删除").performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定删除吗？"), 5000));
        assertTrue(host.click("确认"));
        assertTrue(host.runUntil(() -> stored("posts", "笔试前先问清岗位职责").isEmpty()
                && stored("homePublishes", "笔试前先问清岗位职责").isEmpty(), 10000));
        assertTrue(host.runUntil(() -> row("笔试前先问清岗位职责") == null, 5000));
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=176&params=" + Uri.encode("{\"encTopicId\":\"t6001\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof TopicInterviewCommentActivity && row("笔试前一定要问清楚岗位职责") != null, 15000));
        assertTrue(row("笔试前先问清岗位职责") == null);
    }

    private static String stored(String collection, String text) {
        for (JsonElement e : server.getStore().collection(collection)) {
            if (e.toString().contains(text)) {
                return e.toString();
            }
        }
        return "";
    }

    /** The shown list row (a child of a RecyclerView) with a text that holds the given one, in the topmost window, or null. */
    private View row(String text) {
        for (int i = host.windows().size() - 1; i >= 0; i--) {
            View found = find(host.windows().get(i), text);
            if (found != null) {
                while (found.getParent() instanceof View && !(found.getParent() instanceof RecyclerView)) {
                    found = (View) found.getParent();
                }
                return found.getParent() instanceof RecyclerView ? found : null;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void logInAs(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        ApiClient.getInstance().postAsync("applyActiveCode", sms, new WriteReviewAndSalaryJobsTest.Login());
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        WriteReviewAndSalaryJobsTest.Login in = new WriteReviewAndSalaryJobsTest.Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.result != null, 10000));
        UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> Unit.INSTANCE);
        assertTrue(host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 5000));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
