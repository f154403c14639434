package com.melrotor.renlebex.app.kotlin.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.mitera.view.library.swipe.listview.SwipeRefreshGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The shared comment views run in the app started from its launcher against the API server
 * stand-in, logged in as a seeded user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CommonJobsTest {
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
        AppHost.awaitStartup();
        logIn();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    private static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Logs in as the seeded user with the code the stand-in sent. */
    private void logIn() {
        String phone = "13800000001";
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        ApiClient.getInstance().postAsync("applyActiveCode", sms, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onHttpFail(int errCode, String message) {
            }
        });
        assertTrue(await(() -> server.getStore().smsCodeOf(phone) != null));
        UserResult[] user = new UserResult[1];
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, new ApiCallback<UserResult>() {
            @Override
            public void onHttpSuccess(UserResult result) {
                user[0] = result;
            }

            @Override
            public void onHttpFail(int errCode, String message) {
                throw new AssertionError(message);
            }
        });
        assertTrue(await(() -> user[0] != null));
        UserManagerV2.INSTANCE.setTempUserInfo(user[0].resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> kotlin.Unit.INSTANCE);
    }

    private boolean shows(String text) {
        for (String t : host.visibleTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The comment list of an interview, shown on the screen the way the detail pages put it there. */
    private CommentListView showInterviewComments(String encInterviewId) {
        FragmentActivity activity = (FragmentActivity) host.top();
        CommentListView list = new CommentListView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.showCommentInput("", 0L, encInterviewId, "", activity, null, OriginType.INTERVIEW, null);
        return list;
    }

    /**
     * Job 32: an interview's comments are listed with their count; a comment typed into the
     * bottom input and sent reaches the server under the interview and shows in the list.
     */
    @Test
    public void postingACommentAddsItToTheInterviewsList() {
        CommentListView list = showInterviewComments("i9001");
        assertTrue("seeded comment " + host.visibleTexts(), host.runUntil(() -> shows("二面问得很细"), 20000));
        assertTrue(shows("共1条评论"));

        EditText input = list.findViewById(R.id.etCommentInput);
        ImageView send = list.findViewById(R.id.btnSend);
        assertFalse("send waits for text", send.isSelected());
        input.setText("  谢谢分享，很有帮助  ");
        assertTrue(send.isSelected() && send.isEnabled());
        send.performClick();

        assertTrue("new comment listed", host.runUntil(() -> shows("谢谢分享，很有帮助"), 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> shows("共2条评论"), 5000));
        JsonArray stored = server.getStore().collection("interviewComments");
        assertEquals("谢谢分享，很有帮助", stored.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("i9001", stored.get(0).getAsJsonObject().get("encInterviewId").getAsString());
    }

    /**
     * The grid loads more when a scroll settles at its end; once that load has completed, the
     * next settle at the end loads again and the footer is hidden in between.
     */
    @Test
    public void gridLoadsAgainAtTheEndAfterALoadCompletes() {
        FragmentActivity activity = (FragmentActivity) host.top();
        SwipeRefreshGridView grid = new SwipeRefreshGridView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(grid,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int[] loads = {0};
        grid.setOnAutoLoadingListener(() -> loads[0]++);
        grid.onScroll(grid.getRefreshableView(), 12, 8, 20);
        grid.onScrollStateChanged(grid.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        grid.onAutoLoadComplete();
        assertEquals(View.GONE, grid.getChildAt(1).getVisibility());
        grid.onScroll(grid.getRefreshableView(), 32, 8, 40);
        grid.onScrollStateChanged(grid.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(2, loads[0]);
    }

    private String followedFlagOf(long userId) {
        for (JsonElement e : server.getStore().collection("users")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                JsonElement flag = e.getAsJsonObject().get("followed");
                return flag == null ? null : flag.getAsString();
            }
        }
        return null;
    }

    /**
     * Job 23: the follow button follows a user at once; a second tap asks before unfollowing and
     * unfollows on confirm.
     */
    @Test
    public void followButtonFollowsAndUnfollowsAfterConfirm() {
        FragmentActivity activity = (FragmentActivity) host.top();
        AddAttentionButton button = new AddAttentionButton(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOriginId(5002L);
        button.setUserId(5002L);
        button.updateState(0);
        TextView label = button.findViewById(R.id.tvFollow);
        assertEquals(activity.getString(R.string.focus_on), label.getText().toString());

        button.findViewById(R.id.rlFollow).performClick();
        assertTrue("followed", host.runUntil(() -> "1".equals(followedFlagOf(5002L)), 10000));
        assertTrue(host.runUntil(label::isSelected, 5000));
        assertEquals(activity.getString(R.string.focus_on_green), label.getText().toString());

        // past the button's repeat-tap guard (it reads the wall clock)
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        button.findViewById(R.id.rlFollow).performClick();
        assertTrue("asks first", host.runUntil(() -> shows("确认不再关注"), 5000));
        assertEquals("1", followedFlagOf(5002L));
        assertTrue(host.click("确认"));
        assertTrue("unfollowed", host.runUntil(() -> "2".equals(followedFlagOf(5002L)), 10000));
        assertTrue(host.runUntil(() -> !label.isSelected(), 5000));
    }
}
