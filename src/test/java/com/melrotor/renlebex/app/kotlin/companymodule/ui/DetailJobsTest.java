package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import android.app.Activity;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.model.EditPositionBean;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.InterviewCommentDialogActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.WorkTasteDetailFragment;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.network.result.InterviewReportRespData;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Map;
import java.io.IOException;

import apistub.ApiServer;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import app.api.ApiClient;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.willy.ratingbar.BaseRatingBar;
import kotlin.Unit;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Company UGC detail screens (work tastes, interview questions by position, the interview report) from the app's
 * start against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class DetailJobsTest {
    private static ApiServer server;
    private AppHost host;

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
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
    }

    @After
    public void close() {
        host.close();
    }

    private boolean shows(String text) {
        for (String t : host.visibleTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Job 30: a company's work tastes, hot and new tabs, list only that company's posts. */
    @Test
    public void workTasteTabsListTheCompanysWorkTastes() {
        RouteNavigator.Companion.openWorkExperienceTab(0L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyWorkExperienceTabListActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("节奏稳定，适合沉下心做事") && shows("三年老员工"), 10000));
        assertFalse(shows("另一家公司的工作感受"));
    }

    /**
     * A tap on a work taste of the list opens its detail page with its title and author; the next arrow shows the
     * company's next work taste.
     */
    @Test
    public void aWorkTasteOfTheListOpensItsDetail() {
        RouteNavigator.Companion.openWorkExperienceTab(0L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyWorkExperienceTabListActivity, 5000));
        assertTrue(host.runUntil(() -> rowShowing(host.top().getWindow().getDecorView(), "节奏稳定，适合沉下心做事") != null, 10000));
        rowShowing(host.top().getWindow().getDecorView(), "节奏稳定，适合沉下心做事").performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WorkTasteDetailActivity, 5000));
        assertTrue(host.runUntil(() -> "节奏稳定，适合沉下心做事".contentEquals(text(R.id.tvTasteTitle)), 10000));
        assertEquals("三年老员工", text(R.id.tvUserName));
        assertEquals("在职3年", text(R.id.tvWorkLabel));

        host.top().findViewById(R.id.iv_next).performClick();
        assertTrue(host.runUntil(() -> all(host.top().getWindow().getDecorView(), R.id.tvTasteTitle).contains("新人有导师带，成长很快")
                && all(host.top().getWindow().getDecorView(), R.id.tvUserName).contains("产品新人"), 10000));
        assertEquals(1, ((ViewPager2) host.top().findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** A work taste page made from its id alone, without its page bean (the factory allows none), loads that work taste. */
    @Test
    public void aWorkTastePageGivenOnlyItsIdShowsThatWorkTaste() {
        FragmentActivity activity = (FragmentActivity) host.top();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WorkTasteDetailFragment.WorkTasteDetailFactory.newInstance("wt1", null)).commitNow();
        assertTrue(host.runUntil(() -> all(activity.getWindow().getDecorView(), R.id.tvTasteTitle).contains("节奏稳定，适合沉下心做事"), 10000));
    }

    private String text(int id) {
        View view = host.top().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** The texts of every view with that id under the view. */
    private static java.util.List<String> all(View view, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** The shown list row (the child of a RecyclerView) that holds a text. */
    private static View rowShowing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Job 27: the real interview questions of one position. */
    @Test
    public void interviewQuestionsOfAPositionListOnlyThatPosition() {
        RouteNavigator.Companion.openInterviewQuestionList(3001L);
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewQuestionListActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("说说 HashMap 的扩容过程"), 10000));
        assertFalse(shows("产品经理如何排需求优先级"));
    }

    /** Job 26: the interview report from a company's interview tab shows its count, difficulty and sources. */
    @Test
    public void interviewReportShowsCountDifficultyAndSources() {
        InterviewReportRespData report = new Gson().fromJson("{\"experienceResource\":12,\"diffcult\":3.5,\"experience\":1.2,"
                + "\"interviewSourceList\":[{\"name\":\"校园招聘\",\"percent\":\"62.5\"}]}", InterviewReportRespData.class);
        RouteNavigator.Companion.openCompanyInterviewDetail(report);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyInterViewDetailActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("12 条面经") && shows("困难") && shows("校园招聘") && shows("62.5%"), 5000));
    }

    /** Job 37: where I work (position, department, years) is saved back only with a position and both years. */
    @Test
    public void editedPositionIsSavedOnlyWithAPositionAndBothYears() {
        KzRouter.Companion.intentEditPositionActivity(new EditPositionBean("Android开发", "", 1001L, 3001L, 0, 0, 0), 7);
        assertTrue(host.runUntil(() -> host.top() instanceof EditPositionActivity, 5000));
        assertTrue(shows("Android开发"));
        assertFalse(host.top().findViewById(R.id.tvSave).isEnabled());
        host.top().finish();

        KzRouter.Companion.intentEditPositionActivity(new EditPositionBean("Android开发", "客户端组", 1001L, 3001L, 2020, 2023, 0), 7);
        assertTrue(host.runUntil(() -> host.top() instanceof EditPositionActivity && shows("客户端组"), 5000));
        Activity edit = host.top();
        TextView save = edit.findViewById(R.id.tvSave);
        assertTrue(save.isEnabled());
        save.performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        EditPositionBean saved = (EditPositionBean) shadowOf(edit).getResultIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        assertEquals(2020, saved.getStartYear());
        assertEquals("客户端组", saved.getDepartmentName());
    }

    /** A review written from the route, rated and given a leaving year, reaches the server. */
    @Test
    public void reviewWrittenFromTheRouteReachesTheServer() {
        logInAs("13800009012");
        int before = server.getStore().collection("reviews").size();
        Activity editor = openReviewEditor();
        ((BaseRatingBar) editor.findViewById(R.id.rblRating).findViewById(R.id.icParentRating).findViewById(R.id.brbRatingBar)).setRating(5f);
        ((EditText) editor.findViewById(R.id.etEdit)).setText("团队氛围好，加班少");
        assertTrue(host.click("发布"));
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewPublishActivity, 5000));
        Activity publish = host.top();
        RecyclerView years = publish.findViewById(R.id.rcvQuitTime);
        assertTrue(host.runUntil(() -> years.getChildCount() > 0, 5000));
        years.getChildAt(0).performClick();
        publish.findViewById(R.id.tvComplete).performClick();
        assertTrue(host.runUntil(() -> server.getStore().collection("reviews").size() == before + 1, 10000));
        com.google.gson.JsonObject review = server.getStore().collection("reviews").get(0).getAsJsonObject();
        assertEquals("c1001", review.get("encCompanyId").getAsString());
        assertEquals(5, review.get("scoreTotal").getAsInt());
        assertEquals(9999, review.get("dimissionDate").getAsInt());
        assertTrue(review.toString().contains("团队氛围好，加班少"));
    }

    /** A review without a total score is refused with a hint and never leaves the editor. */
    @Test
    public void reviewWithoutAScoreIsRefused() {
        logInAs("13800009013");
        int before = server.getStore().collection("reviews").size();
        Activity editor = openReviewEditor();
        ((EditText) editor.findViewById(R.id.etEdit)).setText("只写了字没有打分");
        assertTrue(host.click("发布"));
        host.runUntil(() -> host.top() != editor, 2000);
        assertTrue(host.top() == editor);
        assertEquals(before, server.getStore().collection("reviews").size());
    }

    /**
     * The user's own reply to a comment, in that comment's reply panel, is deleted but the server refuses (the
     * stand-in has no such delete): the reply stays listed and the panel stays open.
     */
    @Test
    public void ownReplyStaysListedWhenTheServerRefusesItsDelete() {
        logInAs("13800009014");
        RouteNavigator.Companion.openInterviewCommentDialog(0L, "i9001", "", true, "");
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewCommentDialogActivity, 5000));
        Activity panel = host.top();
        KZRecyclerViewWrapper list = panel.findViewById(R.id.rvCommentListDialog);
        assertTrue(host.runUntil(() -> !list.getAdapter().getData().isEmpty(), 10000));
        // the reply as the server lists it, answering 面试达人's comment
        CommentItemBean own = new Gson().fromJson("{\"encId\":\"c9101\",\"encInterviewId\":\"i9001\",\"userId\":"
                + UserManagerV2.INSTANCE.getUserId() + ",\"nickName\":\"新同学\",\"content\":\"谢谢，已经在准备了\",\"status\":1,"
                + "\"replyVO\":{\"encId\":\"c9001\",\"userId\":5002,\"nickName\":\"面试达人\",\"status\":1}}", CommentItemBean.class);
        list.getAdapter().addData(own);
        list.scrollToLast();
        java.util.ArrayList<View> reply = new java.util.ArrayList<>();
        assertTrue(host.runUntil(() -> {
            reply.clear();
            panel.getWindow().getDecorView().findViewsWithText(reply, "谢谢，已经在准备了", View.FIND_VIEWS_WITH_TEXT);
            return !reply.isEmpty();
        }, 5000));
        reply.get(0).performClick();
        panel.getWindow().getDecorView().findViewById(R.id.llDelete).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定要删除此条评论吗？"), 5000));
        assertTrue(host.click("确定"));
        assertTrue(host.runUntil(() -> server.getStore().callsOf("company.interview.review.del") == 1, 10000));
        host.runUntil(() -> false, 1000);
        assertTrue(list.getAdapter().getData().contains(own));
        assertFalse(panel.isFinishing());
    }

    private Activity openReviewEditor() {
        KzRouter.Companion.intentWriteReviewActivity("c1001", "", 0, "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2, 5000));
        return host.top();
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
