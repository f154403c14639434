package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BossActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessBeneficiaryActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessHoldActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyClearInfoListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyInterPriseServiceActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRiskFollowActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLineActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CourtAnnouncementListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.HumanDevelopmentActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.OpenCourtAnnouncementListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyFilterResultActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.SalaryDetailActivityV3;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import apistub.ApiServer;
import app.host.HostManager;
import app.model.CompanyExecutive;
import app.prefs.PreferenceStore;

/**
 * A company's court notices and court hearings, its liquidation group (job 16), its staff development and
 * enterprise services (job 20) and its executives' pages (job 21), each opened the way the program opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h1600dp")
public class CompanyRiskPeopleJobsTest {

    private static ApiServer server;

    private AppHost startHome() {
        if (server == null) {
            try {
                server = ApiServer.start(0, new File("stubs/server/seed.json"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    private void waitForText(AppHost host, String text) {
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains(text), 10000));
    }

    /** Job 16: the law-risk card's court notices list this company's notices only. */
    @Test
    public void courtNoticeListShowsTheCompanysNotices() {
        AppHost host = startHome();
        KzRouter.intentCourtAnnouncementList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CourtAnnouncementListActivity, 10000));
        waitForText(host, "裁判文书");
        assertTrue(host.visibleTexts().contains("北京市朝阳区人民法院"));
        assertFalse(host.visibleTexts().contains("起诉状副本"));
        host.close();
    }

    /** Job 16: the company card's court hearings entry lists this company's hearings with their case numbers. */
    @Test
    public void courtHearingListShowsTheCompanysHearings() {
        AppHost host = startHome();
        RouteNavigator.Companion.openCourtAnnouncementList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof OpenCourtAnnouncementListActivity, 10000));
        waitForText(host, "买卖合同纠纷");
        assertTrue(host.visibleTexts().contains("(2023)京0105民初6789号"));
        assertFalse(host.visibleTexts().contains("借款合同纠纷"));
        host.close();
    }

    /** Job 16: the risk follow page shows the company's risk level and its own risk cards only. */
    @Test
    public void riskFollowShowsTheCompanysLevelAndCards() {
        AppHost host = startHome();
        RouteNavigator.Companion.openCompanyRiskFollow(0, "c1001", 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRiskFollowActivity, 10000));
        waitForText(host, "中风险");
        waitForText(host, "裁判文书");
        assertTrue(host.visibleTexts().contains("北京市朝阳区人民法院"));
        assertFalse(host.visibleTexts().contains("起诉状副本"));
        host.close();
    }

    /** The last shown view of the topmost window with that text (a dialog over the page first). */
    private static android.view.View shownText(AppHost host, String text) {
        java.util.List<android.view.View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            windows.get(i).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !v.isShown());
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    /** The risk filter lists the company's risk types and levels; a type and level picked there and confirmed count on the filter button and narrow the cards. */
    @Test
    public void riskFilterListsTheCompanysTypesAndLevels() {
        AppHost host = startHome();
        RouteNavigator.Companion.openCompanyRiskFollow(0, "c1001", 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRiskFollowActivity, 10000));
        waitForText(host, "中风险");
        waitForText(host, "当前结果 2 条");
        host.top().findViewById(com.melrotor.renlebex.app.R.id.llQuery).performClick();
        waitForText(host, "被执行人");
        assertTrue(host.visibleTexts().contains("警示信息"));
        // the type's chip takes the tap, then the dialog's confirm
        ((android.view.View) shownText(host, "裁判文书").getParent()).performClick();
        ((android.view.View) shownText(host, "警示信息").getParent()).performClick();
        host.step();
        android.view.View dialog = host.windows().get(host.windows().size() - 1);
        dialog.findViewById(com.melrotor.renlebex.app.R.id.tvConfirm).performClick();
        waitForText(host, "筛选·2");
        // the list holds only the cards of the picked type and level: the high-risk card is gone
        waitForText(host, "当前结果 1 条");
        assertTrue(host.visibleTexts().contains("北京市朝阳区人民法院"));
        host.close();
    }

    /** A salary's position filter (its "全部职位" item) lists the positions served for that salary, by group. */
    @Test
    public void salaryPositionFilterListsTheSalarysPositions() {
        AppHost host = startHome();
        KzRouter.intentSalaryDetailV3(9101L);
        assertTrue(host.runUntil(() -> host.top() instanceof SalaryDetailActivityV3, 10000));
        waitForText(host, "全部职位");
        assertTrue(host.click("全部职位"));
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyFilterActivityV2, 10000));
        waitForText(host, "Java开发");
        assertTrue(host.visibleTexts().contains("技术"));
        host.close();
    }

    /** The company's timeline opens on its latest month with events and lists that month's events. */
    @Test
    public void timelineListsTheLatestMonthsEvents() {
        AppHost host = startHome();
        KzRouter.intentCompanyTimeLine("c1001", 1001L, "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyTimeLineActivity, 10000));
        waitForText(host, "星河科技完成B轮融资");
        assertTrue(host.visibleTexts().contains("2023年5月"));
        assertTrue(host.visibleTexts().contains("新增被执行人信息"));
        host.close();
    }

    /** The company's holdings page lists the companies it holds, with their shares, and no other company's. */
    @Test
    public void holdListShowsTheCompanysHoldings() {
        AppHost host = startHome();
        KzRouter.intentCompanyHold(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessHoldActivity, 10000));
        waitForText(host, "60.00%");
        assertFalse(host.visibleTexts().contains("35.00%"));
        host.close();
    }

    /** The company's final-beneficiary page lists its beneficiaries with their shares. */
    @Test
    public void beneficiaryListShowsTheCompanysBeneficiaries() {
        AppHost host = startHome();
        KzRouter.intentCompanyBeneficiary(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessBeneficiaryActivity, 10000));
        waitForText(host, "45.50%");
        assertFalse(host.visibleTexts().contains("80.00%"));
        host.close();
    }

    /** A ranking's result page shows its title and the companies of that ranking only. */
    @Test
    public void upRankFilterResultListsTheRankingsCompanies() {
        AppHost host = startHome();
        KzRouter.intentUpRankCompanyFilterResult("1", "成长最快企业");
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyFilterResultActivity, 10000));
        waitForText(host, "星河科技有限公司");
        assertTrue(host.visibleTexts().contains("成长最快企业"));
        assertFalse(host.visibleTexts().contains("远山资本有限公司"));
        host.close();
    }

    /** Job 16: the company card's liquidation entry shows the group's leader and members. */
    @Test
    public void clearInfoListShowsLeaderAndMembers() {
        AppHost host = startHome();
        RouteNavigator.Companion.openClearInfoList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyClearInfoListActivity, 10000));
        waitForText(host, "周清算");
        assertTrue(host.visibleTexts().contains("吴组员"));
        assertTrue(host.visibleTexts().contains("郑组员"));
        host.close();
    }

    /** Job 20: the staff development page shows the company's average salary, jobs and salary samples. */
    @Test
    public void humanDevelopmentShowsTheCompanysFigures() {
        AppHost host = startHome();
        KzRouter.intentHumanDevelopment(1001L, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof HumanDevelopmentActivity, 10000));
        waitForText(host, "¥15,800");
        assertTrue(host.visibleTexts().contains("36"));
        assertTrue(host.visibleTexts().contains("420"));
        host.close();
    }

    /** Job 20: a work-city bar row rebound for another city takes that city's colour and keeps its own drawable. */
    @Test
    public void aReboundWorkCityBarTakesItsNewPositionsColour() {
        AppHost host = startHome();
        KzRouter.intentHumanDevelopment(1001L, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof HumanDevelopmentActivity, 10000));
        waitForText(host, "上海");
        KZHorizonBarChartMultiColor chart = host.top().findViewById(R.id.bhcWorkCity);
        View beijing = chart.getChildAt(0);
        chart.getMAdapter().onBindViewHolder((BaseViewHolder) chart.getChildViewHolder(beijing), 1);
        assertEquals(Color.parseColor("#5B8CFF"), barColour(beijing));
        assertNotSame(bar(beijing), bar(chart.getChildAt(1)));
        host.close();
    }

    private static Drawable bar(View row) {
        return ((ProgressBar) row.findViewById(R.id.pbProgress)).getProgressDrawable();
    }

    private static int barColour(View row) {
        ClipDrawable progress = (ClipDrawable) ((LayerDrawable) bar(row)).findDrawableByLayerId(android.R.id.progress);
        return ((GradientDrawable) progress.getDrawable()).getColor().getDefaultColor();
    }

    /** Job 20: push 183's enterprise services page shows the company's products and project groups. */
    @Test
    public void enterpriseServiceShowsProductsAndProjects() {
        AppHost host = startHome();
        RouteNavigator.Companion.openEnterpriseService("c1001", 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyInterPriseServiceActivity, 10000));
        waitForText(host, "经营产品 2 个");
        assertTrue(host.visibleTexts().contains("星河云盘"));
        assertTrue(host.visibleTexts().contains("企业服务"));
        host.close();
    }

    private static CompanyExecutive executive(long id, String name) {
        return new CompanyExecutive(1001L, 0, "", id, "", 0, 0, name, 0L, "", 0, 0L);
    }

    /** Job 21: a boss card opens the executives' pages at the tapped one, each fetched by its id. */
    @Test
    public void bossPageShowsTheTappedExecutive() {
        AppHost host = startHome();
        ArrayList<CompanyExecutive> bosses = new ArrayList<>();
        bosses.add(executive(1L, "王磊"));
        bosses.add(executive(2L, "陈静"));
        RouteNavigator.Companion.openBoss(bosses, 1);
        assertTrue(host.runUntil(() -> host.top() instanceof BossActivity, 10000));
        waitForText(host, "星河科技有限公司· 总经理");
        assertTrue(host.visibleTexts().contains("暂无支持"));
        assertTrue(host.visibleTexts().contains("暂无内容"));
        host.close();
    }

    /**
     * Job 21: a logged-in user supports an executive once; the second support the server refuses
     * (401) and the page says so in its message dialog, which its button closes.
     */
    @Test
    public void secondSupportOfAnExecutiveShowsTheAlreadySupportedDialog() {
        AppHost host = startHome();
        logInAs(host, "13800000001");
        try {
            ArrayList<CompanyExecutive> bosses = new ArrayList<>();
            bosses.add(executive(2L, "陈静"));
            RouteNavigator.Companion.openBoss(bosses, 0);
            assertTrue(host.runUntil(() -> host.top() instanceof BossActivity, 10000));
            waitForText(host, "暂无支持");
            host.top().findViewById(com.melrotor.renlebex.app.R.id.tvSupport).performClick();
            assertTrue(host.runUntil(() -> server.getStore().collection("executiveSupports").size() == 1, 10000));
            // past the button's half-second click guard (it reads the wall clock)
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            host.step();
            host.top().findViewById(com.melrotor.renlebex.app.R.id.tvSupport).performClick();
            waitForText(host, "今日已支持");
            assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("明天还可以继续支持TA哦"));
            assertTrue(host.click("确定"));
            assertTrue(host.runUntil(() -> !host.visibleTexts().contains("今日已支持"), 5000));
            assertEquals(1, server.getStore().collection("executiveSupports").size());
        } finally {
            com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2.INSTANCE.logout("", true);
            host.close();
        }
    }

    static class Outcome<T extends com.melrotor.renlebex.app.network.result.ApiResult> extends com.melrotor.renlebex.app.network.callback.ApiCallback<T> {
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

    static class Plain extends Outcome<com.melrotor.renlebex.app.network.result.ApiResult<java.util.Map<String, Object>>> {
    }

    static class Login extends Outcome<com.melrotor.renlebex.app.kotlin.common.user.UserResult> {
    }

    /** Logs in by SMS code as the app's login does, with the stand-in's code. */
    private void logInAs(AppHost host, String phone) {
        com.melrotor.renlebex.app.network.parmas.Params<String, Object> sms = new com.melrotor.renlebex.app.network.parmas.Params<>();
        sms.put("account", phone);
        Plain sent = new Plain();
        app.api.ApiClient.getInstance().postAsync("applyActiveCode", sms, sent);
        assertTrue(host.runUntil(() -> sent.done, 10000));
        com.melrotor.renlebex.app.network.parmas.Params<String, Object> login = new com.melrotor.renlebex.app.network.parmas.Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        Login in = new Login();
        app.api.ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.done, 10000));
        com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2.INSTANCE.applyTempUserInfo(() -> kotlin.Unit.INSTANCE);
        assertTrue(host.runUntil(com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2.INSTANCE::isLoggedIn, 5000));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
