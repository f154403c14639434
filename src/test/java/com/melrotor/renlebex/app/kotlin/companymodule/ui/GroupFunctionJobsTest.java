package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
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
        host.top().findViewById(R.id.tvSetting).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatSettingActivity
                && host.visibleTexts().contains("#星河科技交流群"), 10000));
        host.top().findViewById(R.id.stvExit).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定要离开这个讨论组吗?"), 5000));
        host.click("确定");
        assertTrue("leave request stored", host.runUntil(() -> "1".equals(joinType()), 10000));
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
