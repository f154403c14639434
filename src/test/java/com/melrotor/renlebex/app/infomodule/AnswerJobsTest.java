package com.melrotor.renlebex.app.infomodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.infomodule.view.WriteAnswerActivity;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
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

/**
 * Answering a question (job 38): the answer editor /kz/write_answer, from the launcher against the
 * API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class AnswerJobsTest {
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
    public void answerWrittenInTheEditorIsPosted() {
        logInAs("13900000081");
        openEditor(7001L, "你们公司加班多吗？");
        assertTrue(host.visibleTexts().contains("你们公司加班多吗？"));
        // the companies the user worked at are offered once the server answers
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("不选择公司"), 10000));
        // the answer is tagged with a company the user worked at
        host.click("不选择公司");
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("星河科技"), 5000));
        clickRow("星河科技");
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("#星河科技"), 5000));
        String text = "加班不算多，忙的时候一周两三天";
        firstText().setText(text);
        host.click("发布");
        assertTrue(host.runUntil(() -> answerOf(7001L) != null, 10000));
        JsonObject answer = answerOf(7001L);
        JsonObject part = answer.getAsJsonArray("replySubList").get(0).getAsJsonObject();
        assertEquals(text, part.get("content").getAsString());
        assertEquals(1, part.get("rank").getAsInt());
        assertEquals(1001L, answer.get("companyId").getAsLong());
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 10000));
        assertTrue(shownToasts().contains("发布成功"));
    }

    /** Under ten characters nothing is posted; leaving with text asks first, and staying keeps the editor. */
    @Test
    public void shortAnswerIsNotPostedAndLeavingAsksFirst() {
        logInAs("13900000082");
        openEditor(7002L, "试用期多久？");
        firstText().setText("三个月");
        host.click("发布");
        host.step();
        assertTrue(shownToasts().contains("请至少输入10个字"));
        host.top().onBackPressed();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("继续编辑"), 5000));
        host.click("继续编辑");
        host.step();
        assertTrue(host.top() instanceof WriteAnswerActivity);
        assertFalse(host.top().isFinishing());
        assertEquals(null, answerOf(7002L));
    }

    /** The voice button opens the speech box; its text, once confirmed, goes into the answer at the cursor. */
    @Test
    public void voiceBoxTextConfirmedGoesIntoTheAnswer() {
        logInAs("13900000083");
        openEditor(7001L, "你们公司加班多吗？");
        firstText().setText("还好，");
        firstText().setSelection(3);
        // the "hold to speak" button (its box listens for the touch)
        View voice = (View) findText(host.top().getWindow().getDecorView(), "按住说话").getParent();
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        host.step();
        java.util.List<View> windows = host.windows();
        View box = windows.get(windows.size() - 1).findViewById(R.id.edit_view);
        assertNotNull(box);
        String shown = host.visibleTexts().toString();
        assertTrue(shown, host.visibleTexts().contains("取消") && host.visibleTexts().contains("确定"));
        ((EditText) box).setText("周末基本双休");
        assertTrue(host.click("确定"));
        assertTrue(host.runUntil(() -> "还好，周末基本双休".equals(firstText().getText().toString()), 5000));
        assertTrue(host.windows().get(host.windows().size() - 1).findViewById(R.id.edit_view) == null);
    }

    /** Clicks the row that holds the text in the topmost window (the row, not the text, listens). */
    private void clickRow(String text) {
        java.util.List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
            while (found != null && !found.hasOnClickListeners()) {
                found = found.getParent() instanceof View ? (View) found.getParent() : null;
            }
            if (found != null) {
                found.performClick();
                host.step();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the toasts shown so far (utilcode's toasts carry their text in their view). */
    private String shownToasts() {
        StringBuilder out = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        for (android.widget.Toast toast : shadowOf(host.application()).getShownToasts()) {
            if (toast.getView() != null) {
                collect(toast.getView(), out);
            }
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void openEditor(long questionId, String title) {
        PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_SHOWED_SPEECH_GUIDE", true);
        CommentNavigator.INSTANCE.openAnswerEditor(questionId, title);
        assertTrue(host.runUntil(() -> host.top() instanceof WriteAnswerActivity, 10000));
        assertTrue(host.runUntil(() -> firstTextOrNull() != null, 5000));
    }

    private EditText firstTextOrNull() {
        RecyclerView list = host.top().findViewById(R.id.rv_data);
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        return findEdit((ViewGroup) list.getChildAt(0));
    }

    private EditText firstText() {
        EditText text = firstTextOrNull();
        assertNotNull(text);
        return text;
    }

    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    private JsonObject answerOf(long questionId) {
        for (JsonElement e : server.getStore().collection("answers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("questionId") && o.get("questionId").getAsLong() == questionId) {
                return o;
            }
        }
        return null;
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
