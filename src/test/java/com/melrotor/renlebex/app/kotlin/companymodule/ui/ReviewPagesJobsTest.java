package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.model.UgcDetailCompanyCardBean;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewDetailFragment;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.model.SubscribeCompanyEvent;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * An employee review with its comments (job 28): the review detail route's paged host
 * (ReviewMultiPageActivity) from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ReviewPagesJobsTest {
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
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 10000));
    }

    @After
    public void close() {
        host.close();
    }

    private boolean shows(String... texts) {
        return host.runUntil(() -> {
            for (String t : texts) {
                if (!host.visibleTexts().contains(t)) {
                    return false;
                }
            }
            return true;
        }, 15000);
    }

    /** A review push (code 167) opens the review's page: its author, text and its comments. */
    @Test
    public void reviewPushOpensTheReviewWithItsComments() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=167&params="
                + Uri.encode("{\"encBalaId\":\"b6001\",\"companyId\":1001,\"encCompanyId\":\"c1001\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河老员工", "团队氛围好，技术成长快，晋升规则透明",
                "加班不算多，领导也讲道理"));
    }

    /**
     * Opened from a company's selected reviews, the reviews around it join the pager after it: the
     * next page shows the next review.
     */
    @Test
    public void reviewsAroundJoinThePager() {
        KzRouter.intentNewReviewDetail(ReviewJumpSource.COMPANY_SELECTED_REVIEW_LIST, "", 1001L, "c1001", "b6001",
                0L, 0, false, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("团队氛围好，技术成长快，晋升规则透明"));
        ViewPager2 pager = host.top().findViewById(R.id.view_pager);
        assertTrue(host.runUntil(() -> pager.getAdapter().getItemCount() == 2, 10000));
        pager.setCurrentItem(1, false);
        assertTrue(String.valueOf(host.visibleTexts()), shows("项目节奏快，需要经常加班"));
        assertEquals(1, pager.getCurrentItem());
    }

    /** A review of a company's review list (星河科技's first) opens that review's own page: its rating's word. */
    @Test
    public void aReviewOfTheCompanysListOpensItsOwnPage() {
        KzRouter.intentQualityEvaluation("c1001", 0, 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyQualityEvaluationDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("团队氛围好，加班不多。"));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(found, "团队氛围好，加班不多。", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("Remark detail", "“非常不满意”"));
    }

    /** A review the server does not have (its detail fails) leaves the page loading, without a review. */
    @Test
    public void unknownReviewStaysLoading() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=167&params="
                + Uri.encode("{\"encBalaId\":\"b6999\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        assertTrue(host.runUntil(() -> host.top().findViewById(R.id.baseLoading) != null, 10000));
        host.runUntil(() -> false, 3000);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.baseLoading).getVisibility());
        assertFalse(String.valueOf(host.visibleTexts()), host.visibleTexts().contains("星河老员工"));
    }

    /** Following another company elsewhere leaves the review's company card and its subscribe button as they were. */
    @Test
    public void anotherCompanysSubscribeLeavesTheReviewsCompanyCardAlone() {
        logInAs("13800000001");
        try {
            PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=167&params="
                    + Uri.encode("{\"encBalaId\":\"b6001\",\"companyId\":1001,\"encCompanyId\":\"c1001\"}"));
            assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
            ReviewDetailFragment[] page = {null};
            assertTrue(host.runUntil(() -> (page[0] = reviewPage("b6001")) != null
                    && page[0].getDetailViewModel().getBalaDetailLiveData().getValue() != null, 15000));
            UgcDetailCompanyCardBean card = page[0].getDetailViewModel().getBalaDetailLiveData().getValue().getCompanyTabCardVO();
            assertEquals(1001L, card.getCompanyId());
            TextView subscribe = page[0].requireView().findViewById(R.id.stvSubscribe);
            assertTrue(host.runUntil(() -> "订阅".contentEquals(subscribe.getText()), 5000));

            // the user subscribes to 蓝鲸教育 (1002) somewhere else in the app
            long me = UserManagerV2.INSTANCE.getUserId();
            LiveEventBus.get(SubscribeCompanyEvent.class).post(new SubscribeCompanyEvent(1002L, me, true));
            ShadowLooper.idleMainLooper();
            assertEquals(0, card.getFollowFlag());
            assertEquals("订阅", subscribe.getText().toString());

            // the card's own company subscribed elsewhere does turn it on
            LiveEventBus.get(SubscribeCompanyEvent.class).post(new SubscribeCompanyEvent(1001L, me, true));
            assertTrue(host.runUntil(() -> card.getFollowFlag() == 1 && "已订阅".contentEquals(subscribe.getText()), 5000));
        } finally {
            UserManagerV2.INSTANCE.logout("", true);
        }
    }

    /** The review page (of the paged host on top) showing the given review, once it has been set up. */
    private ReviewDetailFragment reviewPage(String encBalaId) {
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReviewDetailFragment && f.getView() != null
                    && encBalaId.equals(((ReviewDetailFragment) f).getDetailViewModel().getEncBalaId())) {
                return (ReviewDetailFragment) f;
            }
        }
        return null;
    }

    /** Signs in through the app's own SMS login calls against the stand-in. */
    private void logInAs(String phone) {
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
        assertTrue("signed in", host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 10000));
    }
}
