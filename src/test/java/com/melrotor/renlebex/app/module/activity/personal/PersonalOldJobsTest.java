package com.melrotor.renlebex.app.module.activity.personal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.BalanceListActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.wallet.MyWalletActivity;
import com.melrotor.renlebex.app.module.activity.personal.wallet.OrderDetailsActivity;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import app.api.ApiClient;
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
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import kotlin.Unit;

/** Jobs of the older personal screens, reached from the app's start against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class PersonalOldJobsTest {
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

    /** Job 69: a record of the wallet's list opens the older order detail screen with that order. */
    @Test
    public void walletRecordOpensItsOrderDetail() {
        logInAs("13800000001");
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=109");
        assertTrue("wallet", host.runUntil(() -> host.top() instanceof MyWalletActivity, 10000));
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue("records", host.runUntil(() -> host.top() instanceof BalanceListActivity
                && host.visibleTexts().contains("红包收入"), 10000));
        View row = rowWith(host.top().getWindow().getDecorView(), "红包收入");
        row.performClick();
        assertTrue("order detail", host.runUntil(() -> host.top() instanceof OrderDetailsActivity
                && host.visibleTexts().contains("订单明细") && host.visibleTexts().contains("收入金额")
                && host.visibleTexts().contains("10.00") && host.visibleTexts().contains("红包收入"), 10000));
    }

    /** Job 57: the former employers' route (the web pages' "old company" link) lists the user's own, with their review state. */
    @Test
    public void oldCompanyRouteListsTheUsersFormerEmployers() {
        logInAs("13800000001");
        Router.startUri(host.top(), "/kz/my_old_company_list");
        assertTrue("old companies", host.runUntil(() -> host.top() instanceof MyOldCompanyActivity
                && host.visibleTexts().contains("我的老东家") && host.visibleTexts().contains("星河网络科技有限公司")
                && host.visibleTexts().contains("写点评") && host.visibleTexts().contains("已点评"), 10000));
        assertFalse("another user's", host.visibleTexts().contains("他人的老东家"));
    }

    /** A user with no former employers gets the empty page, not an empty list. */
    @Test
    public void oldCompanyRouteShowsTheEmptyPageForAUserWithNone() {
        logInAs("13800000009");
        Router.startUri(host.top(), "/kz/my_old_company_list");
        assertTrue("empty page", host.runUntil(() -> host.top() instanceof MyOldCompanyActivity
                && ((KZRefreshRecyclerView) host.top().findViewById(R.id.refreshLayout)).getAdapter() instanceof EmptyLayoutAdapter, 10000));
        // the page's own rows, not the home feed behind it
        assertNull(textView(host.top().getWindow().getDecorView(), "星河网络科技有限公司"));
    }

    /** The clickable part (llItem) of the record row that shows the text. */
    private static View rowWith(View view, String text) {
        View shown = textView(view, text);
        return ((View) shown.getParent()).findViewById(R.id.llItem);
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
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
