package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ConfigViewModel;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollow;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollowScroll;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BossActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.MapActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyAdministrativeLicenseActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLicenseBusinessDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyNewsListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRiskFollowActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyWechatWeiboListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EndVersionCaseListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.LimitedHighConsumptionListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.ReviewMultiPageActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SpotCheckListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WorksCopyrightListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewActivityV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteSalaryActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyRiskFollowBinder;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.SalaryDetailActivityV3;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyBusinessFragment;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyHomeFragment;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanySalaryDistributionFragmentV2;
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyModuleItemType;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV4;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.scrollview.KZConsecutiveViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.model.CompanyBusinessBean;
import app.model.CompanyEnterpriseListBean;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/**
 * A company's page as a user reaches it, from a search result, and each record reached from the page's cards by
 * taps (jobs 14, 16-19, 21, 24, 29, 37): 蓝鲸教育 opens the tabbed page (its AB group), the other companies the
 * single page, run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyPageJobsTest {

    private static ApiServer server;
    private AppHost host;

    @Before
    public void startHome() throws Exception {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> {
            if (host.top() instanceof TriggerLoginDialogActivity) host.top().finish();
            return host.top() instanceof MainActivity && host.top().findViewById(R.id.ll_top_search) != null
                    && ConfigViewModel.Companion.isNewSearchUser();
        }, 60000));
    }

    @After
    public void closeHost() {
        host.close();
    }

    /** Whether the top screen, or a window over it, shows the text. */
    private boolean shows(String text) {
        java.util.List<View> windows = host.windows();
        for (int i = Math.max(0, windows.indexOf(host.top().getWindow().getDecorView())); i < windows.size(); i++) {
            if (findText(windows.get(i), text) != null) {
                return true;
            }
        }
        return false;
    }

    private void waitForText(String text) {
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> shows(text), 15000));
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row under root that shows the text: the nearest view with a click listener. */
    private void tapRow(View root, String text) {
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue(text + " " + host.visibleTexts(), view != null);
        view.performClick();
        host.step();
    }

    /** Searches the word from the home's search box and taps the company's row on the company tab. */
    private void openFromSearch(String word, String company) {
        host.top().findViewById(R.id.ll_top_search).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SearchActivityV4, 10000));
        SearchActivityV4 page = (SearchActivityV4) host.top();
        EditText input = page.findViewById(R.id.etInput);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> findText(companyTab(page), company) != null, 10000));
        tapRow(companyTab(page), company);
    }

    private static View companyTab(SearchActivityV4 page) {
        RecyclerView pages = (RecyclerView) ((ViewGroup) page.findViewById(R.id.viewPager)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAdapterPosition(pages.getChildAt(i)) == 1) {
                return pages.getChildAt(i);
            }
        }
        return new View(page);
    }

    /** Opens 蓝鲸教育 from the search (its tabbed page) and turns to the given tab. */
    private CompanyActivityV4 openTabbedPage(int tab) {
        openFromSearch("蓝鲸", "蓝鲸教育");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        CompanyActivityV4 page = (CompanyActivityV4) host.top();
        assertTrue(host.runUntil(() -> page.findViewById(R.id.viewPager) != null
                && ((KZConsecutiveViewPager) page.findViewById(R.id.viewPager)).getAdapter() != null, 10000));
        ((KZConsecutiveViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(tab);
        host.step();
        return page;
    }

    /** The view of the page's fragment of that class once it shows the view with that id, the list scrolled to it. */
    private View card(CompanyActivityV4 page, Class<? extends Fragment> tab, int id) {
        View[] found = new View[1];
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(id);
                    RecyclerView list = f.getView().findViewById(R.id.rvCompany);
                    if (found[0] == null && list != null) {
                        list.scrollBy(0, 400);
                    }
                }
            }
            return found[0] != null;
        }, 15000));
        return found[0];
    }

    private void tapAndReturn(View tile, Class<?> screen, String text) {
        tile.performClick();
        assertTrue(host.runUntil(() -> screen.isInstance(host.top()), 10000));
        waitForText(text);
        host.top().finish();
        host.step();
    }

    /** Jobs 14, 37: another company than 星河科技 found by search gets its page with the write buttons; 写薪资 opens the form for it. */
    @Test
    public void searchedCompanyPageShowsItsWriteButtons() {
        openFromSearch("远航", "远航电商");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        waitForText("远航电商");
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.menuBtn).getVisibility());
        assertTrue(host.top().findViewById(R.id.fabInterview) != null);
        host.top().findViewById(R.id.fabSalary).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteSalaryActivity, 10000));
        assertEquals("远航电商", ((TextView) host.top().findViewById(R.id.tvCompanyName)).getText().toString());
    }

    /**
     * Job 14: 星河科技's own page shows the sections built from its records: its ranking, welfare, financing, products,
     * departments, how many want to work there and a company of its industry.
     */
    @Test
    public void searchedCompanyPageShowsItsSections() {
        openFromSearch("星河", "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        waitForText("北京互联网企业成长榜");
        for (String section : new String[]{"326人想来这里工作", "福利  五险一金  带薪年假  弹性工作  年终奖", "B轮 · 1亿人民币", "星河云盘",
                "主要部门(2)", "同为互联网行业公司"}) {
            assertTrue(section + " " + host.visibleTexts(), shows(section));
        }
    }

    /** Jobs 14, 26, 29: 蓝鲸教育's salary, interview and recruitment tabs answer with its own salaries, interviews and jobs. */
    @Test
    public void tabbedPageTabsAnswerForTheCompany() {
        CompanyActivityV4 page = openTabbedPage(CompanyModuleType.SALARY.getType());
        java.util.List<com.google.gson.JsonObject> salaries = server.getStore().collection("salaries").asList().stream().map(e -> e.getAsJsonObject())
                .filter(s -> s.has("encCompanyId") && "c1002".equals(s.get("encCompanyId").getAsString())).collect(java.util.stream.Collectors.toList());
        long positions = salaries.stream().map(s -> String.valueOf(s.get("positionCode"))).distinct().count();
        waitForText(salaries.size() + " 名用户贡献，" + positions + " 个职位");
        assertTrue(host.visibleTexts().toString(), shows("¥9500"));
        long interviews = server.getStore().collection("interviews").asList().stream().filter(e -> e.getAsJsonObject().has("encCompanyId")
                && "c1002".equals(e.getAsJsonObject().get("encCompanyId").getAsString())).count();
        ((KZConsecutiveViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(CompanyModuleType.INTERVIEW.getType());
        waitForText(interviews + " 条面经");
        ((KZConsecutiveViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(CompanyModuleType.RECRUIT.getType());
        waitForText("近三个月发布3个职位");
    }

    /** Job 34: on 星河科技's own page a logged-in user taps a news row's 举报 and picks a reason: the report of that news is sent. */
    @Test
    public void newsRowReportIsSentForTheLoggedInUser() {
        logIn("13800000001");
        try {
            openFromSearch("星河", "星河科技");
            assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
            waitForText("星河科技发布新一代云平台");
            host.top().findViewById(R.id.icFirstNews).findViewById(R.id.tvReport).performClick();
            host.step();
            waitForText("虚假不实信息");
            // the reasons are the rows of the dialog's list: the second is "虚假不实信息"
            android.widget.ListView reasons = null;
            for (Fragment f : ((CompanyActivity) host.top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.othershe.nicedialog.BaseNiceDialog) {
                    reasons = f.getView().findViewById(R.id.dlg_list_view);
                }
            }
            reasons.performItemClick(reasons.getChildAt(1), 1, 1);
            host.step();
            assertTrue(host.runUntil(() -> server.getStore().collection("reports").size() > 0, 10000));
            com.google.gson.JsonObject report = server.getStore().collection("reports").get(0).getAsJsonObject();
            assertEquals(501L, report.get("dataId").getAsLong());
            assertEquals(8, report.get("dataType").getAsInt());
            assertEquals(10, report.get("reportReason").getAsInt());
            assertEquals(1001L, report.get("companyId").getAsLong());
        } finally {
            // the user logged in here stays out of the other tests
            UserManagerV2.INSTANCE.resetTicket();
        }
    }

    /** Logs in as the seeded user of that phone with the code the stand-in sent. */
    private void logIn(String phone) {
        Params<String, Object> sms = new Params<>();
        sms.put("account", phone);
        ApiClient.getInstance().postAsync("applyActiveCode", sms, new WriteReviewAndSalaryJobsTest.Login());
        assertTrue(host.runUntil(() -> server.getStore().smsCodeOf(phone) != null, 10000));
        Params<String, Object> login = new Params<>();
        login.put("account", phone);
        login.put("captcha", server.getStore().smsCodeOf(phone));
        WriteReviewAndSalaryJobsTest.Login in = new WriteReviewAndSalaryJobsTest.Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3", login, in);
        assertTrue(host.runUntil(() -> in.result != null, 10000));
        UserManagerV2.INSTANCE.setTempUserInfo(in.result.resp);
        UserManagerV2.INSTANCE.applyTempUserInfo(() -> Unit.INSTANCE);
        assertTrue(host.runUntil(UserManagerV2.INSTANCE::isLoggedIn, 5000));
    }

    /** Job 14: a company link in content (protocol target 16) opens 蓝鲸教育's tabbed page, the new company index of its AB group. */
    @Test
    public void companyLinkOpensTheTabbedPage() {
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=16&params="
                + Uri.encode("{\"companyId\":1002,\"encCompanyId\":\"c1002\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        waitForText("蓝鲸教育科技有限公司");
    }

    /** Job 21: the page's management card opens the tapped executive's page. */
    @Test
    public void managerCardOpensTheBossPage() {
        openFromSearch("星河", "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        waitForText("王磊");
        tapRow(host.top().findViewById(R.id.rcvManageTeams), "王磊");
        assertTrue(host.runUntil(() -> host.top() instanceof BossActivity, 10000));
        waitForText("星河科技有限公司· 董事长");
    }

    /** Job 29: the page's salary entry lists the company's salaries; a row opens its detail with the charts of its position's salaries. */
    @Test
    public void salaryRowOpensTheDetailWithItsCharts() {
        openFromSearch("星河", "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        waitForText("星河科技");
        host.top().findViewById(R.id.tvSalaryEntry).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyUgcActivity, 10000));
        View[] salaries = new View[1];
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> {
            for (Fragment f : ((CompanyUgcActivity) host.top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanySalaryDistributionFragmentV2 && f.getView() != null && findText(f.getView(), "Android开发工程师") != null) {
                    salaries[0] = f.getView();
                }
            }
            return salaries[0] != null;
        }, 15000));
        tapRow(salaries[0], "Android开发工程师");
        assertTrue(host.runUntil(() -> host.top() instanceof SalaryDetailActivityV3, 10000));
        waitForText("最低：¥9000");
        assertTrue(host.visibleTexts().toString(), shows("最高：¥32000"));
    }

    /** Job 16: the business tab's law-risk card opens the company's end cases and its limits on high consumption. */
    @Test
    public void lawRiskCardOpensTheCompanysRiskLists() {
        CompanyActivityV4 page = openTabbedPage(CompanyModuleType.BUSINESS.getType());
        tapAndReturn(card(page, CompanyBusinessFragment.class, R.id.tvFinalCase), EndVersionCaseListActivity.class, "(2022)沪0104执2210号");
        tapAndReturn(card(page, CompanyBusinessFragment.class, R.id.tvLimitHighConsumption), LimitedHighConsumptionListActivity.class,
                "(2023)沪0104执1288号");
    }

    /** Job 17: the licence card opens the company's licences, a licence's detail and its spot check. */
    @Test
    public void licenceCardOpensLicencesAndInspections() {
        CompanyActivityV4 page = openTabbedPage(CompanyModuleType.BUSINESS.getType());
        card(page, CompanyBusinessFragment.class, R.id.tvAdministrativeLicense).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyAdministrativeLicenseActivity, 10000));
        waitForText("民办学校办学许可证");
        tapRow(host.top().getWindow().getDecorView(), "民办学校办学许可证");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyLicenseBusinessDetailActivity, 10000));
        waitForText("上海市徐汇区教育局");
        host.top().finish();
        host.step();
        host.top().finish();
        host.step();
        tapAndReturn(card(page, CompanyBusinessFragment.class, R.id.tvCheckInfo), SpotCheckListActivity.class, "徐汇区市场监督管理局");
    }

    /** Job 18: the intellectual-property card opens the company's patents (a patent's detail), software copyrights and accounts. */
    @Test
    public void intellectualPropertyCardOpensPatentsCopyrightsAndAccounts() {
        CompanyActivityV4 page = openTabbedPage(CompanyModuleType.BUSINESS.getType());
        card(page, CompanyBusinessFragment.class, R.id.tvCompanyPatent).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PatentListActivity, 10000));
        waitForText("一种在线课堂互动答题的方法");
        tapRow(host.top().getWindow().getDecorView(), "一种在线课堂互动答题的方法");
        assertTrue(host.runUntil(() -> host.top() instanceof PatentDetailActivity, 10000));
        waitForText("一种在线课堂互动答题的方法");
        host.top().finish();
        host.step();
        host.top().finish();
        host.step();
        tapAndReturn(card(page, CompanyBusinessFragment.class, R.id.tvWorkCopyright), WorksCopyrightListActivity.class, "蓝鲸课堂教学管理系统V1.0");
        tapAndReturn(card(page, CompanyBusinessFragment.class, R.id.tvCompnayWechatWeibo), CompanyWechatWeiboListActivity.class, "微信号：lanjing_edu");
    }

    /**
     * Jobs 19, 14, 25: the profile card's news tile lists the company's news; its address tile shows the registered and
     * office addresses, and a tapped address hands its location to the map page.
     */
    @Test
    public void profileCardOpensTheNewsAndTheAddresses() {
        CompanyActivityV4 page = openTabbedPage(CompanyModuleType.BUSINESS.getType());
        tapAndReturn(card(page, CompanyBusinessFragment.class, R.id.tvCompanyNews), CompanyNewsListActivity.class, "蓝鲸教育上线少儿编程课程");
        card(page, CompanyBusinessFragment.class, R.id.tvCompanyAddress).performClick();
        waitForText("上海市徐汇区漕溪北路88号");
        assertTrue(host.visibleTexts().toString(), shows("上海市徐汇区虹桥路100号蓝鲸大厦"));
        java.util.List<View> windows = host.windows();
        tapRow(windows.get(windows.size() - 1), "上海市徐汇区漕溪北路88号");
        assertTrue(host.runUntil(() -> host.top() instanceof MapActivity, 10000));
        assertEquals(121.437, host.top().getIntent().getDoubleExtra(MapActivity.KEY_LONGITUDE, 0), 0.0001);
        assertEquals(31.186, host.top().getIntent().getDoubleExtra(MapActivity.KEY_LATITUDE, 0), 0.0001);
    }

    /** Job 16: the home tab's risk card opens the company's risk page with its own risks. */
    @Test
    public void homeRiskCardOpensTheRiskPage() {
        CompanyActivityV4 page = openTabbedPage(CompanyModuleType.HOME.getType());
        // the card's count, tapped as soon as the list shows it (a later layout of the tab may move the card out)
        card(page, CompanyHomeFragment.class, R.id.tvRiskTotalHint);
        tapRow(page.getWindow().getDecorView(), "风险总数 9 条");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRiskFollowActivity, 10000));
        waitForText("中风险");
        waitForText("当前结果 9 条");
        waitForText("(2023)沪0104执1288号");
    }

    /**
     * Job 16: the business tab's risk card, for a company with 12 risks and two risk news, turns its news; the tab stops
     * the turning through pauseBanner when it stops and starts it again through resumeBanner when it starts.
     */
    @Test
    public void riskCardNewsStopsWhenPausedAndTurnsWhenResumed() {
        CompanyRiskFollowBinder binder = new CompanyRiskFollowBinder();
        View row = LayoutInflater.from(host.top()).inflate(binder.getItemLayoutId(), null);
        CompanyBusinessBean company = new CompanyBusinessBean(CompanyModuleItemType.COMPANY_RISK_FOLLOW.getType());
        company.setCompanyId(1002L);
        company.setEncCompanyId("c1002");
        company.setCompanyRiskFollow(new CompanyRiskFollow(12, "12", "12", new ArrayList<>(), 1, "1", 3, "3", "3",
                new ArrayList<>(Arrays.asList(new CompanyRiskFollowScroll("限制高消费", "2023-05-10"),
                        new CompanyRiskFollowScroll("被执行人", "2023-06-01"))), false));
        binder.convert(new CompanyEnterpriseListBean(company), new BaseViewHolder(row), 0, null);
        TextBanner news = row.findViewById(R.id.textBannerRiskFollowNews);
        assertEquals(View.VISIBLE, news.getVisibility());
        binder.pauseBanner();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, news.getmCurrentPosition());
        binder.resumeBanner();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, news.getmCurrentPosition());
    }

    /**
     * Jobs 24, 28: the home tab's rating card opens its review, and its stars the review editor for the company. The
     * card offers its stars while the company has fewer than three reviews: 远航电商 (one), opened by a link to its tabbed
     * page (protocol target 139).
     */
    @Test
    public void homeRatingCardOpensTheReviewAndTheRating() {
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=139&params="
                + Uri.encode("{\"companyId\":1003,\"encCompanyId\":\"c1003\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        CompanyActivityV4 page = (CompanyActivityV4) host.top();
        View card = card(page, CompanyHomeFragment.class, R.id.clEvaluationCard);
        waitForText("管理扁平，成长快。");
        card.performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        waitForText("管理扁平，成长快。");
        host.top().finish();
        host.step();
        // the user taps the fourth of the five stars: the review editor opens for the company with that score
        View stars = card(page, CompanyHomeFragment.class, R.id.ratingBarSingleEmpty);
        float x = ((ViewGroup) stars).getChildAt(3).getLeft() + 1;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 1, 0));
        android.content.Intent editor = org.robolectric.Shadows.shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals(WriteReviewActivityV2.class.getName(), editor.getComponent().getClassName());
        assertEquals("c1003", editor.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID"));
        assertEquals(4, editor.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0));
    }
}
