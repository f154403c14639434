package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusCollectDailyDetailActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.RecommendUserListActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectPositionCategoryActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import kotlin.Unit;

/** Followed positions and the daily reports on followed companies and the users recommended to follow (jobs 57, 59), run against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class FollowedJobsTest {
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
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        UserManagerV2.INSTANCE.logout("", true);
        host.close();
    }

    @Test
    public void aUserWithoutPositionsGetsThePickerFromThePushAndNextSavesNothingBeforeAPick() {
        String phone = "13900000191";
        logInAs(phone);
        // the picker shows at most once a day; the test clock starts on the epoch's day
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=182");
        assertTrue("picker", host.runUntil(() -> host.top() instanceof MultiSelectPositionCategoryActivity, 10000));
        // the categories come from the base data
        RecyclerView categories = host.top().findViewById(R.id.recyclerView1);
        assertTrue(host.runUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 1, 10000));
        // each category row shows its name; a tap on another one shows that category's positions
        assertTrue(host.runUntil(() -> categories.findViewHolderForAdapterPosition(1) != null, 5000));
        PositionBean second = (PositionBean) ((BaseQuickAdapter<?, ?>) categories.getAdapter()).getData().get(1);
        View secondRow = categories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(second.getName(), ((TextView) secondRow).getText().toString());
        String firstPosition = second.getSubList().get(0).getName();
        RecyclerView positions = host.top().findViewById(R.id.recyclerView2);
        assertFalse(textsIn(positions).contains(firstPosition));
        secondRow.performClick();
        assertTrue(String.valueOf(textsIn(positions)), host.runUntil(() -> textsIn(positions).contains(firstPosition), 5000));

        host.top().findViewById(R.id.tvNext).performClick();
        host.runUntil(() -> false, 1000);
        assertFalse(userOf(phone).has("followPositionCodes"));
        assertTrue(host.top() instanceof MultiSelectPositionCategoryActivity);
    }

    @Test
    public void theDailyReportPushOpensTheReportsOnThePushedDay() throws IOException {
        String params = URLEncoder.encode("{\"companyId\":501,\"companyName\":\"enc501\",\"date8\":20261215}", "UTF-8");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=154&params=" + params);
        assertTrue("daily", host.runUntil(() -> host.top() instanceof MyFocusCollectDailyDetailActivity, 10000));
        // the pager opens on the pushed day among the report days the server lists
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains("2026/12/15"), 30000));
    }

    @Test
    public void theRecommendRouteListsTheUsersTheServerRecommends() {
        Router.startUri(host.top(), "/kz/recommend_user_list");
        assertTrue("recommend", host.runUntil(() -> host.top() instanceof RecommendUserListActivity, 10000));
        KZRefreshRecyclerView list = host.top().findViewById(R.id.rvList);
        // the list holds the users the server recommends, with their reasons
        assertTrue(host.runUntil(() -> list.getAdapter().getData().toString().contains("nickname=远山行者")
                && list.getAdapter().getData().toString().contains("reason=关注了相同的公司"), 20000));
    }

    private static java.util.List<String> textsIn(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsIn(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static JsonObject userOf(String phone) {
        for (JsonElement e : server.getStore().collection("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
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
