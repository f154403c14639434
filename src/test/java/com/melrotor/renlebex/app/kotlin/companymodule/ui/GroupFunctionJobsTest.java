package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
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
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

/**
 * Group functions (questions, votes, settings) opened the way the group chat opens them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class GroupFunctionJobsTest {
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
        host = new AppHost();
        host.startFromLauncher();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        // The chat screen's title bar action opens the functions with the group's relation data.
        KzRouter.intentGroupChatFunction(1L, "星河科技交流群", "星河科技", 36);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatFunctionActivity, 10000));
    }

    @After
    public void tearDown() {
        host.close();
        // the login user lives on in this JVM; each test starts logged out
        UserManagerV2.INSTANCE.logout("", false);
    }

    /** Job 46: the group's function screen shows its title and the group's questions from the server. */
    @Test
    public void functionScreenListsTheGroupsQuestions() {
        assertTrue("question shown: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("星河科技加班多吗？"), 15000));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("#星河科技交流群(36)"));
    }

    /** Job 46: the members open from the function screen with the group's members and their count in the title. */
    @Test
    public void membersOpenFromTheFunctionScreen() {
        host.top().findViewById(R.id.tvMember).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatMemberActivity
                && host.visibleTexts().contains("李工"), 10000));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("成员(3)"));
        assertTrue(host.visibleTexts().contains("前员工"));
        assertTrue("another group's member is not listed", !host.visibleTexts().contains("赵先生"));
    }

    /** Job 46: a question's answer count opens its detail with the question and its answers from the server. */
    @Test
    public void questionDetailShowsItsAnswers() {
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("星河科技加班多吗？"), 15000));
        host.top().findViewById(R.id.tvAskCount).performClick();
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.top() instanceof GroupChatAskDetailActivity
                && host.visibleTexts().contains("研发忙季会加班，平时六点半下班"), 10000));
        assertTrue(host.visibleTexts().contains("想了解星河科技的加班情况"));
        assertTrue(host.visibleTexts().contains("李工   后端工程师"));
    }

    /** Job 47: settings open from the function screen, and leaving the group reaches the server. */
    @Test
    public void settingsLeaveTheGroup() {
        android.app.Activity function = host.top();
        function.findViewById(R.id.tvSetting).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatSettingActivity
                && host.visibleTexts().contains("#星河科技交流群"), 10000));
        host.top().findViewById(R.id.stvExit).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定要离开这个讨论组吗?"), 5000));
        host.click("确定");
        assertTrue("leave request stored", host.runUntil(() -> "1".equals(joinType()), 10000));
        // the group's screens close: the settings and the functions, back to the main screen
        assertTrue(String.valueOf(host.top()), host.runUntil(() -> function.isFinishing() && host.top() instanceof MainActivity, 5000));
    }

    /**
     * Job 47: before a group opens, the profile completion screen keeps 下一步 off while the avatar is missing; with one,
     * the picked gender reaches the server and the group chat opens.
     */
    @Test
    public void profileCompletionSavesTheGenderAndOpensTheGroup() {
        logIn("13800000002");
        KzRouter.intentGroupChatUser(1L);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatUserCompleteActivity
                && host.visibleTexts().contains("打工人阿杰"), 10000));
        assertFalse("no avatar: next is off", host.top().findViewById(R.id.stvNext).isEnabled());
        host.top().finish();
        logIn("13800000001");
        // the avatar set earlier from the profile editor, then the login that carries it
        Params<String, Object> avatar = new Params<>();
        avatar.put("tinyAvatar", "https://img.example/a.png");
        boolean[] saved = new boolean[1];
        ApiClient.getInstance().postAsync("user.center.update.v3", avatar, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                saved[0] = true;
            }

            @Override
            public void onHttpFail(int errCode, String message) {
                throw new AssertionError(message);
            }
        });
        assertTrue(host.runUntil(() -> saved[0], 5000));
        logIn("13800000001");
        KzRouter.intentGroupChatUser(1L);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatUserCompleteActivity
                && host.visibleTexts().contains("求职小王"), 10000));
        android.app.Activity complete = host.top();
        host.top().findViewById(R.id.llSex).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("选择性别"), 5000));
        pickListRow("女");
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("女"), 5000));
        assertTrue(host.top().findViewById(R.id.stvNext).isEnabled());
        host.top().findViewById(R.id.stvNext).performClick();
        assertTrue("gender stored", host.runUntil(() -> "2".equals(userField("13800000001", "gender")), 10000));
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity, 10000));
        complete.finish();
        host.top().finish();
        host.step();
    }

    /** Logs in as a seeded user through the code the stand-in sent. */
    private void logIn(String phone) {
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
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 5000));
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
        assertTrue(host.runUntil(() -> user[0] != null, 5000));
        UserManagerV2.INSTANCE.setTempUserInfo(user[0].resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> kotlin.Unit.INSTANCE);
    }

    /** Picks the row of a shown list dialog that reads the text. */
    private void pickListRow(String text) {
        for (View window : host.windows()) {
            ListView list = findList(window);
            if (list != null) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    TextView label = row.findViewById(R.id.tv_text);
                    if (label != null && text.contentEquals(label.getText())) {
                        list.performItemClick(row, i, 0);
                        host.step();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String userField(String phone, String field) {
        for (JsonElement e : server.getStore().collection("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString()) && e.getAsJsonObject().has(field)) {
                return e.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }

    private String joinType() {
        for (JsonElement e : server.getStore().collection("chatGroupRelations")) {
            if (e.getAsJsonObject().get("chatGroupId").getAsLong() == 1 && e.getAsJsonObject().has("joinType")) {
                return e.getAsJsonObject().get("joinType").getAsString();
            }
        }
        return null;
    }
}
