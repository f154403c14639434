package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageFragment;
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

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Company chat groups, run through the app's own screens against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class GroupChatJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startSignedIn() throws IOException {
        // One stand-in for the class: the app keeps its API address for the process.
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
        signIn();
        host.startFromLauncher();
        assertTrue("home reached, not " + host.top(), host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    /** Signs in as the seed's user through the app's own SMS login calls. */
    private void signIn() {
        if (UserManagerV2.INSTANCE.isLoggedIn()) {
            return;
        }
        String phone = "13800000001";
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        ApiClient.getInstance().postAsync("applyActiveCode", sms, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onHttpFail(int code, String message) {
            }
        });
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, new ApiCallback<UserResult>() {
            @Override
            public void onHttpSuccess(UserResult result) {
                UserManagerV2.INSTANCE.setTempUserInfo(result.resp);
                UserManagerV2.INSTANCE.applyTempUserInfo(() -> kotlin.Unit.INSTANCE);
            }

            @Override
            public void onHttpFail(int code, String message) {
            }
        });
        assertTrue("signed in", host.runUntil(() -> UserManagerV2.INSTANCE.isLoggedIn(), 10000));
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Job 45: a group from my page opens its chat with the server's messages, and what I write reaches the group. */
    @Test
    public void myGroupOpensItsChatAndAMessageIsSentToIt() {
        ((ViewGroup) host.top().findViewById(R.id.homeTabLayout)).getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> myPage() != null && myPage().getView() != null, 10000));
        ((androidx.viewpager2.widget.ViewPager2) myPage().getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("星河科技交流群"), 10000));
        clickable(find(host.top().getWindow().getDecorView(), "星河科技交流群")).performClick();
        assertTrue("group chat with its messages: " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.visibleTexts().contains("两轮技术面加一轮HR面"), 15000));

        ChatKeyBoardKt keyBoard = host.top().findViewById(R.id.chatKeyboard);
        // the keyboard shows once the group relation (a member) has loaded, which may come after the messages
        assertTrue("a member may write", host.runUntil(() -> keyBoard.getVisibility() == View.VISIBLE, 10000));
        keyBoard.getEtChat().setText("技术面考算法吗");
        keyBoard.findViewById(R.id.btnSend).performClick();
        long me = UserManagerV2.INSTANCE.getUserId();
        assertTrue("stored in the group", host.runUntil(() -> message(1, "技术面考算法吗") != null
                && message(1, "技术面考算法吗").get("userId").getAsLong() == me, 10000));
        assertTrue("shown in the chat", host.runUntil(() -> host.visibleTexts().contains("技术面考算法吗"), 10000));
    }

    /** A blank message is refused: nothing reaches the group. */
    @Test
    public void blankGroupMessageIsNotSent() {
        KzRouter.intentGroupChat(1L, 0L, "", false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.visibleTexts().contains("两轮技术面加一轮HR面"), 15000));
        int held = server.getStore().collection("chatGroupMessages").size();
        ChatKeyBoardKt keyBoard = host.top().findViewById(R.id.chatKeyboard);
        keyBoard.getEtChat().setText("   ");
        keyBoard.findViewById(R.id.btnSend).performClick();
        assertFalse("nothing reaches the group", host.runUntil(() -> server.getStore().collection("chatGroupMessages").size() != held, 3000));
    }

    /** Job 46: answering a group question from the chat's functions closes them and starts the answer in the chat. */
    @Test
    public void answeringAQuestionFromTheFunctionsReturnsToTheChat() {
        KzRouter.intentGroupChat(1L, 0L, "", false, 0);
        // the title bar's action is set once the group's relation (a member: the keyboard shows) has come
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.chatKeyboard).getVisibility() == View.VISIBLE
                && host.visibleTexts().contains("两轮技术面加一轮HR面"), 15000));
        android.app.Activity chat = host.top();
        chat.findViewById(R.id.clTitleRight).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatFunctionActivity
                && host.visibleTexts().contains("星河科技加班多吗？"), 15000));
        android.app.Activity function = host.top();
        function.findViewById(R.id.stvAskButton).performClick();
        assertTrue(String.valueOf(host.top()), host.runUntil(() -> function.isFinishing() && host.top() == chat, 5000));
        ChatKeyBoardKt keyBoard = chat.findViewById(R.id.chatKeyboard);
        assertTrue(host.runUntil(() -> keyBoard.getQuestionId() > 0, 5000));
    }

    /** Job 45: a group I am not in: the join bar asks my relation to the company, and joining makes me a member who may write. */
    @Test
    public void joiningAGroupWithARelationMakesMeAMember() {
        KzRouter.intentGroupChat(2L, 0L, "", false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.krlJoinGroup).getVisibility() == View.VISIBLE
                && host.visibleTexts().contains("云帆今年还招应届生吗？"), 15000));
        ChatKeyBoardKt keyBoard = host.top().findViewById(R.id.chatKeyboard);
        assertEquals("not a member yet", View.GONE, keyBoard.getVisibility());
        assertTrue(host.click("加入讨论"));
        assertTrue("reasons: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("加入云帆网络讨论组的原因")
                && host.visibleTexts().contains("前员工"), 10000));
        assertTrue(host.click("前员工"));
        assertTrue(host.click("加入"));
        assertTrue("member: " + host.visibleTexts(), host.runUntil(() -> keyBoard.getVisibility() == View.VISIBLE
                && host.top().findViewById(R.id.krlJoinGroup).getVisibility() != View.VISIBLE, 10000));
        assertFalse("dialog closed", host.visibleTexts().contains("加入云帆网络讨论组的原因"));
        JsonObject relation = server.getStore().collection("companyRelations").get(0).getAsJsonObject();
        assertEquals("前员工", relation.get("companyRelation").getAsString());
        assertEquals("the group's company", "c4501", relation.get("encCompanyId").getAsString());
        assertEquals(UserManagerV2.INSTANCE.getUserId(), relation.get("userId").getAsLong());
        for (JsonElement e : server.getStore().collection("chatGroupRelations")) {
            if (e.getAsJsonObject().get("chatGroupId").getAsLong() == 2) {
                assertEquals("joined on the server", "0", e.getAsJsonObject().get("joinType").getAsString());
            }
        }
    }

    /** Job 45: a group that asks for no relation (its status says show=false) is joined at once, without the reasons. */
    @Test
    public void aGroupThatAsksNoRelationIsJoinedAtOnce() {
        KzRouter.intentGroupChat(4L, 0L, "", false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.krlJoinGroup).getVisibility() == View.VISIBLE
                && host.visibleTexts().contains("青禾食品的试用期多久？"), 15000));
        ChatKeyBoardKt keyBoard = host.top().findViewById(R.id.chatKeyboard);
        assertTrue(host.click("加入讨论"));
        assertTrue("member: " + host.visibleTexts(), host.runUntil(() -> keyBoard.getVisibility() == View.VISIBLE
                && host.top().findViewById(R.id.krlJoinGroup).getVisibility() != View.VISIBLE, 10000));
        assertFalse("no reasons asked", host.visibleTexts().contains("加入青禾食品讨论组的原因"));
        boolean joined = false;
        for (JsonElement e : server.getStore().collection("chatGroupRelations")) {
            joined |= e.getAsJsonObject().get("chatGroupId").getAsLong() == 4 && e.getAsJsonObject().get("join").getAsBoolean();
        }
        assertTrue("joined on the server", joined);
    }

    /** Job 45: a group I joined shows me as a member when I open it again. */
    @Test
    public void aJoinedGroupStaysJoinedWhenReopened() {
        KzRouter.intentGroupChat(3L, 0L, "", false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.krlJoinGroup).getVisibility() == View.VISIBLE
                && host.visibleTexts().contains("海鸥出行的司机端好做吗？"), 15000));
        android.app.Activity first = host.top();
        assertTrue(host.click("加入讨论"));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("在职员工"), 10000));
        assertTrue(host.click("在职员工"));
        assertTrue(host.click("加入"));
        assertTrue(host.runUntil(() -> first.findViewById(R.id.krlJoinGroup).getVisibility() != View.VISIBLE, 10000));
        first.finish();
        host.step();
        KzRouter.intentGroupChat(3L, 0L, "", false, 0);
        assertTrue("still a member", host.runUntil(() -> host.top() instanceof GroupChatActivity && host.top() != first
                && host.top().findViewById(R.id.chatKeyboard).getVisibility() == View.VISIBLE, 15000));
        assertEquals(View.GONE, host.top().findViewById(R.id.krlJoinGroup).getVisibility());
    }

    /** Job 45: a "#" typed in the chat offers the group's topics. */
    @Test
    public void aHashOffersTheGroupsTopics() {
        KzRouter.intentGroupChat(1L, 0L, "", false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.chatKeyboard).getVisibility() == View.VISIBLE, 15000));
        ChatKeyBoardKt keyBoard = host.top().findViewById(R.id.chatKeyboard);
        keyBoard.getEtChat().setText("#");
        assertTrue("topics: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("#星河科技年终奖"), 10000));
        assertFalse("another group's topic", host.visibleTexts().contains("#云帆校招"));
    }

    /** Job 45: the group helper, mentioned from its message, posts a question into the chat when asked for one. */
    @Test
    public void theGroupHelperPostsAQuestionWhenAsked() {
        KzRouter.intentGroupChat(1L, 0L, "", false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatActivity
                && host.top().findViewById(R.id.chatKeyboard).getVisibility() == View.VISIBLE
                && host.visibleTexts().contains("@我可以出个问题或来个投票"), 15000));
        View row = find(host.top().getWindow().getDecorView(), "@我可以出个问题或来个投票");
        while (row.findViewById(R.id.id_group_chat_tvFriendAvatar) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.id_group_chat_tvFriendAvatar).performClick();
        ChatKeyBoardKt keyBoard = host.top().findViewById(R.id.chatKeyboard);
        assertTrue(host.runUntil(() -> keyBoard.findViewById(R.id.stvGivQuestion).isShown(), 5000));
        keyBoard.findViewById(R.id.stvGivQuestion).performClick();
        assertTrue("helper's question: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("群组助手出题：入职第一周你最想了解什么？"), 15000));
    }

    private static JsonObject message(long groupId, String content) {
        for (JsonElement e : server.getStore().collection("chatGroupMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("chatGroupId").getAsLong() == groupId && content.equals(m.get("content").getAsString())) {
                return m;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** The row a text sits in: the nearest view that takes taps. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private androidx.fragment.app.Fragment myPage() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyHomePageFragment) {
                return f;
            }
        }
        return null;
    }
}
