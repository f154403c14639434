package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.WriteQuestionActivity;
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
 * The publish sheet's editors (push code 112), from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class PublishJobsTest {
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
        AppHost.awaitStartup();
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 10000));
    }

    @After
    public void close() {
        UserManagerV2.INSTANCE.logout("", true);
        host.close();
    }

    @Test
    public void askQuestionFromThePublishSheetPostsTheQuestion() {
        logInAs("13900000071");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=112");
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("提问题"), 15000));
        host.click("提问题");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteQuestionActivity, 10000));
        String title = "Which team ships the publish sheet?";
        ((EditText) host.top().findViewById(R.id.etQuestion)).setText(title);
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> hasQuestion(title), 10000));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("提问发布成功"), 10000));
        // the spinner shown while it was sent is gone
        assertFalse(spinnerShown());
    }

    /** A question under ten characters, or one from a topic's page with no topic picked, is not posted. */
    @Test
    public void shortQuestionOrMissingTopicIsNotPosted() {
        logInAs("13900000072");
        int before = server.getStore().collection("questions").size();
        CommentNavigator.INSTANCE.toAskQuestion(0L, "", 4, false, 4);
        assertTrue(host.runUntil(() -> host.top() instanceof WriteQuestionActivity, 10000));
        EditText question = host.top().findViewById(R.id.etQuestion);
        question.setText("  abcdefghi  ");
        host.top().findViewById(R.id.tvSave).performClick();
        host.step();
        // turned off only when a question goes out
        assertTrue(host.top().findViewById(R.id.tvSave).isEnabled());
        question.setText("Which team ships the topic page?");
        host.top().findViewById(R.id.tvSave).performClick();
        host.step();
        assertTrue(host.top().findViewById(R.id.tvSave).isEnabled());
        assertEquals(before, server.getStore().collection("questions").size());
    }

    /** Whether the progress spinner (a popup laid on the window's decor view) is on the screen. */
    private boolean spinnerShown() {
        ViewGroup decor = (ViewGroup) host.top().getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getSimpleName().equals("LoadingPopupView")) {
                return true;
            }
        }
        return false;
    }

    private boolean hasQuestion(String title) {
        for (JsonElement e : server.getStore().collection("questions")) {
            if (e.getAsJsonObject().has("title") && title.equals(e.getAsJsonObject().get("title").getAsString())) {
                return true;
            }
        }
        return false;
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
