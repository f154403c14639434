package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.LoadState;
import com.melrotor.renlebex.app.kotlin.common.view.PdfViewActivity;
import com.melrotor.renlebex.app.kotlin.common.view.PdfViewModel;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * Reading and writing content (interviews, reviews, salaries, questions, drafts) from the app's
 * start against the API server stand-in, logged in as a seeded user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class UgcJobsTest {
    private static ApiServer server;
    private AppHost host;

    static class Login extends ApiCallback<UserResult> {
        UserResult result;

        @Override
        public void onHttpSuccess(UserResult result) {
            this.result = result;
        }

        @Override
        public void onHttpFail(int errCode, String message) {
            throw new AssertionError(message);
        }
    }

    @Before
    public void start() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
        logIn();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    private static boolean await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Logs in as the seeded user 5001 with the code the stand-in sent. */
    private void logIn() {
        String phone = "13800000001";
        ApiClient.getInstance().postAsync("applyActiveCode", params("account", phone), new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onHttpFail(int errCode, String message) {
            }
        });
        assertTrue(await(() -> server.getStore().smsCodeOf(phone) != null));
        Login login = new Login();
        ApiClient.getInstance().postAsync("user.registOrLogin.v3",
                params("account", phone, "captcha", server.getStore().smsCodeOf(phone)), login);
        assertTrue(await(() -> login.result != null));
        UserManagerV2.INSTANCE.setTempUserInfo(login.result.resp);
    }

    @After
    public void close() {
        host.close();
        // the user logged in by a test stays out of the next one
        UserManagerV2.INSTANCE.resetTicket();
    }

    static Params<String, Object> params(Object... pairs) {
        Params<String, Object> p = new Params<>();
        for (int i = 0; i < pairs.length; i += 2) {
            p.put((String) pairs[i], pairs[i + 1]);
        }
        return p;
    }

    private boolean shows(String text) {
        for (String t : host.visibleTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void draftsListTheUsersSavedDrafts() {
        Router.startUri(host.top(), "/kz/drafts");
        assertTrue(host.runUntil(() -> host.top() instanceof DraftsActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("星河科技") && shows("2026-06-01 保存草稿"), 10000));
        assertEquals("草稿箱", ((android.widget.TextView) host.top().findViewById(com.melrotor.renlebex.app.R.id.tvTitleKt)).getText().toString());
    }

    @Test
    public void submittedInterviewShowsItsCountAndDoneTellsTheEditor() {
        long[] edited = {0};
        LiveEventBus.get(EditInterviewEvent.class).observeForever(e -> edited[0] = e.getInterviewId());
        RouteNavigator.Companion.openSubmitInterviewSuccess(3L, 120, 2, 4L, 1001L, 2001L);
        assertTrue(host.runUntil(() -> host.top() instanceof SubmitInterviewSuccessActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("这是你的第3条面经"));
        SubmitInterviewSuccessActivity screen = (SubmitInterviewSuccessActivity) host.top();
        screen.findViewById(com.melrotor.renlebex.app.R.id.stvComplete).performClick();
        assertTrue(host.runUntil(() -> edited[0] == 2001L && screen.isFinishing(), 5000));
    }

    @Test
    public void interviewWrittenFromTheCompanyDraftIsStoredAndListedForTheCompany() {
        RouteNavigator.Companion.openWriteInterview(1002L, "蓝鲸教育", "c1002");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteInterviewActivity, 5000));
        WriteInterviewActivity editor = (WriteInterviewActivity) host.top();
        android.widget.TextView position = editor.findViewById(com.melrotor.renlebex.app.R.id.stvInterviewPosition);
        assertTrue("the draft's position", host.runUntil(() -> "产品经理".contentEquals(position.getText()), 10000));
        ((android.widget.CheckBox) editor.findViewById(com.melrotor.renlebex.app.R.id.cbUserProtocol)).setChecked(true);
        titleAction();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.top() instanceof WriteInterviewContentActivity, 5000));
        android.widget.EditText content = host.top().findViewById(com.melrotor.renlebex.app.R.id.etInterviewContent);
        assertEquals("一面聊了过往项目。", content.getText().toString());
        content.setText("一面聊了过往项目，二面问了需求分析。");
        titleAction();
        assertTrue(host.runUntil(() -> host.top() instanceof SubmitInterviewSuccessActivity, 10000));
        com.google.gson.JsonObject stored = server.getStore().call("company.interview.list.v3", query("encCompanyId", "c1002"), null)
                .getAsJsonObject("resp").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("一面聊了过往项目，二面问了需求分析。", stored.get("content").getAsString());
        assertEquals("产品经理", stored.get("jobTitle").getAsString());
        assertEquals(3, stored.get("experience").getAsInt());
    }

    @Test
    public void interviewEditorAsksForEachRequiredChoiceInTurn() {
        RouteNavigator.Companion.openWriteInterview(1003L, "远航电商", "c1003");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteInterviewActivity, 5000));
        titleAction();
        assertEquals("你还没有选择面试感受", toast());
        assertTrue(host.click("好"));
        awaitToastHidden();
        titleAction();
        assertEquals("你还没有选择面试难度", toast());
        assertTrue(host.click("简单"));
        awaitToastHidden();
        titleAction();
        assertEquals("你还没有选择面试职位", toast());
        assertTrue(host.top() instanceof WriteInterviewActivity);
    }

    /** The interview's source is picked from the rows of the source sheet. */
    @Test
    public void interviewSourceIsPickedFromTheSourceSheet() {
        RouteNavigator.Companion.openWriteInterview(1003L, "远航电商", "c1003");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteInterviewActivity, 5000));
        WriteInterviewActivity editor = (WriteInterviewActivity) host.top();
        android.widget.TextView source = editor.findViewById(R.id.stvInterviewSource);
        source.performClick();
        assertTrue("the sheet lists the sources: " + host.visibleTexts(), host.runUntil(() -> shows("内部推荐"), 5000));
        java.util.List<android.view.View> windows = host.windows();
        rowShowing(windows.get(windows.size() - 1), "内部推荐").performClick();
        assertTrue(host.runUntil(() -> "内部推荐".contentEquals(source.getText()), 5000));
    }

    /** Taps the title bar's right-hand action (next, publish). */
    private void titleAction() {
        host.top().findViewById(com.melrotor.renlebex.app.R.id.tvTitle).findViewById(com.melrotor.renlebex.app.R.id.clTitleRight).performClick();
        host.step();
    }

    /** The editor's own toast line at the top of the screen. */
    private String toast() {
        return ((android.widget.TextView) host.top().findViewById(com.melrotor.renlebex.app.R.id.tvToast)).getText().toString();
    }

    @Test
    public void leavingTheInterviewEditorSavesTheChoicesAsADraft() {
        RouteNavigator.Companion.openWriteInterview(1004L, "松石制造", "c1004");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteInterviewActivity, 5000));
        WriteInterviewActivity editor = (WriteInterviewActivity) host.top();
        assertTrue(host.click("一般"));
        assertTrue(host.click("非常难"));
        editor.onBackPressed();
        host.step();
        assertTrue(String.valueOf(host.visibleTexts()), host.click("保存"));
        assertTrue(host.runUntil(editor::isFinishing, 10000));
        com.google.gson.JsonObject draft = server.getStore().collection("drafts").get(0).getAsJsonObject();
        assertEquals("c1004", draft.get("encCompanyId").getAsString());
        assertEquals(2, draft.get("experience").getAsInt());
        assertEquals(5, draft.get("difficulty").getAsInt());
    }

    @Test
    public void interviewPublishNeedsItsTextsAndKeepsThemWhenTheServerRefuses() {
        int before = interviewsOf("c1005");
        Params<String, Object> first = params("companyId", 1005L, "encCompanyId", "c1005", "jobTitle", "分析师");
        RouteNavigator.Companion.openInterviewPublish(1005L, (Params) first);
        assertTrue(host.runUntil(() -> host.top() instanceof WriteInterviewContentActivity, 5000));
        WriteInterviewContentActivity screen = (WriteInterviewContentActivity) host.top();
        ((android.widget.EditText) screen.findViewById(com.melrotor.renlebex.app.R.id.etInterviewTitle)).setText("晨光金融 分析师面试");
        titleAction();
        assertTrue(host.runUntil(() -> shownToast().contains("请填写面试经历"), 5000));
        ((android.widget.EditText) screen.findViewById(com.melrotor.renlebex.app.R.id.etInterviewContent)).setText("两轮面试。");
        UserManagerV2.INSTANCE.setTempUserInfo(null);
        titleAction();
        assertTrue(host.runUntil(() -> shownToast().contains("请先登录"), 10000));
        assertTrue(!screen.isFinishing());
        assertEquals("两轮面试。", ((android.widget.EditText) screen.findViewById(com.melrotor.renlebex.app.R.id.etInterviewContent)).getText().toString());
        assertEquals(before, interviewsOf("c1005"));
    }

    private int interviewsOf(String encCompanyId) {
        return server.getStore().call("company.interview.list.v3", query("encCompanyId", encCompanyId, "pageSize", "100"), null)
                .getAsJsonObject("resp").getAsJsonArray("list").size();
    }

    @Test
    public void videoAttachedToContentOpensInThePlayerWithItsSource() {
        RouteNavigator.Companion.openVideo(server.getUrl() + "/files/intro.mp4", "", "来源：星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof VideoDetailActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("来源：星河科技"));
        host.top().findViewById(com.melrotor.renlebex.app.R.id.ivClose).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 5000));
    }

    /** A review's video: a tap on its cover in the review's page opens the player with the video the server holds. */
    @Test
    public void aReviewsVideoOpensInThePlayerByATap() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=167&params="
                + android.net.Uri.encode("{\"encBalaId\":\"b6002\"}"));
        assertTrue(host.runUntil(() -> host.top() instanceof ReviewMultiPageActivity, 10000));
        assertTrue(host.runUntil(() -> shown(host.top().getWindow().getDecorView(), R.id.ivPlayButton) != null, 10000));
        clickable(shown(host.top().getWindow().getDecorView(), R.id.ivPlayButton)).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof VideoDetailActivity, 5000));
        assertEquals(server.getUrl() + "/files/review_video.mp4", host.top().getIntent().getStringExtra("video_url"));
    }

    /** A limited-high-consumption case with a document: a tap on its row opens the PDF page, which shows the server's file. */
    @Test
    public void aCasesPdfOpensByATapOnItsRow() {
        KzRouter.intentLimitedHighConsumptionList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof LimitedHighConsumptionListActivity, 10000));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("(2022)京0105执5678号"), 10000));
        rowShowing(host.top().getWindow().getDecorView(), "(2022)京0105执5678号").performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PdfViewActivity, 5000));
        assertEquals(server.getUrl() + "/files/limit_high_pay.pdf", host.top().getIntent().getStringExtra("com_melrotor_renlebex_url_key"));
        // the page loads the document from the server (Robolectric's PdfRenderer draws no pages)
        PdfViewModel state = new ViewModelProvider((PdfViewActivity) host.top()).get(PdfViewModel.class);
        assertTrue(host.runUntil(() -> state.getInitState().getValue() == LoadState.SUCCESS, 10000));
    }

    /** The first shown view with the id. */
    private static android.view.View shown(android.view.View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that takes clicks, as a tap lands. */
    private static android.view.View clickable(android.view.View view) {
        android.view.View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        return v;
    }

    /** The texts of the toasts shown so far (utilcode's toasts carry their text in their view). */
    private String shownToast() {
        StringBuilder out = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        for (android.widget.Toast toast : shadowOf(host.application()).getShownToasts()) {
            if (toast.getView() != null) {
                collect(toast.getView(), out);
            }
        }
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The editor shows one message at a time: waits until the last one has slid away. */
    private void awaitToastHidden() {
        android.view.View toast = host.top().findViewById(com.melrotor.renlebex.app.R.id.tvToast);
        float hidden = -com.melrotor.renlebex.app.kotlin.common.DimenUtils.dp2px(85);
        assertTrue(host.runUntil(() -> toast.getTranslationY() == hidden, 8000));
    }

    @Test
    public void questionAskedAboutACompanyIsStoredWithItsTopic() {
        // the older screens' client signs with the login user's ticket
        UserManagerV2.INSTANCE.updateLoginUser(UserManagerV2.INSTANCE.tempUserInfo());
        com.melrotor.renlebex.app.module.activity.qa.StartQuestionActivity.fetchAppConfig();
        assertTrue(host.runUntil(() -> PreferenceStore.getString("com_melrotor_renlebex_TOPIC_TAGS_KEY", null) != null, 10000));
        com.melrotor.renlebex.app.module.activity.qa.StartQuestionActivity.startWithCompany(1001L, "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.module.activity.qa.StartQuestionActivity, 5000));
        android.app.Activity screen = host.top();
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技"));
        android.widget.EditText question = screen.findViewById(com.melrotor.renlebex.app.R.id.etQuestion);
        question.setText("加班多吗");
        screen.findViewById(com.melrotor.renlebex.app.R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> shownToast().contains("问题字数不能少于10"), 5000));
        question.setText("星河科技的年终奖一般发几个月？");
        assertTrue(String.valueOf(host.visibleTexts()), host.click("面试经验"));
        screen.findViewById(com.melrotor.renlebex.app.R.id.tvSave).performClick();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("提问发布成功"), 10000));
        com.google.gson.JsonObject stored = server.getStore().collection("questions").get(0).getAsJsonObject();
        assertEquals("星河科技的年终奖一般发几个月？", stored.get("title").getAsString());
        assertEquals("1001", stored.get("companyIds").getAsString());
        assertEquals("12", stored.get("categoryIds").getAsString());
    }

    @Test
    public void companyNewsReportedWithAReasonReachesTheServer() {
        UserManagerV2.INSTANCE.updateLoginUser(UserManagerV2.INSTANCE.tempUserInfo());
        RouteNavigator.Companion.openWebPage(server.getUrl() + "/files/news.html", true, 7001L, 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.webmodule.ui.WebActivityV3
                && host.top().findViewById(com.melrotor.renlebex.app.R.id.ivMenu) != null, 10000));
        host.top().findViewById(com.melrotor.renlebex.app.R.id.ivMenu).performClick();
        host.step();
        assertTrue(String.valueOf(host.visibleTexts()), shows("虚假不实信息"));
        // the reasons are the rows of the dialog's list: the second is "虚假不实信息"
        android.widget.ListView reasons = null;
        for (androidx.fragment.app.Fragment f : ((androidx.appcompat.app.AppCompatActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.othershe.nicedialog.BaseNiceDialog) {
                reasons = f.getView().findViewById(com.melrotor.renlebex.app.R.id.dlg_list_view);
            }
        }
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        host.step();
        assertTrue(await(() -> server.getStore().collection("reports").size() > 0));
        com.google.gson.JsonObject report = server.getStore().collection("reports").get(0).getAsJsonObject();
        assertEquals(7001L, report.get("dataId").getAsLong());
        assertEquals(8, report.get("dataType").getAsInt());
        assertEquals(1001L, report.get("companyId").getAsLong());
    }

    @Test
    public void usersWhoLikedAnInterviewAreListedWithTheirCounts() {
        RouteNavigator.Companion.openPraisedUserList(9101L, com.melrotor.renlebex.app.kotlin.common.ContentType.INTERVIEW, false);
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.topicmodule.view.PraisedUserListActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("打工人阿杰") && shows("产品小林"), 10000));
        assertTrue(shows("12个粉丝 · 3条动态"));
        assertTrue(!shows("路人甲"));
    }

    static com.google.gson.JsonObject query(String... pairs) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
    /** The shown list row (a child of a shown RecyclerView, scrolled to its end) that shows the text, or null. */
    private static android.view.View rowShowing(android.view.View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            // a ViewPager2's own list is left on its page: scrolling it would turn the pager to its last page
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && !(list.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder texts = new StringBuilder();
                collect(list.getChildAt(i), texts);
                if (texts.toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = rowShowing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 草稿箱: a review draft deleted there stays gone when the drafts open again. */
    @Test
    public void draftDeletedInTheDraftsStaysGoneWhenTheyReopen() {
        Router.startUri(host.top(), "/kz/drafts");
        assertTrue(host.runUntil(() -> host.top() instanceof DraftsActivity, 5000));
        android.app.Activity drafts = host.top();
        android.view.View[] row = {null};
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> (row[0] = rowShowing(drafts.getWindow().getDecorView(), "2026-06-03 保存草稿")) != null, 10000));
        row[0].findViewById(com.melrotor.renlebex.app.R.id.ivDelete).performClick();
        host.step();
        assertTrue(String.valueOf(host.visibleTexts()), host.click("确定"));
        assertTrue(host.runUntil(() -> !server.getStore().collection("drafts").toString().contains("d14201"), 10000));
        Router.startUri(drafts, "/kz/drafts");
        assertTrue(host.runUntil(() -> host.top() instanceof DraftsActivity && host.top() != drafts, 5000));
        android.app.Activity reopened = host.top();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> rowShowing(reopened.getWindow().getDecorView(), "2026-06-01 保存草稿") != null, 10000));
        assertTrue(rowShowing(reopened.getWindow().getDecorView(), "2026-06-03 保存草稿") == null);
    }
}
