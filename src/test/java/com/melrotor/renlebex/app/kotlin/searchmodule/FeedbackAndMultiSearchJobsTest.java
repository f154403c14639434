package com.melrotor.renlebex.app.kotlin.searchmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ConfigViewModel;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AllCompanyActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV4;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchFeedbackActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchKeyWordEditActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchCompanyActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.MultiSearchModel;
import com.melrotor.renlebex.app.network.result.SearchHistory;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.views.CScrollViewWithLoad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * Search jobs the other search tests leave open: the feedback card under the combined results with
 * its keyword edit, the advanced search from its push code, the older multi search (hot topics,
 * suggestions, every kind of result) and its history kept in the LiteOrm store, and the error paths
 * (an empty keyword, a server error code).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h1600dp")
public class FeedbackAndMultiSearchJobsTest {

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
        final int[] settled = {0};
        assertTrue("home", host.runUntil(() -> {
            if (host.top() instanceof TriggerLoginDialogActivity) host.top().finish();
            settled[0] = host.top() instanceof MainActivity ? settled[0] + 1 : 0;
            return settled[0] > 60;
        }, 60000));
    }

    @After
    public void stop() {
        host.close();
    }

    private boolean shows(String... texts) {
        return host.runUntil(() -> {
            List<String> seen = host.visibleTexts();
            for (String t : texts) {
                if (!seen.contains(t)) return false;
            }
            return true;
        }, 15000);
    }

    private String shownMessage() {
        StringBuilder out = new StringBuilder(host.visibleTexts().toString());
        for (android.widget.Toast toast : shadowOf(host.application()).getShownToasts()) {
            out.append(ShadowToast.getTextOfLatestToast());
            if (toast.getView() != null) out.append(textsIn(toast.getView(), new ArrayList<>()));
        }
        return out.toString();
    }

    private static List<String> textsIn(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textsIn(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Clicks the row of the list that shows the given text; false when no row shows it. */
    private static boolean clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textsIn(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                list.getChildAt(i).performClick();
                return true;
            }
        }
        return false;
    }

    /** The home's search box opens the current search page. */
    private SearchActivityV4 openSearchFromHome() {
        assertTrue(host.runUntil(() -> ConfigViewModel.Companion.isNewSearchUser(), 10000));
        assertTrue(host.runUntil(() -> {
            if (host.top() instanceof TriggerLoginDialogActivity) host.top().finish();
            return host.top().findViewById(R.id.ll_top_search) != null;
        }, 10000));
        host.top().findViewById(R.id.ll_top_search).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SearchActivityV4, 10000));
        return (SearchActivityV4) host.top();
    }

    /** The combined tab's result list of the current search page. */
    private RecyclerView combinedResults(SearchActivityV4 page) {
        ViewPager2 pager = page.findViewById(R.id.viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (pages.getChildAdapterPosition(child) == 0) {
                View wrapper = child.findViewById(R.id.kzRecyclerViewWrapper);
                return wrapper == null ? null : findList(wrapper);
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The multi search page's own list of the given id (the empty views below it reuse the ids). */
    private static RecyclerView multiList(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        View list = group.findViewById(id);
        if (list != null && list.getParent() == group && group.findViewById(R.id.tvSearchCompany) instanceof TextView) {
            return (RecyclerView) list;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            RecyclerView found = multiList(group.getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The older multi search, as the company finder's search button (push code 116) opens it. */
    private SearchActivityV2 openOlderSearch() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=116");
        assertTrue(host.top() + "", host.runUntil(() -> host.top() instanceof AllCompanyActivity, 10000));
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.top() + "", host.runUntil(() -> host.top() instanceof SearchActivityV2, 10000));
        return (SearchActivityV2) host.top();
    }

    /**
     * Under the combined results a feedback card opens the feedback page for the word searched;
     * the word is changed on the keyword edit page and sent with the feedback.
     */
    @Test
    public void theFeedbackCardUnderTheResultsSendsTheEditedWord() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("星河");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The feedback card follows the combined results.
        assertTrue(host.runUntil(() -> {
            RecyclerView list = combinedResults(page);
            if (list == null || list.getAdapter() == null || !textsIn(list, new ArrayList<>()).contains("星河科技")) return false;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == salary.CardType.FEEDBACK.getValue()) {
                    list.scrollToPosition(i);
                    host.step();
                    RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(i);
                    if (card != null) card.itemView.performClick();
                    return card != null;
                }
            }
            return false;
        }, 15000));
        assertTrue(host.top() + "", host.runUntil(() -> host.top() instanceof SearchFeedbackActivity, 10000));
        SearchFeedbackActivity feedback = (SearchFeedbackActivity) host.top();
        assertEquals("星河", ((TextView) feedback.findViewById(R.id.tv_search_word_value)).getText().toString());

        feedback.findViewById(R.id.cl_key_word).performClick();
        assertTrue(host.top() + "", host.runUntil(() -> host.top() instanceof SearchKeyWordEditActivity, 10000));
        EditText word = host.top().findViewById(R.id.et_input);
        assertEquals("星河", word.getText().toString());
        word.setText("星河科技分公司");
        word.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(host.runUntil(() -> host.top() == feedback, 10000));
        assertEquals("星河科技分公司", ((TextView) feedback.findViewById(R.id.tv_search_word_value)).getText().toString());

        feedback.findViewById(R.id.rb_no_company).performClick();
        feedback.findViewById(R.id.bt_submit).performClick();
        assertTrue(host.runUntil(feedback::isFinishing, 10000));
        String stored = server.getStore().collection("feedback").toString();
        assertTrue(stored, stored.contains("\"newSearchWord\":\"星河科技分公司\"") && stored.contains("\"searchWord\":\"星河\""));
    }

    /** The view that shows the given text, or null. */
    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A guest following a company from the older company search gets the server's error code: its
     * message is shown and the company stays unfollowed.
     */
    @Test
    public void aServerErrorCodeOnAFollowFromTheSearchIsShown() {
        SearchActivityV2 older = openOlderSearch();
        older.findViewById(R.id.tvSearchCompany).performClick();
        assertTrue(host.runUntil(() -> host.top() != older && host.top() instanceof SearchActivityV2, 10000));
        SearchActivityV2 companies = (SearchActivityV2) host.top();
        EditText input = companies.findViewById(R.id.etInput);
        input.setText("星河");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.runUntil(() -> viewWithText(companies.getWindow().getDecorView(), "星河科技") != null, 15000));
        View row = viewWithText(companies.getWindow().getDecorView(), "星河科技");
        while (row.findViewById(R.id.ivFocus) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivFocus).performClick();
        assertTrue(shownMessage(), host.runUntil(() -> shownMessage().contains("请先登录"), 10000));
        for (com.google.gson.JsonElement c : server.getStore().collection("companies")) {
            if (c.getAsJsonObject().get("companyId").getAsLong() == 1001) {
                assertEquals(c.toString(), 0, c.getAsJsonObject().get("followed").getAsInt());
            }
        }
    }

    /** Push code 174 opens the advanced company search with the count of all companies. */
    @Test
    public void aSearchBeforeTheServerReportsItsVersionStillOpensTheSearchPage() {
        com.melrotor.renlebex.app.kotlin.common.viewmodel.AppVersionGate.Companion.setCompatible(false);
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=115");
        assertTrue(host.top() + "", host.runUntil(() -> host.top() instanceof SearchActivityV4, 10000));
    }

    @Test
    public void pushCode174OpensTheAdvancedSearch() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=174");
        assertTrue(host.top() + " " + host.visibleTexts(), host.runUntil(() -> host.top() instanceof SuperSearchCompanyActivity
                && host.visibleTexts().contains("查看6家公司"), 10000));
    }

    /**
     * The older multi search: hot topics before a search, companies suggested while typing, and
     * every kind of result (companies, experienced users, reviews, interviews, salaries) for the word.
     */
    @Test
    public void theOlderMultiSearchShowsHotTopicsSuggestionsAndEveryKind() {
        SearchActivityV2 page = openOlderSearch();
        assertTrue(host.visibleTexts().toString(), shows("跳槽季怎么谈薪", "第一次做面试官"));
        EditText input = page.findViewById(R.id.etInput);
        input.setText("星河");
        RecyclerView results = multiList(page.getWindow().getDecorView(), R.id.clvMultiSearchResult);
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> textsIn(results, new ArrayList<>()).contains("星河数据"), 10000));
        assertFalse(textsIn(results, new ArrayList<>()).contains("蓝鲸教育"));

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.runUntil(() -> {
            List<String> seen = textsIn(results, new ArrayList<>());
            return seen.contains("公司") && seen.contains("星河科技") && seen.contains("全部公司");
        }, 15000));
        List<String> all = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getItemCount(); i += 4) {
            results.scrollToPosition(i);
            host.runUntil(() -> false, 100);
            all.addAll(textsIn(results, new ArrayList<>()));
        }
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        host.runUntil(() -> false, 100);
        all.addAll(textsIn(results, new ArrayList<>()));
        assertTrue(all.toString(), all.contains("求助老鸟") && all.contains("星河老员工") && all.contains("公司点评")
                && all.contains("星河的加班不算多") && all.contains("面试经历") && all.contains("星河科技后端面试")
                && all.contains("工资") && all.contains("数据工程师") && all.contains("¥22000 · 6人分享"));
        assertFalse(all.toString(), all.contains("蓝鲸教育") || all.contains("教培老鸟") || all.contains("课程顾问"));

        // "All reviews" opens the review search for the same word.
        assertTrue(host.runUntil(() -> {
            for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
                results.scrollToPosition(i);
                host.step();
                if (clickRow(results, "全部点评")) return true;
            }
            return false;
        }, 5000));
        assertTrue(host.runUntil(() -> host.top() != page && host.top() instanceof SearchActivityV2, 10000));
        assertTrue(host.visibleTexts().toString(), shows("星河的加班不算多", "团队氛围好，晋升透明。"));
        assertFalse(host.visibleTexts().contains("蓝鲸寒暑假很忙"));
    }

    /** Searching nothing on the older search asks for a word and lists nothing. */
    @Test
    public void anEmptyKeywordOnTheOlderSearchAsksForOne() {
        SearchActivityV2 page = openOlderSearch();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shownMessage(), host.runUntil(() -> shownMessage().contains(
                page.getString(R.string.please_input_search_keyword)), 5000));
        host.runUntil(() -> false, 500);
        RecyclerView results = multiList(page.getWindow().getDecorView(), R.id.clvMultiSearchResult);
        assertFalse(textsIn(results, new ArrayList<>()).contains("全部公司"));
    }

    /**
     * The search page's default view scrolls in a view that loads at the bottom: once a load has
     * completed, reaching the bottom again starts the next one.
     */
    @Test
    public void theDefaultViewLoadsAgainAtTheBottomAfterALoadCompletes() {
        SearchActivityV4 page = openSearchFromHome();
        CScrollViewWithLoad[] scroll = {null};
        assertTrue(host.runUntil(() -> (scroll[0] = scrollWithLoad(page.getWindow().getDecorView())) != null
                && scroll[0].isShown() && scroll[0].getHeight() > 0, 10000));
        int[] loads = {0};
        scroll[0].setOnAutoLoadingListener(() -> loads[0]++);
        swipeUp(scroll[0]);
        assertEquals(1, loads[0]);
        scroll[0].onLoadComplete();
        swipeUp(scroll[0]);
        assertEquals(2, loads[0]);
    }

    private static CScrollViewWithLoad scrollWithLoad(View view) {
        if (view instanceof CScrollViewWithLoad) return (CScrollViewWithLoad) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CScrollViewWithLoad found = scrollWithLoad(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A finger moving up on the scroll view. */
    private static void swipeUp(View scroll) {
        scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 60, 0));
        scroll.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 20, 0));
        scroll.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 10, 20, 0));
    }

    /**
     * A company picked from the recommendations of a search that found nothing is kept in the
     * LiteOrm history; the older search lists it, a tap opens the company again, and clearing
     * empties the list.
     */
    @Test
    public void aRecommendedCompanyPickedIsKeptInTheOlderHistory() {
        SearchActivityV4 page = openSearchFromHome();
        EditText input = page.findViewById(R.id.etInput);
        input.setText("无此公司");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.runUntil(() -> {
            RecyclerView list = combinedResults(page);
            return list != null && clickRow(list, "蓝鲸教育");
        }, 15000));
        assertTrue(host.runUntil(() -> host.top() != page, 10000));
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() == page, 10000));
        page.finish();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 10000));

        SearchActivityV2 older = openOlderSearch();
        RecyclerView history = multiList(older.getWindow().getDecorView(), R.id.clSearchHistory);
        assertTrue(textsIn(history, new ArrayList<>()).toString(), host.runUntil(() -> textsIn(history, new ArrayList<>()).contains("蓝鲸教育"), 10000));
        assertTrue(clickRow(history, "蓝鲸教育"));
        assertTrue(host.runUntil(() -> host.top() != older, 10000));
        assertTrue(host.top() + " " + host.visibleTexts(), shows("蓝鲸教育"));

        MultiSearchModel model = new MultiSearchModel();
        model.clearSearchHistory();
        assertTrue(host.runUntil(() -> {
            List<SearchHistory> rows = model.getSearchHistories().getValue();
            return rows != null && rows.isEmpty();
        }, 10000));
    }
}
