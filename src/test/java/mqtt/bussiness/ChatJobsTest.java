package mqtt.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Switch;

import androidx.core.content.FileProvider;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageFragment;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.push.vivopush.VivoPushTranslateActivity;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatSettingPushActivity;
import com.renlebex.cropimagelibrary.ImageCropUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.chat.ChatNavigator;
import chatbroker.ChatBroker;
import mqtt.bussiness.chat.activity.ChatActivity;
import mqtt.bussiness.chat.phrase.PhraseInfo;
import com.melrotor.renlebex.app.base.App;
import com.mitera.orm.library.db.assit.QueryBuilder;
import mqtt.bussiness.model.ChatProtocol;
import com.melrotor.renlebex.app.views.ChatKeyBoard;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import mqtt.bussiness.module.financial.FinancialAssistantActivity;
import mqtt.bussiness.chat.conversation.ConversationActivity;
import mqtt.bussiness.module.notify.FollowMessageFragment;
import mqtt.bussiness.module.notify.NotifyActivity;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Chat groups, messages and push, run through the app's own screens against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ChatJobsTest {
    private static ApiServer server;
    private static ChatBroker broker;
    private AppHost host;

    @Before
    public void pointAppAtStandIn() throws IOException {
        // One stand-in for the class: the app keeps its API address for the process.
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
            // The chat server stand-in: a signed-in user's app connects to it at start.
            broker = new ChatBroker();
            broker.start("127.0.0.1", ChatBroker.PORT);
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_mqtt_key", "127.0.0.1");
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
        host = new AppHost();
        // A signed-in user starts the app, as after an earlier login.
        signIn();
        host.startFromLauncher();
        assertTrue("home reached, not " + host.top(), host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    /** Signs in as the seed's user through the app's own SMS login calls. */
    private void signIn() {
        // The session lives on in this process from an earlier test.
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

    private int noticeStatus(long groupId) {
        for (com.google.gson.JsonElement e : server.getStore().collection("chatGroupNotices")) {
            if (e.getAsJsonObject().get("groupId").getAsLong() == groupId) {
                return e.getAsJsonObject().get("status").getAsInt();
            }
        }
        throw new AssertionError("no notice setting for group " + groupId);
    }

    /** Job 47: the group's push setting shows the server's state, and the switch changes it there. */
    @Test
    public void groupPushSettingShowsServerStateAndSwitchSavesIt() {
        RouteNavigator.Companion.openGroupChatSettingPush(1L);
        assertTrue("push setting screen open", host.runUntil(() -> host.top() instanceof GroupChatSettingPushActivity
                && PreferenceStore.getInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", 1) == 0
                // the screen re-sends the state it just showed; that request ends before the tap's
                && app.api.ApiClient.client.dispatcher().runningCallsCount() == 0, 10000));
        Switch receive = host.top().findViewById(R.id.scReceivePush);
        assertFalse("off as the server holds it", receive.isChecked());

        receive.performClick();
        assertTrue("turned on at the server", host.runUntil(() -> noticeStatus(1L) == 1
                && PreferenceStore.getInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", 0) == 1, 10000));
        assertTrue(receive.isChecked());
    }

    /** Jobs 53 and 52: a tapped push opens its screen through the app's protocol; the money messages list what the server holds. */
    @Test
    public void tappedPushOpensTheMoneyMessages() {
        host.top().startActivity(new Intent(host.top(), VivoPushTranslateActivity.class)
                .putExtra("skipContent", "{\"schema\":\"demoapp://app.example/openWith?target=103\"}"));
        assertTrue("money messages open with the server's records", host.runUntil(() -> host.top() instanceof FinancialAssistantActivity
                && host.visibleTexts().contains("李面试官"), 15000));
    }

    /** Job 48: my page's group tab lists my chat groups from the server, each with its member count. */
    @Test
    public void myPageListsMyChatGroups() {
        android.view.ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> myPage() != null && myPage().getView() != null, 10000));
        // The user swipes to the second page, the groups.
        ((androidx.viewpager2.widget.ViewPager2) myPage().getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue("the seed's group shown: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("星河科技交流群")
                && host.visibleTexts().contains("36人"), 10000));
    }

    /** Job 50: a one-to-one chat opened from the start sends through the chat server and shows the contact's reply. */
    @Test
    public void oneToOneChatSendsThroughTheServerAndShowsTheReply() throws Exception {
        assertTrue("chat connected after the start", host.runUntil(() -> MqttServerManager.getInstance().isConnected(), 20000));
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6001L, "", 0, "李面试官"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));

        ChatKeyBoard keyBoard = host.top().findViewById(R.id.chat_keyboard);
        keyBoard.getEtChat().setText("想了解一下面试流程");
        keyBoard.getBtnSend().performClick();
        long me = UserManagerV2.INSTANCE.getUserId();
        assertTrue("the server holds it for the contact", host.runUntil(() -> broker.heldMessages().stream().anyMatch(m ->
                m.getFromUser().getUid() == me && m.getToUser().getUid() == 6001L && m.getBody().getText().equals("想了解一下面试流程")), 15000));

        // The contact answers from their own client.
        contactSays(me, "一共两轮技术面");
        assertTrue("the reply shows in the chat", host.runUntil(() -> host.visibleTexts().contains("一共两轮技术面"), 15000));
    }

    /** Job 50: a picture and an article card the contact sends show as their rows in the one-to-one chat. */
    @Test
    public void oneToOneChatShowsTheContactsPictureAndArticle() throws Exception {
        assertTrue("chat connected after the start", host.runUntil(() -> MqttServerManager.getInstance().isConnected(), 20000));
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6013L, "", 0, "陈工程师"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));

        long me = UserManagerV2.INSTANCE.getUserId();
        contactSends(6013L, "陈工程师", me, ChatProtocol.MelrotorMessageBody.newBuilder().setType(3).setImage(ChatProtocol.MelrotorImage.newBuilder().setIid(1L)
                .setOriginImage(ChatProtocol.MelrotorImageInfo.newBuilder().setUrl(server.getUrl() + "/chat/office.png").setWidth(600).setHeight(1200))));
        contactSends(6013L, "陈工程师", me, ChatProtocol.MelrotorMessageBody.newBuilder().setType(9)
                .setArticle(ChatProtocol.MelrotorArticle.newBuilder().setTitle("二面准备清单").setDescription("算法题与项目复盘")));
        assertTrue("the picture and the article card show: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("二面准备清单")
                && host.visibleTexts().contains("算法题与项目复盘") && host.top().findViewById(R.id.iv_friend_img) != null
                && host.top().findViewById(R.id.iv_friend_img).isShown(), 15000));
    }

    /** A picture the contact sends without its size still shows, as a square, in the one-to-one chat. */
    @Test
    public void aContactsPictureWithoutItsSizeShows() throws Exception {
        assertTrue("chat connected after the start", host.runUntil(() -> MqttServerManager.getInstance().isConnected(), 20000));
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6013L, "", 0, "陈工程师"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));

        contactSends(6013L, "陈工程师", UserManagerV2.INSTANCE.getUserId(), ChatProtocol.MelrotorMessageBody.newBuilder().setType(3).setImage(ChatProtocol.MelrotorImage.newBuilder().setIid(2L)
                .setOriginImage(ChatProtocol.MelrotorImageInfo.newBuilder().setUrl(server.getUrl() + "/chat/office.png"))));
        assertTrue("the picture shows", host.runUntil(() -> host.top().findViewById(R.id.iv_friend_img) != null
                && host.top().findViewById(R.id.iv_friend_img).isShown(), 15000));
    }

    /** The user goes to delete a saved phrase: cancelling the dialog keeps it, confirming deletes it. */
    @Test
    public void aPhraseIsDeletedOnlyWhenTheDeleteIsConfirmed() {
        PhraseInfo phrase = new PhraseInfo();
        phrase.content = "您好，想了解一下这个岗位" + System.nanoTime();
        App.Companion.getInstance().getDatabase().save(phrase);
        int saved = App.Companion.getInstance().getDatabase().query(new QueryBuilder<>(PhraseInfo.class)).size();
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6001L, "", 0, "李面试官"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));
        host.top().findViewById(R.id.phraseBtn).performClick();
        assertTrue("the phrase is listed", host.runUntil(() -> host.visibleTexts().contains(phrase.content), 5000));
        host.top().findViewById(R.id.iv_setting).performClick();
        host.step();

        host.top().findViewById(R.id.iv_del).performClick();
        host.step();
        assertTrue(host.click(host.top().getString(R.string.cancel)));
        assertTrue("kept on cancel", host.visibleTexts().contains(phrase.content));
        assertEquals(saved, App.Companion.getInstance().getDatabase().query(new QueryBuilder<>(PhraseInfo.class)).size());

        host.top().findViewById(R.id.iv_del).performClick();
        host.step();
        assertTrue(host.click(host.top().getString(R.string.delete)));
        assertFalse("deleted on confirm", host.visibleTexts().contains(phrase.content));
        assertEquals(saved - 1, App.Companion.getInstance().getDatabase().query(new QueryBuilder<>(PhraseInfo.class)).size());
    }

    /** A chat whose fee the user can still win shows the banner with the fee over the messages. */
    @Test
    public void chatWithAFeeToWinShowsTheBanner() {
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6011L, "", 0, "王同学"), null);
        assertTrue("the banner shows the fee: ", host.runUntil(() -> host.top() instanceof ChatActivity
                && host.visibleTexts().contains("¥20沟通费"), 10000));
    }

    /** A paid chat's bar opens the pay sheet, which splits the fee into the wallet's part and the rest; nothing is paid here. */
    @Test
    public void paidChatBarOpensThePaySheet() {
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6012L, "", 0, "周HR"), null);
        assertTrue("pay bar shown", host.runUntil(() -> host.top() instanceof ChatActivity && host.visibleTexts().contains("29.90元"), 10000));
        host.top().findViewById(R.id.ll_contacts).performClick();
        // the wallet holds 12.80 of the 19.90 fee
        assertTrue("the sheet shows both parts: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("12.80")
                && host.visibleTexts().contains("7.10"), 10000));
    }

    /** A blank message is refused on the screen with a notice and never reaches the chat server. */
    @Test
    public void blankChatMessageIsNotSent() {
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6001L, "", 0, "李面试官"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));
        int held = broker.heldMessages().size();

        ChatKeyBoard keyBoard = host.top().findViewById(R.id.chat_keyboard);
        keyBoard.getEtChat().setText("   ");
        keyBoard.getBtnSend().performClick();
        assertEquals("不允许发送空内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(held, broker.heldMessages().size());
    }

    /** The user, camera allowed, taps the chat's camera: the camera opens writing to the app's own provider, not a file:// Uri. */
    @Test
    public void chatCameraWritesThroughTheAppsFileProvider() {
        shadowOf(host.application()).grantPermissions(android.Manifest.permission.CAMERA);
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6001L, "", 0, "李面试官"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));

        host.top().findViewById(R.id.cameraIv).performClick();
        // read before the host steps: it would try to launch the camera, which has no component here
        ShadowActivity.IntentForResult started = shadowOf(host.top()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(100, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.melrotor.renlebex.app.fileProvider", output.getAuthority());
        assertEquals(FileProvider.getUriForFile(host.top(), "com.melrotor.renlebex.app.fileProvider",
                ImageCropUtil.getCropImageFile()), output);
    }

    /** A chat the server refuses (no chat with that user) opens no chat screen and reports the failure. */
    @Test
    public void chatTheServerRefusesDoesNotOpen() {
        boolean[] failed = {false};
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6999L, "", 0, "无此用户"), new ChatNavigator.ChatCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        });
        assertTrue("failure reported", host.runUntil(() -> failed[0], 10000));
        assertFalse(host.top() instanceof ChatActivity);
    }

    /** The contact 6001 writes to the user from their own client through the chat server. */
    private static void contactSays(long me, String text) throws Exception {
        contactSends(6001L, "李面试官", me, ChatProtocol.MelrotorMessageBody.newBuilder().setType(1).setText(text));
    }

    /** A contact sends the user a message of any kind from their own client through the chat server. */
    private static void contactSends(long from, String name, long me, ChatProtocol.MelrotorMessageBody.Builder body) throws Exception {
        MqttClient contact = new MqttClient("tcp://127.0.0.1:" + ChatBroker.PORT, "client-" + from, new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(String.valueOf(from));
        options.setPassword(("ticket-" + from).toCharArray());
        contact.connect(options);
        contact.publish("chat", ChatProtocol.MelrotorChatProtocol.newBuilder().setType(1).setVersion("1.0")
                .addMessages(ChatProtocol.MelrotorMessage.newBuilder()
                        .setFromUser(ChatProtocol.MelrotorUser.newBuilder().setUid(from).setName(name))
                        .setToUser(ChatProtocol.MelrotorUser.newBuilder().setUid(me))
                        .setCmid(System.currentTimeMillis()).setType(1)
                        .setBody(body))
                .build().toByteArray(), 1, false);
        contact.disconnect();
    }

    /** Job 49: a tapped push opens the message center with the notices and the user's conversations. */
    @Test
    public void messageCenterListsNoticesAndConversations() throws Exception {
        assertTrue("chat connected after the start", host.runUntil(() -> MqttServerManager.getInstance().isConnected(), 20000));
        contactSays(UserManagerV2.INSTANCE.getUserId(), "明天方便电话聊吗");
        host.top().startActivity(new Intent(host.top(), VivoPushTranslateActivity.class)
                .putExtra("skipContent", "{\"schema\":\"demoapp://app.example/openWith?target=147\"}"));
        assertTrue("message center lists the notices and the conversation: " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof ConversationActivity
                && host.visibleTexts().contains("消息通知") && host.visibleTexts().contains("李面试官"), 15000));
    }

    /** Job 51: the message center's notices open on the comments and likes the server holds for the user; the other tabs list invitations and follows. */
    @Test
    public void noticesListCommentsInvitationsAndFollows() {
        RouteNavigator.Companion.openMessageCenter();
        assertTrue(host.runUntil(() -> host.top() instanceof ConversationActivity && host.visibleTexts().contains("消息通知"), 15000));
        host.top().findViewById(R.id.viewNotify).performClick();
        assertTrue("comments and likes shown: " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof NotifyActivity
                && host.visibleTexts().contains("李面试官 评论了你的面试经验"), 15000));
        host.click("问答/动态");
        assertTrue("invitations shown", host.runUntil(() -> host.visibleTexts().contains("星河科技的技术面考算法吗？"), 10000));
        host.click("关注");
        assertTrue("follows shown", host.runUntil(() -> host.visibleTexts().contains("关注了你"), 10000));
    }

    /** Job 51: the follow notices' own show() opens the notices on their follow tab. */
    @Test
    public void followNoticesOpenOnTheirTab() {
        FollowMessageFragment.show(host.top());
        assertTrue("follows shown: " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof NotifyActivity
                && host.visibleTexts().contains("关注了你"), 15000));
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
