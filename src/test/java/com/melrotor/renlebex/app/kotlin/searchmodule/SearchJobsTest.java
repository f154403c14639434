package com.melrotor.renlebex.app.kotlin.searchmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ConfigViewModel;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV4;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchFeedbackActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchCompanyActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchCompanyResultActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.BaseSearchDefaultViewModel;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import android.view.ViewGroup;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import apistub.ApiServer;
import app.host.HostManager;
import salary.SearchType;
import app.prefs.PreferenceStore;

/**
 * Search jobs from the running app against the API stand-in: history kept per search type, the
 * advanced company search with its live match count and result list, and feedback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h1600dp")
public class SearchJobsTest {

    private static ApiServer server;
    private AppHost host;

    @Before
    public void startAppOnStandIn() throws Exception {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        host = new AppHost().startFromLauncher();
        // A guest's home may put a login prompt over it; the user closes it.
        final int[] settled = {0};
        assertTrue("home", host.runUntil(() -> {
            if (host.top() instanceof TriggerLoginDialogActivity) host.top().finish();
            settled[0] = host.top() instanceof MainActivity ? settled[0] + 1 : 0;
            return settled[0] > 60;
        }, 60000));
    }

    @After
    public void stop() {
        RxJavaHooks.reset();
        host.close();
    }

    /** Opens the search the way the user does: the home tab's search box. */
    private SearchActivityV4 openSearchFromHome() {
        // The main screen has asked the stand-in for the search version, which sends the box to the new search.
        assertTrue(host.runUntil(() -> ConfigViewModel.Companion.isNewSearchUser(), 10000));
        assertTrue(host.top() + " " + host.visibleTexts(), host.runUntil(() -> {
            if (host.top() instanceof TriggerLoginDialogActivity) host.top().finish();
            return host.top().findViewById(R.id.ll_top_search) != null;
        }, 10000));
        host.top().findViewById(R.id.ll_top_search).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SearchActivityV4, 10000));
        return (SearchActivityV4) host.top();
    }

    private static List<String> textsIn(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textsIn(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** What the result page at the given tab shows. */
    private List<String> tab(SearchActivityV4 page, int index) {
        View child = tabView(page, index);
        return child == null ? new ArrayList<>() : textsIn(child, new ArrayList<>());
    }

    private View tabView(SearchActivityV4 page, int index) {
        ViewPager2 pager = page.findViewById(R.id.viewPager);
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (((androidx.recyclerview.widget.RecyclerView) pages).getChildAdapterPosition(child) == index) {
                return child;
            }
        }
        return null;
    }

    /** Clicks the view under root that shows the given text. */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.performClick();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Clicks the row of the list that shows the given text. */
    private void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsIn(list.getChildAt(i), new ArrayList<>()).contains(text)) list.getChildAt(i).performClick();
        }
    }

    @Test
    public void homeSearchBoxFindsCompaniesInterviewsAndSalaries() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("星河");
        // The user sees the suggestions, then searches the word.
        assertTrue(host.runUntil(() -> page.findViewById(R.id.lvSuggest).getVisibility() == View.VISIBLE, 10000));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, page.findViewById(R.id.lvSuggest).getVisibility());
        // The combined tab: the matching company cards and the interview card.
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> tab(page, 0).contains("星河科技")
                && tab(page, 0).contains("星河数据") && tab(page, 0).contains("2 interview questions") && !tab(page, 0).contains("蓝鲸教育"), 10000));
        ViewPager2 pager = page.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        assertTrue(tab(page, 1).toString(), host.runUntil(() -> tab(page, 1).contains("星河科技") && tab(page, 1).contains("星河数据")
                && !tab(page, 1).contains("蓝鲸教育"), 10000));
        pager.setCurrentItem(2, false);
        assertTrue(tab(page, 2).toString(), host.runUntil(() -> tab(page, 2).contains("UI设计师") && tab(page, 2).contains("数据分析师")
                && !tab(page, 2).contains("蓝鲸教育"), 10000));
        pager.setCurrentItem(3, false);
        // The salary tab: the company's salary summary, then the related companies' salaries.
        assertTrue(tab(page, 3).toString(), host.runUntil(() -> tab(page, 3).contains("星河网络科技有限公司"), 10000));
        // The related companies stand below the summary: the user scrolls down to them.
        assertTrue(tab(page, 3).toString(), host.runUntil(() -> {
            View results = tabView(page, 3) == null ? null : tabView(page, 3).findViewById(R.id.kzRecyclerViewWrapper);
            if (results != null) {
                results.findViewById(R.id.kzRecyclerView).scrollBy(0, 400);
            }
            return tab(page, 3).contains("星河数据服务有限公司") && tab(page, 3).contains("¥15K");
        }, 10000));
        // The word is kept in the combined history.
        BaseSearchDefaultViewModel model = new BaseSearchDefaultViewModel();
        assertTrue(host.runUntil(() -> {
            model.loadHistory(SearchType.MULTI);
            return model.getSearchHistory().getValue() != null && !model.getSearchHistory().getValue().isEmpty()
                    && "星河".equals(model.getSearchHistory().getValue().get(0).getSearchWord());
        }, 10000));
    }

    @Test
    public void hotSearchesOnTheSearchPageSearchTheWordPicked() {
        SearchActivityV4 page = openSearchFromHome();
        // Before a search the combined tab shows the hot searches and the hot cards.
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> tab(page, 0).contains("热门搜索")
                && tab(page, 0).contains("星河") && tab(page, 0).contains("热搜公司") && tab(page, 0).contains("蓝鲸教育"), 10000));
        clickText(tabView(page, 0).findViewById(R.id.multiDefaultView).findViewById(R.id.tcvHotSearch), "星河");
        assertEquals("星河", ((EditText) page.findViewById(R.id.etInput)).getText().toString());
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> tab(page, 0).contains("星河科技")
                && tab(page, 0).contains("星河数据") && !tab(page, 0).contains("热门搜索"), 10000));
    }

    /** Job 11: the combined tab's search history is cleared by its delete control. */
    @Test
    public void theCombinedTabsHistoryIsClearedByItsDelete() {
        SearchHistoryManager.Companion.restoreSearchHistory("云杉物流", SearchType.MULTI, 0, "", 0);
        SearchActivityV4 page = openSearchFromHome();
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> tab(page, 0).contains("云杉物流"), 10000));
        View delete = tabView(page, 0).findViewById(R.id.ivDeleteHistory);
        assertTrue("a control the user sees", delete.getWidth() > 0 && delete.getHeight() > 0);
        delete.performClick();
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> !tab(page, 0).contains("云杉物流"), 10000));
    }

    /**
     * The company tab's city list, with a province picked far down, reloads (its location changed) with fewer
     * provinces: the list stays open with the provinces that remain.
     */
    @Test
    public void cityListReloadedWithFewerProvincesStaysOpen() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("科技");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(tab(page, 1).toString(), host.runUntil(() -> tab(page, 1).contains("星河科技") && tab(page, 1).contains("蓝鲸教育"), 10000));
        clickText(tabView(page, 1).findViewById(R.id.filterView), "全国");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyFilterActivityV2 && host.visibleTexts().contains("热门城市"), 10000));
        CompanyFilterActivityV2 filter = (CompanyFilterActivityV2) host.top();
        ViewGroup provinces = filter.findViewById(R.id.recyclerView1);
        clickRow(provinces, "广东");
        assertTrue(host.runUntil(() -> textsIn(filter.findViewById(R.id.recyclerView2), new ArrayList<>()).contains("深圳"), 5000));
        // the server now lists only its first province
        JsonObject config = server.getStore().call("company.zp.search.config", new JsonObject(), null).getAsJsonObject("resp");
        JsonObject fewer = config.deepCopy();
        JsonArray first = new JsonArray();
        first.add(config.getAsJsonArray("provinceCities").get(0));
        fewer.add("provinceCities", first);
        server.getStore().putObject("searchConfig", fewer);
        try {
            LiveEventBus.get("event_gd_location_change").post(true);
            assertTrue(host.runUntil(() -> !textsIn(provinces, new ArrayList<>()).contains("广东"), 10000));
            assertTrue(host.top() == filter && !filter.isFinishing());
            assertTrue(textsIn(provinces, new ArrayList<>()).contains("北京市"));
        } finally {
            server.getStore().putObject("searchConfig", config);
        }
    }

    /** Picking a city in the company tab's city grid redraws that city's own row, not some other row or none. */
    @Test
    public void pickingACityInTheGridRedrawsThatCitysRow() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("科技");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(tab(page, 1).toString(), host.runUntil(() -> tab(page, 1).contains("星河科技") && tab(page, 1).contains("蓝鲸教育"), 10000));
        clickText(tabView(page, 1).findViewById(R.id.filterView), "全国");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyFilterActivityV2 && host.visibleTexts().contains("热门城市"), 10000));
        CompanyFilterActivityV2 filter = (CompanyFilterActivityV2) host.top();
        clickRow(filter.findViewById(R.id.recyclerView1), "广东");
        androidx.recyclerview.widget.RecyclerView grid = filter.findViewById(R.id.recyclerView2);
        assertTrue(host.runUntil(() -> textsIn(grid, new ArrayList<>()).contains("深圳"), 5000));
        View shenzhen = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (textsIn(grid.getChildAt(i), new ArrayList<>()).contains("深圳")) shenzhen = grid.getChildAt(i);
        }
        int row = grid.getChildAdapterPosition(shenzhen);
        List<Integer> redrawn = new ArrayList<>();
        grid.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                for (int p = positionStart; p < positionStart + itemCount; p++) redrawn.add(p);
            }
        });
        shenzhen.performClick();
        // 深圳 is the grid's second row; no province in the left list is called 深圳.
        assertEquals(1, row);
        assertEquals(java.util.Collections.singletonList(row), redrawn);
    }

    @Test
    public void pickingACityOnTheCompanyTabFiltersTheCompanies() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("科技");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(tab(page, 1).toString(), host.runUntil(() -> tab(page, 1).contains("星河科技") && tab(page, 1).contains("蓝鲸教育"), 10000));
        clickText(tabView(page, 1).findViewById(R.id.filterView), "全国");
        assertTrue(host.top() + " " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof CompanyFilterActivityV2
                && host.visibleTexts().contains("热门城市") && host.visibleTexts().contains("北京"), 10000));
        clickRow(host.top().findViewById(R.id.recyclerView2), "北京");
        // The pick closes the list; the tab shows the city and only the companies there.
        assertTrue(tab(page, 1).toString(), host.runUntil(() -> host.top() == page && tab(page, 1).contains("北京")
                && tab(page, 1).contains("星河科技") && !tab(page, 1).contains("蓝鲸教育"), 10000));
    }

    @Test
    public void suggestionsFollowTheLastWordTypedAndSearchTheOnePicked() {
        // The suggestions wait for typing to pause (200 ms); a test clock makes that pause exact.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        View suggest = page.findViewById(R.id.lvSuggest);
        input.setText("蓝");
        input.setText("星河");
        host.runUntil(() -> false, 300);
        assertEquals("nothing is asked while the user types", View.GONE, suggest.getVisibility());
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        assertTrue(host.runUntil(() -> textsIn(suggest, new ArrayList<>()).contains("查找“星河”"), 10000));
        List<String> shown = textsIn(suggest, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("星河科技") && shown.contains("星河数据") && !shown.contains("蓝鲸教育"));

        // Picking a suggestion searches it.
        ViewGroup list = (ViewGroup) suggest;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsIn(list.getChildAt(i), new ArrayList<>()).contains("星河数据")) list.getChildAt(i).performClick();
        }
        assertEquals("星河数据", input.getText().toString());
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> suggest.getVisibility() == View.GONE
                && tab(page, 0).contains("星河数据") && !tab(page, 0).contains("星河科技"), 10000));
    }

    @Test
    public void aReviewGroupCardShowsItsReviews() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("云杉物流");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the combined tab's review group card lists each review with its author
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> tab(page, 0).contains("云杉老员工")
                && tab(page, 0).contains("云杉新同事"), 10000));
    }

    @Test
    public void aSearchThatFindsNothingRecommendsCompanies() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("无此公司");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(tab(page, 0).toString(), host.runUntil(() -> tab(page, 0).contains("蓝鲸教育")
                && tab(page, 0).contains("教育培训 · 上海"), 10000));
        assertFalse(tab(page, 0).contains("星河科技"));
    }

    /** Taps the first related company of a bound row, showing that name, and waits for the stand-in to hold its click. */
    private void tapFirstRelatedCompany(View row, String name, long companyId) {
        View card = row.findViewById(R.id.vCompany1);
        assertEquals(name, ((TextView) card.findViewById(R.id.tvCompanyName)).getText().toString());
        card.performClick();
        assertTrue(String.valueOf(server.getStore().collection("activeLog")), host.runUntil(() -> relatedCompanyClickLogged(companyId), 10000));
    }

    /** Whether the stand-in holds a click on the related-company card of that company in the interview results. */
    private static boolean relatedCompanyClickLogged(long companyId) {
        com.google.gson.JsonArray logs = server.getStore().collection("activeLog");
        for (int i = 0; i < logs.size(); i++) {
            com.google.gson.JsonObject log = logs.get(i).getAsJsonObject();
            if (log.has("action") && "search_result_interview_tab_click_content".equals(log.get("action").getAsString())
                    && log.has("p2") && "company_card".equals(log.get("p2").getAsString())
                    && log.has("p3") && String.valueOf(companyId).equals(log.get("p3").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A tap on a related company under the interview results is reported as a click on its card. */
    @Test
    public void aTapOnARelatedCompanyOfTheInterviewResultsIsReportedAsAClick() {
        salary.RelativeCompanyBean company = new salary.RelativeCompanyBean();
        company.setCompanyId(1001);
        company.setFullname("星河网络科技有限公司");
        List<salary.RelativeCompanyBean> companies = new ArrayList<>();
        companies.add(company);
        com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.RelationCompanyBinder binder =
                new com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.RelationCompanyBinder(null, new search.InterviewSearchFragment());
        View row = android.view.LayoutInflater.from(host.top()).inflate(binder.getItemLayoutId(), null);
        binder.convert(new salary.SearchInterviewRelativeCompany(companies), new com.chad.library.adapter.base.BaseViewHolder(row), 0, null);
        tapFirstRelatedCompany(row, "星河网络科技有限公司", 1001);
    }

    /** The same for the other related-company row of the interview results. */
    @Test
    public void aTapOnARelatedCompanyOfTheOtherInterviewRowIsReportedAsAClick() {
        com.melrotor.renlebex.app.kotlin.searchmodule.beans.RelativeCompanyBean company =
                new com.melrotor.renlebex.app.kotlin.searchmodule.beans.RelativeCompanyBean();
        company.setCompanyId(1002);
        company.setFullname("蓝鲸教育科技有限公司");
        List<com.melrotor.renlebex.app.kotlin.searchmodule.beans.RelativeCompanyBean> companies = new ArrayList<>();
        companies.add(company);
        com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.InterviewSearchRelativeCompanyBinderV3 binder =
                new com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.InterviewSearchRelativeCompanyBinderV3(
                        null, new com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchInterviewModelV4());
        View row = android.view.LayoutInflater.from(host.top()).inflate(binder.getItemLayoutId(), null);
        binder.convert(new com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewRelativeCompany(companies),
                new com.chad.library.adapter.base.BaseViewHolder(row), 0, null);
        tapFirstRelatedCompany(row, "蓝鲸教育科技有限公司", 1002);
    }

    /** The start page's operation tabs: a tab without a page (style other than 1) before a hot search tab leaves no title over it. */
    @Test
    public void theStartPagesOperationTabsAreTitledByTheirOwnPages() {
        SearchActivityV4 page = openSearchFromHome();
        com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchStartFragmentV4 start =
                new com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchStartFragmentV4();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, start).commitNow();
        androidx.viewpager.widget.ViewPager pager = start.requireView().findViewById(R.id.viewPager);
        // The stand-in's tabs are shown first.
        assertTrue(host.runUntil(() -> pager.getAdapter() != null, 10000));
        salary.SearchBusinessConfigBean companies = new salary.SearchBusinessConfigBean();
        companies.setStyle(2);
        companies.setTabName("热搜公司");
        salary.SearchBusinessConfigBean words = new salary.SearchBusinessConfigBean();
        words.setStyle(1);
        words.setTabName("热门搜索");
        new androidx.lifecycle.ViewModelProvider(start).get(com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.MultiSearchViewModel.class)
                .getOperationTabs().setValue(java.util.Arrays.asList(companies, words));
        com.flyco.tablayout.SlidingScaleTabLayout tabs = start.requireView().findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("热门搜索", tabs.getTitleView(0).getText().toString());
    }

    @Test
    public void historyIsSavedOncePerWordAndTypeAndCleared() {
        BaseSearchDefaultViewModel model = new BaseSearchDefaultViewModel();
        MutableLiveData<List<SearchHistoryV2>> history = model.getSearchHistory();
        SearchHistoryManager.Companion.restoreSearchHistory("星河", SearchType.COMPANY, 0, "", 0);
        SearchHistoryManager.Companion.restoreSearchHistory("蓝鲸", SearchType.SALARY, 0, "", 0);
        SearchHistoryManager.Companion.restoreSearchHistory("  ", SearchType.COMPANY, 0, "", 0);
        assertTrue(host.runUntil(() -> {
            model.loadHistory(SearchType.COMPANY);
            return history.getValue() != null && !history.getValue().isEmpty();
        }, 10000));
        // The same word searched again is the same entry, moved up by its new time.
        long first = history.getValue().get(0).getQueryTime();
        SearchHistoryManager.Companion.restoreSearchHistory("星河", SearchType.COMPANY, 0, "", 0);
        assertTrue(host.runUntil(() -> {
            model.loadHistory(SearchType.COMPANY);
            return history.getValue() != null && history.getValue().get(0).getQueryTime() > first;
        }, 10000));
        assertEquals(1, history.getValue().size());
        assertEquals("星河", history.getValue().get(0).getSearchWord());

        model.deleteHistory(SearchType.COMPANY);
        assertTrue(host.runUntil(() -> {
            model.loadHistory(SearchType.COMPANY);
            return history.getValue() != null && history.getValue().isEmpty();
        }, 10000));
        assertTrue(host.runUntil(() -> {
            model.loadHistory(SearchType.SALARY);
            return history.getValue() != null && history.getValue().size() == 1;
        }, 10000));
    }

    @Test
    public void advancedSearchCountsAndListsTheCompaniesTheKeywordAndIndustryMatch() {
        Router.startUri(host.top(), "/kz/route_company_super_search");
        assertTrue(host.top() + " " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof SuperSearchCompanyActivity
                && host.visibleTexts().contains("查看6家公司"), 10000));
        SuperSearchCompanyActivity page = (SuperSearchCompanyActivity) host.top();
        EditText input = page.findViewById(R.id.et_input);
        input.setText("星河");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("查看2家公司"), 10000));

        // The result page lists what was counted.
        page.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.top() + " " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof SuperSearchCompanyResultActivity
                && host.visibleTexts().contains("星河科技") && host.visibleTexts().contains("星河数据"), 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains("示例为你找到2家公司"), 10000));
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() == page, 5000));

        page.findViewById(R.id.ll_industry).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("金融"), 10000));
        android.view.View dialog = host.windows().get(host.windows().size() - 1);
        android.view.ViewGroup grid = dialog.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView tag = grid.getChildAt(i).findViewById(R.id.tvTagName);
            if ("金融".contentEquals(tag.getText())) grid.getChildAt(i).performClick();
        }
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains("查看0家公司"), 10000));
        assertEquals("金融", ((TextView) page.findViewById(R.id.tv_industry)).getText().toString());

        // The area filter: the hot cities show, the user ticks one and confirms.
        page.findViewById(R.id.ll_area).performClick();
        assertTrue(host.runUntil(() -> host.windows().get(host.windows().size() - 1).findViewById(R.id.rv_region) != null
                && hasTag(host.windows().get(host.windows().size() - 1).findViewById(R.id.rv_region), "上海"), 10000));
        android.view.View areaDialog = host.windows().get(host.windows().size() - 1);
        android.view.ViewGroup cities = areaDialog.findViewById(R.id.rv_region);
        for (int i = 0; i < cities.getChildCount(); i++) {
            TextView tag = cities.getChildAt(i).findViewById(R.id.tvTagName);
            if (tag != null && "上海".contentEquals(tag.getText())) cities.getChildAt(i).performClick();
        }
        assertTrue(((TextView) areaDialog.findViewById(R.id.tv_count)).getText().toString().endsWith("· 1"));
        areaDialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(host.runUntil(() -> "上海".contentEquals(((TextView) page.findViewById(R.id.tv_area)).getText()), 10000));
    }

    private static boolean hasTag(android.view.ViewGroup grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView tag = grid.getChildAt(i).findViewById(R.id.tvTagName);
            if (tag != null && name.contentEquals(tag.getText())) return true;
        }
        return false;
    }

    @Test
    public void feedbackNeedsATypeThenReachesTheStandIn() {
        new DefaultUriRequest(host.top(), "/kz/search_suggest")
                .putExtra("com.melrotor.renlebex.bundle_STRING", "星河").start();
        assertTrue(host.runUntil(() -> host.top() instanceof SearchFeedbackActivity, 10000));
        SearchFeedbackActivity page = (SearchFeedbackActivity) host.top();
        assertTrue(host.visibleTexts().contains("星河"));
        ((EditText) page.findViewById(R.id.et_input)).setText("搜不到分公司");

        page.findViewById(R.id.bt_submit).performClick();
        host.runUntil(() -> false, 500);
        assertFalse(server.getStore().collection("feedback").toString().contains("搜不到分公司"));

        page.findViewById(R.id.rb_no_company).performClick();
        page.findViewById(R.id.bt_submit).performClick();
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), host.runUntil(page::isFinishing, 10000));
        String stored = server.getStore().collection("feedback").toString();
        assertTrue(stored, stored.contains("搜不到分公司") && stored.contains("星河") && stored.contains("\"type\":4"));
    }
}
