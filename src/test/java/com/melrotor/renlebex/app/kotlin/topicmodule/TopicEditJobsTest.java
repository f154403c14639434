package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicEditActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicSquareActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.WriteDynamicActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.HomeUgcPublishSheetFragment;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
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
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import kotlin.Unit;

/**
 * The topic editor from the topic square's write button and the post editor from the publish sheet, against the API
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class TopicEditJobsTest {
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

    /** Logged in, from the publish sheet's 发动态 to the post editor. */
    private WriteDynamicActivity dynamicEditor(String phone) {
        homeLoggedIn(phone);
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=112");
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("发动态"), 15000));
        HomeUgcPublishSheetFragment sheet = (HomeUgcPublishSheetFragment) ((androidx.fragment.app.FragmentActivity) host.top())
                .getSupportFragmentManager().findFragmentByTag("publish");
        sheet.getDialog().findViewById(R.id.tv_write_dynamic).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteDynamicActivity, 5000));
        return (WriteDynamicActivity) host.top();
    }

    /** Logged in, from the topic square's write button to the editor with its recommended topics. */
    private TopicEditActivity editor(String phone) {
        homeLoggedIn(phone);
        Router.startUri(host.top(), "/kz/route_topic_square");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicSquareActivity, 5000));
        host.top().findViewById(R.id.stvPublishTopic).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicEditActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("#第一份工作"), 10000));
        return (TopicEditActivity) host.top();
    }

    private int posts() {
        return server.getStore().collection("posts").size();
    }

    private String postWith(String text) {
        for (JsonElement e : server.getStore().collection("posts")) {
            if (e.toString().contains(text)) {
                return e.toString();
            }
        }
        return "";
    }

    /** Text with a recommended topic tapped into it goes out as text, topic and text items, and the editor closes. */
    @Test
    public void aTopicPostWrittenFromTheSquareReachesTheServerWithItsTopic() {
        TopicEditActivity editor = editor("13800009001");
        EditText input = editor.findViewById(R.id.etInputContent);
        input.setText("今天入职");
        input.setSelection(input.length());
        RecyclerView topics = editor.findViewById(R.id.rvFixTopicList);
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        input.getText().append("，一切顺利");
        host.step();
        int before = posts();
        editor.findViewById(R.id.tvRightText).performClick();
        assertTrue(host.runUntil(() -> posts() == before + 1, 10000));
        String post = postWith("contentArray");
        assertTrue(post, post.matches(".*今天入职.*第一份工作.*一切顺利.*"));
        assertTrue(post, post.contains("t501"));
        assertTrue(host.runUntil(editor::isFinishing, 5000));
    }

    /** Without a topic nothing is posted: the editor asks for one and opens the topic sheet with the server's groups. */
    @Test
    public void aPostWithoutATopicIsNotSentAndTheTopicSheetOpens() {
        TopicEditActivity editor = editor("13800009002");
        EditText input = editor.findViewById(R.id.etInputContent);
        input.setText("没有话题的一段话");
        host.step();
        int before = posts();
        editor.findViewById(R.id.tvRightText).performClick();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("职场") && host.visibleTexts().contains("求职"), 5000));
        assertEquals(before, posts());
    }

    /** A post written from the publish sheet reaches the server with its text, and the editor says it is published. */
    @Test
    public void aPostFromThePublishSheetReachesTheServer() {
        WriteDynamicActivity editor = dynamicEditor("13800009003");
        ((EditText) editor.findViewById(R.id.etInput)).setText("  周五下班去爬山  ");
        host.step();
        int before = posts();
        editor.findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> posts() == before + 1, 10000));
        String post = postWith("周五下班去爬山");
        assertTrue(post, post.contains("\"content\":\"周五下班去爬山\""));
        assertTrue(host.runUntil(() -> "发布成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** A blank post is not sent: the editor tells that the content is empty. */
    @Test
    public void aBlankPostIsNotSent() {
        WriteDynamicActivity editor = dynamicEditor("13800009004");
        ((EditText) editor.findViewById(R.id.etInput)).setText("   ");
        host.step();
        int before = posts();
        editor.findViewById(R.id.tvSave).performClick();
        String hint = editor.getString(R.string.publish_dynamic_content_empty_hint);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains(hint), 5000));
        assertEquals(before, posts());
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
