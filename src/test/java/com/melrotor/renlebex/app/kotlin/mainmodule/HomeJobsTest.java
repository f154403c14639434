package com.melrotor.renlebex.app.kotlin.mainmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.blankj.utilcode.util.TimeUtils;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.fragment.NoviceVillageFragment;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.SalaryDetailActivityV3;
import com.melrotor.renlebex.app.kotlin.homemodule.view.UniversalActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.BindPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;
import home.recommend.HomeRecommendRootBean;

/**
 * The main screen and its home feed, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class HomeJobsTest {
    /** One server for the class: the app keeps the API address it read first (ApiPaths.apiBase). */
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startServerAndAgree() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
    }

    @After
    public void stop() {
        // the login user lives in a static; the next test starts as a guest
        UserManagerV2.INSTANCE.logout("");
        if (host != null) {
            host.close();
        }
    }

    private AppHost home() {
        host = new AppHost().startFromLauncher();
        assertTrue("home opens", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    @Test
    public void homeFeedShowsTheRecommendedCards() {
        AppHost host = home();
        boolean cards = host.runUntil(() -> host.visibleTexts().contains("星河科技") && host.visibleTexts().contains("求职小王"), 15000);
        assertTrue(String.valueOf(host.visibleTexts()), cards);
    }

    /**
     * A request refused with a code of 801-849 carries the dialog to show in its ext; HttpCallBack.showFail
     * hands such a result to ErrorHanlder, which shows it with two buttons over the screen (the stand-in
     * never refuses with these codes, so the result is handed over here as showFail does).
     */
    @Test
    public void refusalWithADialogCodeShowsTheServersTwoButtonDialog() {
        AppHost host = home();
        com.melrotor.renlebex.app.network.callback.ErrorHanlder.handleError(821, "请先完善资料",
                "{\"s1\":\"0\",\"s2\":\"完善资料\",\"s3\":\"完善工作经历后才能继续\",\"s4\":\"\"}");
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains("完善工作经历后才能继续"), 5000));
        String shown = host.visibleTexts().toString();
        assertTrue(shown, host.visibleTexts().contains("完善资料") && host.visibleTexts().contains("确定") && host.visibleTexts().contains("取消"));
        assertTrue(host.click("取消"));
        assertTrue(host.runUntil(() -> !host.visibleTexts().contains("完善工作经历后才能继续"), 5000));
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void notInterestedRemovesTheCardAndTellsTheServerWhy() {
        AppHost host = home();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("星河科技"), 15000));
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.recommend_list_view);
        int cards = list.getAdapter().getData().size();
        list.getRealRecycleView().getChildAt(0).findViewById(R.id.iv_feed_back_home).performClick();
        assertTrue("reasons", host.runUntil(() -> host.visibleTexts().contains("不感兴趣这家公司"), 5000));

        tap("不感兴趣这家公司");
        assertTrue(host.runUntil(() -> list.getAdapter().getData().size() == cards - 1, 5000));
        JsonObject stored = server.getStore().collection("dislikes").get(0).getAsJsonObject();
        assertEquals("i2001", stored.get("ugcId").getAsString());
        assertEquals("r1", stored.get("reasonId").getAsString());
    }

    /** Stores the user as an earlier run would have, to be read back by the start (UserManagerV2.restoreUser). */
    private static void storeUser(UserInfo user) throws InterruptedException {
        Thread store = new Thread(() -> {
            UserManagerV2.INSTANCE.updateLoginUser(user);
            UserManagerV2.INSTANCE.restoreUser();
        });
        store.start();
        store.join();
    }

    @Test
    public void loggedInUserWithoutAPhoneIsSentToBindOne() throws InterruptedException {
        // a user stored by an earlier run, read back by the start (UserManagerV2.restoreUser)
        UserInfo user = new Gson().fromJson("{\"userId\":42,\"appTicket\":\"t\",\"identity\":1}", UserInfo.class);
        storeUser(user);

        AppHost host = new AppHost().startFromLauncher();
        this.host = host;
        assertTrue("bind phone", host.runUntil(() -> host.top() instanceof BindPhoneActivity, 60000));
    }

    private static boolean shown(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** A tap on a text lands on the innermost clickable view that holds it. */
    private void tap(String text) {
        for (View window : host.windows()) {
            View target = null;
            for (View v : window.getTouchables()) {
                if (v instanceof android.view.ViewGroup && hasText((android.view.ViewGroup) v, text)) {
                    target = v;
                }
            }
            if (target != null) {
                target.performClick();
                host.step();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static boolean hasText(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) c).getText())
                    || c instanceof android.view.ViewGroup && hasText((android.view.ViewGroup) c, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bottomTabsSwitchAndMyTabAsksAGuestToLogIn() {
        AppHost host = home();
        MainActivity main = (MainActivity) host.top();
        tap("新手村");
        assertTrue(host.runUntil(() -> shown(main, NoviceVillageFragment.class), 5000));

        tap("我的");
        assertTrue("login for a guest", host.runUntil(() -> host.top() instanceof InputPhoneActivity, 5000));
        // the bar falls back to the tab the guest came from
        assertTrue(host.runUntil(() -> shown(main, NoviceVillageFragment.class), 5000));
    }

    private View adWindow() {
        for (View window : host.windows()) {
            if (window.findViewById(R.id.ivAd) != null) {
                return window;
            }
        }
        return null;
    }

    @Test
    public void dailyAdFromTheBannerConfigShowsOncePerDay() {
        AppHost host = home();
        assertTrue("ad dialog", host.runUntil(() -> adWindow() != null, 10000));
        assertTrue(TimeUtils.isToday(PreferenceStore.getLong("com.melrotor.renlebex.HOME_AD_SHOWED_DATE", 0L)));
        adWindow().findViewById(R.id.ivClose).performClick();
        assertTrue(host.runUntil(() -> adWindow() == null, 5000));

        // the banners come again on the same day: no second ad
        MainActivity main = (MainActivity) host.top();
        main.recreate();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && host.top() != main, 10000));
        host.runUntil(() -> false, 1500);
        assertNull(adWindow());
    }

    private View windowWith(int id) {
        for (View window : host.windows()) {
            if (window.findViewById(id) != null) {
                return window;
            }
        }
        return null;
    }

    @Test
    public void homePopUpShowsForALoggedInUserAndReportsTheClose() throws InterruptedException {
        UserInfo user = new Gson().fromJson("{\"userId\":43,\"appTicket\":\"t\",\"identity\":1,\"mobile\":\"13800000000\"}", UserInfo.class);
        storeUser(user);
        int before = server.getStore().collection("popClicks").size();
        host = new AppHost().startFromLauncher();
        assertTrue("pop-up", host.runUntil(() -> windowWith(R.id.fiv_image) != null, 60000));
        windowWith(R.id.fiv_image).findViewById(R.id.iv_close).performClick();
        assertTrue(host.runUntil(() -> windowWith(R.id.fiv_image) == null
                && server.getStore().collection("popClicks").size() == before + 2, 5000));
        // shown (3) and closed (2) are two async requests: either may arrive first (the newest stands first)
        java.util.Set<String> types = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            JsonObject click = server.getStore().collection("popClicks").get(i).getAsJsonObject();
            assertEquals("301", click.get("popId").getAsString());
            types.add(click.get("type").getAsString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("2", "3")), types);
    }

    @Test
    public void tappingThePopUpOpensTheUniversalPage() throws InterruptedException {
        UserInfo user = new Gson().fromJson("{\"userId\":44,\"appTicket\":\"t\",\"identity\":1,\"mobile\":\"13800000001\"}", UserInfo.class);
        storeUser(user);
        host = new AppHost().startFromLauncher();
        assertTrue("pop-up", host.runUntil(() -> windowWith(R.id.fiv_image) != null, 60000));
        windowWith(R.id.fiv_image).findViewById(R.id.fiv_image).performClick();
        // the pop-up's push code 137 opens the universal page for the given tag
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.homemodule.view.UniversalActivity, 10000));
        // its cards come from recommend.content.polymerize
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("应届生第一年该怎么选公司"), 10000));
        // and a banner card shows its author, its words and its banner
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.recommendListView);
        list.getRealRecycleView().scrollToPosition(2);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("春招季企业开放日合集")
                && host.visibleTexts().contains("职场小编"), 10000));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.rvBanner).getVisibility());
    }

    /** Whether the activity's own window shows the text (the home beneath may show it too). */
    private static boolean showsIn(android.app.Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the feed to the first card of that type and waits for its text. */
    private void showCard(KZRecyclerViewWrapper list, int type, String text) {
        java.util.List<?> cards = list.getAdapter().getData();
        for (int i = 0; i < cards.size(); i++) {
            if (((HomeRecommendRootBean) cards.get(i)).getRcmdType() == type) {
                list.getRealRecycleView().scrollToPosition(i);
                break;
            }
        }
        assertTrue(text + " in " + host.visibleTexts(), host.runUntil(() -> host.visibleTexts().contains(text), 5000));
    }

    /** Waits for the page a tap opened, with its data, then goes back to the home. */
    private void opens(Class<?> page, String text) {
        assertTrue(page.getSimpleName(), host.runUntil(() -> page.isInstance(host.top()), 10000));
        android.app.Activity shown = host.top();
        assertTrue(text + " in " + host.visibleTexts(), host.runUntil(() -> showsIn(shown, text), 10000));
        shown.finish();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
    }

    /**
     * Job 4: besides interviews the home tab binds company, salary, banner and universal cards (HomeCardType 14, 13, 10,
     * 17); a company opens the company page, a salary its salary detail, the banner its link (the universal page of its
     * tag) and the universal card its link (a company news page).
     */
    @Test
    public void homeFeedShowsEachCardTypeAndATapOpensItsTarget() {
        AppHost host = home();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("星河科技"), 15000));
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.recommend_list_view);

        showCard(list, 14, "互联网 · 1000人以上");
        assertTrue(host.visibleTexts().containsAll(java.util.Arrays.asList("星河网络科技有限公司", "简称：星河科技", "蓝鲸教育科技有限公司", "订阅")));
        tap("互联网 · 1000人以上");
        opens(CompanyActivity.class, "星河科技");

        showCard(list, 13, "6 名用户贡献");
        assertTrue(host.visibleTexts().containsAll(java.util.Arrays.asList("18,500", "本月薪资榜：热门职位的平均月薪", "蓝鲸教育科技有限公司")));
        tap("6 名用户贡献");
        opens(SalaryDetailActivityV3.class, "Android开发工程师");

        showCard(list, 10, "换工作前，先看看这份跳槽清单");
        assertTrue(host.visibleTexts().contains("打工人阿杰"));
        View banner = list.getRealRecycleView().findViewById(R.id.rvBanner);
        java.util.ArrayList<View> pages = new java.util.ArrayList<>();
        banner.addTouchables(pages);
        pages.removeIf(v -> !(v instanceof android.widget.ImageView));
        pages.get(0).performClick();
        opens(UniversalActivity.class, "跳槽前先算清这几笔账");

        showCard(list, 17, "星河科技发布新一代云平台");
        tap("星河科技发布新一代云平台");
        opens(com.melrotor.renlebex.app.kotlin.companymodule.ui.NewsDetailActivity.class, "星河科技发布新一代云平台");
    }

    /**
     * Job 7: the universal page opened by a link, as the daily ad and the pop-up open it (push code 137 with its tag),
     * asks recommend.content.polymerize for that tag: it shows the tag's cards only.
     */
    @Test
    public void universalPageOpenedByALinkShowsItsTagsCards() {
        AppHost host = home();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=137&params="
                + android.net.Uri.encode("{\"pageIndex\":1,\"tagId\":\"u2\",\"tagName\":\"跳槽必看\",\"pageType\":1,\"sourceType\":1,\"ugcId\":\"\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof UniversalActivity, 10000));
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.recommendListView);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("跳槽前先算清这几笔账"), 10000));
        assertEquals(2, list.getAdapter().getData().size());
    }

    /** The home's work-topic page asks for its first page when it is first shown (HomeWorkTopicFragment.initData). */
    @Test
    public void workTopicPageAsksForItsFirstPageWhenShown() {
        AppHost host = home();
        com.melrotor.renlebex.app.kotlin.homemodule.view.HomeWorkTopicFragment topics =
                new com.melrotor.renlebex.app.kotlin.homemodule.view.HomeWorkTopicFragment();
        ((MainActivity) host.top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeWorkTopicModel model = new androidx.lifecycle.ViewModelProvider(topics)
                .get(com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeWorkTopicModel.class);
        assertTrue("the first page's answer", host.runUntil(() -> model.getListData().getValue() != null, 10000));
    }

    /**
     * Job 4's company card: a company subscribed from the card (as the seeded user 5001) stays subscribed when the
     * card is bound again, as after scrolling it away and back.
     */
    @Test
    public void aCompanySubscribedFromTheCardStaysSubscribedWhenTheCardIsBoundAgain() throws InterruptedException {
        JsonObject phone = new JsonObject();
        phone.addProperty("account", "13800000001");
        server.getStore().call("applyActiveCode", phone, null);
        phone.addProperty("captcha", server.getStore().smsCodeOf("13800000001"));
        UserInfo user = new Gson().fromJson(server.getStore().call("user.registOrLogin.v3", phone, null).get("resp"), UserInfo.class);
        storeUser(user);
        AppHost host = home();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("星河科技"), 15000));
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.recommend_list_view);
        showCard(list, 14, "互联网 · 1000人以上");
        View subscribe = list.getRealRecycleView().findViewById(R.id.icFirstCompany).findViewById(R.id.stvSubscribe);
        subscribe.findViewById(R.id.kzSubscribe).performClick();
        assertTrue("subscribed", host.runUntil(() -> "已订阅".contentEquals(((android.widget.TextView) subscribe.findViewById(R.id.tvText)).getText()), 10000));

        list.getAdapter().notifyDataSetChanged();
        assertTrue(host.runUntil(() -> !list.getRealRecycleView().hasPendingAdapterUpdates(), 5000));
        View rebound = list.getRealRecycleView().findViewById(R.id.icFirstCompany).findViewById(R.id.stvSubscribe);
        assertEquals("已订阅", ((android.widget.TextView) rebound.findViewById(R.id.tvText)).getText().toString());
    }
}
