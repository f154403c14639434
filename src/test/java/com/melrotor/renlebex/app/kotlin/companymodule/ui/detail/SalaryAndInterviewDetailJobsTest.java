package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.InterviewMultiPageActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.ReviewMultiPageActivity;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import kotlin.Unit;

/**
 * Salary detail: a salary push (code 113) opens the position's salary page with its company, its
 * overall chart figures and the list of salaries, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class SalaryAndInterviewDetailJobsTest {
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

    /** The page reads the salary's info and its charts, and lists the position's salaries. */
    @Test
    public void salaryPushOpensTheSalaryDetail() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=113&params="
                + Uri.encode("{\"salaryId\":9101}"));
        assertTrue(host.runUntil(() -> host.top() instanceof SalaryDetailActivityV3, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("Android开发工程师", "星河网络科技有限公司",
                "6 名用户贡献，5 个职位", "18500", "最低：¥9000", "最高：¥32000", "高级Android开发工程师"));
        // the stand-in's salary axis has three values: the top one is drawn at the full bar height, not halfway
        VerticalBarChartV3 chart = host.top().findViewById(R.id.overallChart);
        assertEquals(chart.getBarChartHeight(), chart.getYUnitHeight() * 2, 1);
    }

    /** A salary on the position's page (a row of 9101's) opens that salary's own detail: its title, level and experience. */
    @Test
    public void aSalaryOnThePositionsPageOpensItsOwnDetail() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=113&params="
                + Uri.encode("{\"salaryId\":9101}"));
        assertTrue(host.runUntil(() -> host.top() instanceof SalaryDetailActivityV3, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("高级Android开发工程师"));
        clickableWith(host.top().getWindow().getDecorView(), "高级Android开发工程师").performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.companymodule.ui.MySalaryDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河网络科技有限公司", "高级Android开发工程师", "P7", "3-5年"));
    }

    /**
     * A salary of another company's position (蓝鲸教育's 课程顾问) shows the head and charts of that position's own salaries;
     * a position of level 3 offers no position filter.
     */
    @Test
    public void levelThreeSalaryShowsItsPositionsChartsWithoutPositionFilter() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=113&params="
                + Uri.encode("{\"salaryId\":9103}"));
        assertTrue(host.runUntil(() -> host.top() instanceof SalaryDetailActivityV3, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("课程顾问", "蓝鲸教育科技有限公司", "9500",
                "4 名用户贡献，1 个职位", "最低：¥8500", "最高：¥11000"));
        assertFalse(String.valueOf(host.visibleTexts()), host.visibleTexts().contains("全部职位"));
    }

    /** An interview push (code 15) opens the interview route: the paged host shows the interview's page. */
    @Test
    public void interviewPushOpensTheInterviewDetail() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=15&params="
                + Uri.encode("{\"detailId\":9201}"));
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("面试小白", "Android开发工程师", "星河科技",
                "面试难度:“中等”，10条面经"));
    }

    /** The interview's page lists the comments of that interview only, found by its id. */
    @Test
    public void interviewPageListsItsOwnComments() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=15&params="
                + Uri.encode("{\"detailId\":9201}"));
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("协程那题我也被问到了"));
        assertFalse(host.visibleTexts().contains("二面问得很细，提前准备项目经历"));
    }

    /** An answer written under an interview question (push 152) reaches the server and is listed with the others. */
    @Test
    public void anAnswerWrittenUnderAnInterviewQuestionIsListed() {
        logInAs("13800000002");
        try {
            PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=152&params="
                    + Uri.encode("{\"encQuestionId\":\"q8001\"}"));
            assertTrue(host.runUntil(() -> host.top() instanceof InterviewQuestionDetailActivityV2, 10000));
            assertTrue(String.valueOf(host.visibleTexts()), shows("讲清楚难点在哪、自己怎么拆解，最后用数据说明结果"));
            View input = host.top().findViewById(R.id.questionInputView);
            ((android.widget.EditText) input.findViewById(R.id.etCommentInput)).setText("先讲背景，再讲自己的取舍");
            input.findViewById(R.id.btnSend).performClick();
            assertTrue(String.valueOf(host.visibleTexts()), shows("先讲背景，再讲自己的取舍"));
            JsonObject stored = server.getStore().collection("interviewQuestionAnswers").get(0).getAsJsonObject();
            assertEquals("q8001", stored.get("encQuestionId").getAsString());
        } finally {
            UserManagerV2.INSTANCE.logout("", true);
        }
    }

    /**
     * A logged-in user taps "有用" under a review: once its animation ends the vote reaches the server and the bar
     * shows the new count; a second tap takes it back.
     */
    @Test
    public void usefulUnderAReviewReachesTheServer() {
        logInAs("13800000002");
        try {
            PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=167&params="
                    + Uri.encode("{\"encBalaId\":\"b6001\",\"companyId\":1001,\"encCompanyId\":\"c1001\"}"));
            assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
            assertTrue(String.valueOf(host.visibleTexts()), shows("Useful 3"));
            host.top().findViewById(R.id.llUseful).performClick();
            assertTrue(String.valueOf(host.visibleTexts()), shows("Useful 4"));
            JsonObject vote = server.getStore().collection("interactions").get(0).getAsJsonObject();
            assertEquals("b6001", vote.get("originId").getAsString());
            assertEquals("2", vote.get("sourceType").getAsString());

            // the next tap comes after the button's half-second throttle
            host.runUntil(() -> false, 600);
            host.top().findViewById(R.id.llUseful).performClick();
            assertTrue(String.valueOf(host.visibleTexts()), shows("Useful 3"));
            assertEquals(0, server.getStore().collection("interactions").size());
        } finally {
            UserManagerV2.INSTANCE.logout("", true);
        }
    }

    /** An interview opened from the company's interview list pages on to the company's next interview. */
    @Test
    public void interviewFromTheCompanyListPagesToTheNextInterview() {
        KzRouter.intentCompanyUgc(1001L, CompanyUgcTabType.INTERVIEW, "星河科技", false, "", "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyUgcActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> clickableWith(host.top().getWindow().getDecorView(), "Android开发") != null, 10000));
        clickableWith(host.top().getWindow().getDecorView(), "Android开发").performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
        android.app.Activity screen = host.top();
        androidx.viewpager2.widget.ViewPager2 pages = screen.findViewById(com.melrotor.renlebex.app.R.id.viewPager);
        assertTrue(String.valueOf(host.visibleTexts()), shows("笔试两道算法题，技术面问了项目经历"));
        // the company's other interviews join the pages; the next arrow moves to the one after it in the list
        assertTrue(host.runUntil(() -> pages.getAdapter().getItemCount() >= 2, 10000));
        screen.findViewById(com.melrotor.renlebex.app.R.id.tvNext).performClick();
        host.step();
        assertTrue(host.runUntil(() -> pages.getCurrentItem() == 1, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("UI设计师", "作品集讲解了二十分钟，又做了一道设计题"));
    }

    /** The home feed's second interview card (蓝鲸教育, 产品经理) opens that interview's own page. */
    @Test
    public void theHomeFeedsSecondInterviewCardOpensItsOwnInterview() {
        com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper[] feed = {null};
        assertTrue(host.runUntil(() -> (feed[0] = host.top().findViewById(R.id.recommend_list_view)) != null
                && feed[0].getAdapter().getData().size() > 2, 15000));
        androidx.recyclerview.widget.RecyclerView rows = feed[0].getRealRecycleView();
        int at = 2 + feed[0].getAdapter().getHeaderLayoutCount();
        rows.scrollToPosition(at);
        assertTrue(host.runUntil(() -> rows.findViewHolderForAdapterPosition(at) != null, 5000));
        clickableWith(rows.findViewHolderForAdapterPosition(at).itemView, "产品经理").performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("打工人阿杰", "一共3轮面试，先笔试后技术面，问了项目经历和基础知识。", "面试难度:“困难”，6条面经"));
        assertFalse(host.visibleTexts().contains("Basic data fail error"));
    }

    /** An interview opened by its encrypted id alone hands that id and the list's lid on to the interview page. */
    @Test
    public void anInterviewOpenedByItsEncryptedIdHandsThatIdAndLidToThePage() {
        KzRouter.intentInterviewActivity(0L, 0L, false, "home_feed_lid_7", null, "enc9201");
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
        InterviewMultiPageActivity page = (InterviewMultiPageActivity) host.top();
        assertEquals("enc9201", page.getIntent().getStringExtra("com.melrotor.renlebex.bundle_enc_interview_id"));
        assertEquals("home_feed_lid_7", page.getIntent().getStringExtra("com.melrotor.renlebex.bundle_kz_lid"));
        // the page itself reads them back for its requests
        assertEquals("enc9201", page.getViewModel().getEncInterviewId());
        assertEquals("home_feed_lid_7", page.getViewModel().getKzLid());
    }

    /** The nearest clickable view (itself or a parent) of a text that contains the given one. */
    private static android.view.View clickableWith(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            android.view.View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = clickableWith(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anInterviewOfDifficultyFourShowsTheLevelFourIcon() {
        app.model.InterviewDetailV2 interview = new com.google.gson.Gson().fromJson("{\"difficulty\":4}", app.model.InterviewDetailV2.class);
        assertEquals(R.drawable.interview_difficulty_4, interview.getInterviewDifficultRes());
    }

    /**
     * A logged-in user taps the like of the interview: the icon turns to the clap, the server keeps the user's like and
     * the interview's count goes from 3 to 4; a second tap takes it back.
     */
    @Test
    public void tappingTheInterviewLikeStoresItAndShowsTheLikedIcon() throws InterruptedException {
        logInAs("13800000001");
        try {
            PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=15&params="
                    + Uri.encode("{\"detailId\":9201}"));
            assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
            assertTrue(host.runUntil(() -> praiseIcon() == R.mipmap.ic_interview_praise, 15000));
            host.top().findViewById(R.id.tvPraise).performClick();
            assertTrue(host.runUntil(() -> praiseIcon() == R.mipmap.ic_big_emoji_handclap, 10000));
            JsonObject like = server.getStore().collection("interactions").get(0).getAsJsonObject();
            assertEquals("9201", like.get("originId").getAsString());
            assertEquals("1", like.get("sourceType").getAsString());
            assertEquals(4, interaction().get("count").getAsInt());
            assertTrue(interaction().get("hasInteract").getAsBoolean());

            Thread.sleep(600);
            host.top().findViewById(R.id.tvPraise).performClick();
            assertTrue(host.runUntil(() -> praiseIcon() == R.mipmap.ic_interview_praise, 10000));
            assertEquals(0, server.getStore().collection("interactions").size());
            assertEquals(3, interaction().get("count").getAsInt());
        } finally {
            UserManagerV2.INSTANCE.logout("", true);
        }
    }

    private int praiseIcon() {
        ImageView icon = host.top().findViewById(R.id.tvPraise);
        return icon == null || icon.getDrawable() == null ? 0 : Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private JsonObject interaction() {
        for (JsonElement e : server.getStore().collection("interviews")) {
            if (e.getAsJsonObject().get("interviewId").getAsLong() == 9201) {
                return e.getAsJsonObject().getAsJsonObject("interviewInterActionVO");
            }
        }
        return null;
    }

    private void logInAs(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        Login sent = new Login();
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
    }

    static class Login extends ApiCallback<UserResult> {
        UserResult result;
        boolean done;

        @Override
        public void onHttpSuccess(UserResult result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onHttpFail(int errCode, String message) {
            done = true;
        }
    }
}
