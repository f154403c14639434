package mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordera.mms.service.MMSServiceNative;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatFunctionActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.push.mipush.MiPushManager;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.xiaomi.mipush.sdk.MiPushMessage;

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
import mqtt.bussiness.module.financial.FinancialAssistantActivity;
import mqtt.bussiness.chat.activity.ChatActivity;
import mqtt.bussiness.chat.phrase.PhraseInfo;
import app.chat.ChatNavigator;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.views.ChatKeyBoard;
import com.mitera.orm.library.db.assit.QueryBuilder;
import org.robolectric.shadows.ShadowToast;

/**
 * Group votes, a push through a vendor receiver and the chat service's process, from the app's start against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ChatVotesAndPushJobsTest {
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
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Job 53: a tapped Xiaomi push reaches the app's protocol through the vendor receiver and opens its screen. */
    @Test
    public void tappedMiPushOpensItsScreen() {
        logIn("13800000001");
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("schema", "demoapp://app.example/openWith?target=103");
        new MiPushManager().onNotificationMessageClicked(host.top(), message);
        assertTrue("the money messages open with the server's records", host.runUntil(() -> host.top() instanceof FinancialAssistantActivity
                && host.visibleTexts().contains("李面试官"), 15000));
    }

    /** Job 46: the function screen's vote tab lists the group's votes, and a vote counts at the server and on the card. */
    @Test
    public void groupVoteIsListedAndCounted() {
        logIn("13800000001");
        KzRouter.intentGroupChatFunction(1L, "星河科技交流群", "星河科技", 36);
        assertTrue(host.runUntil(() -> host.top() instanceof GroupChatFunctionActivity, 10000));
        ((ViewPager2) host.top().findViewById(R.id.viewPagerFunction)).setCurrentItem(1, false);
        assertTrue("vote shown: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("星河科技的加班你能接受吗？")
                && host.visibleTexts().contains("能接受"), 15000));

        View vote = host.top().findViewById(R.id.voteView);
        vote.findViewById(R.id.firstOptionItem).findViewById(R.id.rlUnVote).performClick();
        assertTrue("counted at the server", host.runUntil(() -> optionCount(211) == 4, 10000));
        assertTrue("the card shows the count: " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains("4人")
                && host.visibleTexts().contains("5人"), 10000));
    }

    /**
     * Job 50: a phrase written in the chat's phrase panel is kept and, tapped, fills the input; a blank one is
     * refused and the dialog stays open.
     */
    @Test
    public void phraseIsKeptAndFillsTheChatInput() {
        logIn("13800000001");
        ChatNavigator.openChat(host.top(), ChatNavigator.createBean(6001L, "", 0, "李面试官"), null);
        assertTrue("chat screen open", host.runUntil(() -> host.top() instanceof ChatActivity, 10000));
        ChatKeyBoard keyBoard = host.top().findViewById(R.id.chat_keyboard);
        keyBoard.findViewById(R.id.phraseBtn).performClick();
        host.step();
        keyBoard.findViewById(R.id.tv_add).performClick();
        host.step();

        EditText input = dialogView(R.id.edit_text);
        input.setText("  ");
        dialogView(R.id.edit_text_save).performClick();
        host.step();
        assertEquals(host.application().getString(R.string.edit_text_empty_tip), ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", dialogView(R.id.edit_text) == input);

        input.setText("下周能安排面试吗");
        dialogView(R.id.edit_text_save).performClick();
        host.step();
        boolean kept = false;
        for (PhraseInfo phrase : App.Companion.getInstance().getDatabase().query(new QueryBuilder<>(PhraseInfo.class))) {
            kept |= "下周能安排面试吗".equals(phrase.content);
        }
        assertTrue("kept in the database", kept);
        assertTrue(host.click("下周能安排面试吗"));
        assertEquals("下周能安排面试吗", keyBoard.getEtChat().getText().toString());
        // the chat's keyboard watches the layout; closing the screen ends that before the next test
        host.top().finish();
        host.step();
    }

    /** The view of the given id in the topmost window that has one (the phrase dialog). */
    @SuppressWarnings("unchecked")
    private <T extends View> T dialogView(int id) {
        java.util.List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        throw new AssertionError("no view " + id + " shown");
    }

    /** The chat service runs in its own process, the one the startup and the chat library know by its "mms" name. */
    @Test
    public void chatServiceHasItsOwnProcess() throws PackageManager.NameNotFoundException {
        ServiceInfo info = host.application().getPackageManager()
                .getServiceInfo(new ComponentName(host.application(), MMSServiceNative.class), 0);
        assertEquals(host.application().getPackageName() + ":mms", info.processName);
    }

    private int optionCount(long contentId) {
        for (JsonElement e : server.getStore().collection("chatGroupVotes")) {
            for (JsonElement o : e.getAsJsonObject().getAsJsonObject("chatGroupMsgVote").getAsJsonArray("voteResultVOs")) {
                JsonObject option = o.getAsJsonObject();
                if (option.get("contentId").getAsLong() == contentId) {
                    return option.get("count").getAsInt();
                }
            }
        }
        throw new AssertionError("no option " + contentId);
    }

    /** Logs in as a seeded user through the code the stand-in sent. */
    private void logIn(String phone) {
        if (UserManagerV2.INSTANCE.isLoggedIn()) {
            return;
        }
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
            public void onHttpFail(int errCode, String message) {
                throw new AssertionError(message);
            }
        });
        assertTrue("signed in", host.runUntil(() -> UserManagerV2.INSTANCE.isLoggedIn(), 10000));
    }
}
