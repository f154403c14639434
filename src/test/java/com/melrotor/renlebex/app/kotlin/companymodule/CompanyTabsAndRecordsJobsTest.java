package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AdminPenaliseDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakLawActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyEventListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRateSubmitActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRatingEditActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyStockQualityDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EventType2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.NewsDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WorksCopyrightListActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

/**
 * The tabbed company home's salary and recruitment tabs (job 14), a company's software copyrights (18), its
 * serious law-breaking records and the detail pages of the event list's penalty and pledge rows (16), a company
 * news page from a push (19), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyTabsAndRecordsJobsTest {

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
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    private void waitForText(AppHost host, String text) {
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains(text), 10000));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows the text: the nearest parent with a click listener. */
    private static void tapRow(AppHost host, String text) {
        View view = findText(host.top().getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue(text, view != null);
        view.performClick();
        host.step();
    }

    /** Opens company 1001 the way a company list does, on the given tab. */
    private AppHost openCompany(int tab) {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1001L, 0, "c1001", tab, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        waitForText(host, "星河科技");
        return host;
    }

    /** Job 14: the company home opened on its salary tab lists the company's salaries with their summary. */
    @Test
    public void salaryTabListsTheCompanysSalaries() {
        AppHost host = openCompany(CompanyModuleType.SALARY.getType());
        // the summary counts the company's salaries and their positions, as the server holds them
        java.util.List<com.google.gson.JsonObject> salaries = server.getStore().collection("salaries").asList().stream().map(e -> e.getAsJsonObject())
                .filter(s -> s.has("encCompanyId") && "c1001".equals(s.get("encCompanyId").getAsString())).collect(java.util.stream.Collectors.toList());
        long positions = salaries.stream().map(s -> String.valueOf(s.get("positionCode"))).distinct().count();
        waitForText(host, salaries.size() + " 名用户贡献，" + positions + " 个职位");
        assertTrue(host.visibleTexts().contains("¥8000"));
        host.close();
    }

    /** Job 14: the company home opened on its recruitment tab shows the recent recruitment report. */
    @Test
    public void recruitTabShowsTheRecentRecruitment() {
        AppHost host = openCompany(CompanyModuleType.RECRUIT.getType());
        waitForText(host, "近三个月发布12个职位");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("83%"));
        host.close();
    }

    /** Job 14: a company whose home has a chat group tab, opened on it, lists its groups with their member counts. */
    @Test
    public void chatGroupTabListsTheCompanysGroups() {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1002L, 0, "c1002", CompanyModuleType.CHAT_GROUP.getType(), 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        waitForText(host, "蓝鲸教育员工交流群");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("128人"));
        assertFalse(host.visibleTexts().contains("星河科技面试交流群"));
        host.close();
    }

    /** Job 18: the intellectual-property card's software copyrights list this company's works only. */
    @Test
    public void worksCopyrightListShowsTheCompanysSoftware() {
        AppHost host = startHome();
        KzRouter.intentWorksCopyrightList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof WorksCopyrightListActivity, 10000));
        waitForText(host, "星河日程管理系统V2.0");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("2023SR0456789"));
        assertFalse(host.visibleTexts().contains("远山投研分析平台V1.0"));
        host.close();
    }

    /** Job 16: the manage-risk card's serious law-breaking list shows this company's record only. */
    @Test
    public void breakLawListShowsTheCompanysRecords() {
        AppHost host = startHome();
        KzRouter.intentBreakLawList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof BreakLawActivity, 10000));
        waitForText(host, "提交虚假材料或者采取其他欺诈手段隐瞒重要事实");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("北京市市场监督管理局"));
        assertFalse(host.visibleTexts().contains("被列入经营异常名录届满3年仍未履行相关义务"));
        host.close();
    }

    /** Scrolls the event list until a row shows the text (the rows are taller than the screen). */
    private void scrollToText(AppHost host, String text) {
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> {
            if (host.visibleTexts().contains(text)) {
                return true;
            }
            KZRecyclerViewWrapper list = host.top().findViewById(R.id.kzRecyclerViewWrapper);
            if (list != null) {
                list.getMRecyclerView().scrollBy(0, 300);
            }
            return false;
        }, 10000));
    }

    private AppHost openRiskTab() {
        AppHost host = startHome();
        LinkedHashMap<EventType2, Integer> tabs = new LinkedHashMap<>();
        tabs.put(EventType2.EVENT_ENTERPRISE_RISK, 5);
        RouteNavigator.Companion.openCompanyEventList("c1001", 1001L, "2023", 5, tabs, EventType2.EVENT_ENTERPRISE_RISK);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyEventListActivity, 10000));
        return host;
    }

    /** Job 16: a penalty row of the month's risk events opens the penalty's detail (the row hands over its record). */
    @Test
    public void riskEventPenaltyRowOpensItsDetail() {
        AppHost host = openRiskTab();
        scrollToText(host, "京海市监罚〔2023〕52号");
        tapRow(host, "京海市监罚〔2023〕52号");
        assertTrue(host.runUntil(() -> host.top() instanceof AdminPenaliseDetailActivity, 10000));
        waitForText(host, "未按规定公示年度报告");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("2023-05-22"));
        host.close();
    }

    /** Job 16: a pledge row of the month's risk events opens the pledge's detail. */
    @Test
    public void riskEventPledgeRowOpensItsDetail() {
        AppHost host = openRiskTab();
        scrollToText(host, "91110108MA01XYZ12K_0003");
        tapRow(host, "91110108MA01XYZ12K_0003");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyStockQualityDetailActivity, 10000));
        waitForText(host, "9144030010001686XA");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("120万元"));
        host.close();
    }

    /** Job 24: after a first rating is posted, the result page lists the rated items, counts the unrated ones and
     *  its "continue rating" button opens the rating editor. */
    @Test
    public void ratingResultOffersToRateTheRemainingItems() {
        AppHost host = startHome();
        RouteNavigator.Companion.onRatingSubmitted(1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRateSubmitActivity, 10000));
        waitForText(host, "还可以继续对 2 个维度补充详细评分");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("薪资福利")
                && host.visibleTexts().contains("工作环境"));
        host.top().findViewById(R.id.stvReplenishRate).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRatingEditActivity, 10000));
        host.close();
    }

    /** Job 19: push 148 opens the company news page, titled from the server's detail of that news. */
    @Test
    public void newsPushOpensTheNewsPage() {
        AppHost host = startHome();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=148&params="
                + Uri.encode("{\"encCompanyNewsId\":\"n501\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof NewsDetailActivity, 10000));
        // The page's title comes from the server's news detail.
        waitForText(host, "星河科技发布新一代云平台");
        host.close();
    }
}
