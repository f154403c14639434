package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyQualityEvaluationDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SalaryPublishViewModel;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubmitReviewSuccessActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewActivityV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteReviewPublishActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteSalaryActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyHomeFragment;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel;
import com.sankuai.waimai.router.Router;
import com.willy.ratingbar.BaseRatingBar;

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

/**
 * A review written from the company home shows in the company's reviews and on my home page; a salary
 * posted from the company home shows with its position in the company home's salary tab; from the program's start
 * as the seeded user 5001 (求职小王).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class WriteReviewAndSalaryJobsTest {
    private static ApiServer server;
    private AppHost host;

    public static class Login extends ApiCallback<UserResult> {
        public UserResult result;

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

    @After
    public void close() {
        host.close();
        UserManagerV2.INSTANCE.resetTicket();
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
        UserManagerV2.INSTANCE.updateLoginUser(UserManagerV2.INSTANCE.tempUserInfo());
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

    /** Job 36: a review written from the company home's write button shows in the company's reviews and on my home page. */
    @Test
    public void reviewWrittenFromTheCompanyHomeShowsInItsReviewsAndOnMyHomePage() {
        KzRouter.intentCompanyDetail(1001L, 0, "c1001", 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> shows("星河科技"), 10000));
        // the editor's example pops up on the first review of a company; this user has seen it
        PreferenceStore.putBoolean("com.melrotor.renlebex.REVIEW_EXAMPLE_DAILOG_SHOWED" + "c1001", true);
        host.top().findViewById(R.id.llToWriteBala).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2, 10000));
        Activity editor = host.top();
        // the editor's suggested topics show as a row under the text
        RecyclerView topics = editor.findViewById(R.id.rvFixTopicList);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> topics.getChildCount() > 0 && shows("#第一份工作"), 10000));
        String text = "导师带得很认真，晋升通道清楚。";
        ((BaseRatingBar) editor.findViewById(R.id.rblRating).findViewById(R.id.icParentRating).findViewById(R.id.brbRatingBar)).setRating(5f);
        ((EditText) editor.findViewById(R.id.etEdit)).setText(text);
        assertTrue(host.click("发布"));
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewPublishActivity, 5000));
        Activity publish = host.top();
        RecyclerView years = publish.findViewById(R.id.rcvQuitTime);
        assertTrue(host.runUntil(() -> years.getChildCount() > 0, 5000));
        years.getChildAt(0).performClick();
        publish.findViewById(R.id.tvComplete).performClick();
        assertTrue(host.runUntil(() -> server.getStore().collection("reviews").toString().contains(text), 10000));
        // the publish step opens the success screen and closes itself and the editor
        assertTrue(host.runUntil(() -> publish.isFinishing() && editor.isFinishing()
                && host.top() instanceof SubmitReviewSuccessActivity, 10000));
        host.runUntil(() -> false, 1000);
        // the company's reviews, as the company home's review links open them
        KzRouter.intentQualityEvaluation("c1001", 0, 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyQualityEvaluationDetailActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows(text) && shows("求职小王"), 10000));
        Router.startUri(host.top(), "/kz/my");
        assertTrue(host.runUntil(() -> host.top() instanceof MyHomePageActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows(text), 10000));
    }

    /** Job 37: a salary posted from the company home shows with its position and pay in the company home's salary tab. */
    @Test
    public void salaryPostedShowsInTheCompanysSalaryTab() {
        KzRouter.intentCompanyActivity(1001L, "", null, "", 0, 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        // the page's own detail, which its salary button writes for (the home feed behind shows the company too)
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> new ViewModelProvider((CompanyActivity) host.top())
                .get(CompanyDetailViewModel.class).getCompanyDetailLiveData().getValue() != null && shows("互联网 · 1000人以上"), 10000));
        host.top().findViewById(R.id.fabSalary).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteSalaryActivity, 10000));
        WriteSalaryActivity form = (WriteSalaryActivity) host.top();
        // what the position, city, date and experience pickers hand back to the form
        SalaryPublishViewModel model = new ViewModelProvider(form).get(SalaryPublishViewModel.class);
        model.setPositionCode(100104L);
        model.setPositionName("运维开发工程师");
        model.setCityCode("101010100");
        model.setEntryDate("2024-3");
        model.setJobExperience(3);
        ((EditText) form.findViewById(R.id.etInputSalary)).setText("16800");
        ((CheckBox) form.findViewById(R.id.cbUserProtocol)).setChecked(true);
        // the publish button takes the user's tap through its login check (the first tap sets it up)
        form.findViewById(R.id.stvPublish).performClick();
        host.step();
        form.findViewById(R.id.stvPublish).performClick();
        host.step();
        assertTrue(host.runUntil(() -> form.findViewById(R.id.rlSuccess).getVisibility() == View.VISIBLE, 10000));
        form.findViewById(R.id.tvComplete).performClick();
        KzRouter.intentCompanyDetail(1001L, 0, "c1001", CompanyModuleType.SALARY.getType(), 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("运维开发工程师") && shows("16800"), 10000));
        assertTrue(shows("Android开发"));
    }
    /** The company home's question card: the answer tapped is stored for the company and the user, and the card goes away. */
    @Test
    public void questionOnTheCompanyHomeTakesTheAnswer() {
        KzRouter.intentCompanyDetail(1001L, 0, "c1001", 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        // the question card stands below the home's first cards: the user scrolls the home's list down to it
        CompanyActivityV4 page = (CompanyActivityV4) host.top();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> {
            if (shows("星河科技加班多吗？")) {
                return true;
            }
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanyHomeFragment && f.getView() != null && f.getView().findViewById(R.id.rvCompany) != null) {
                    f.getView().findViewById(R.id.rvCompany).scrollBy(0, 400);
                }
            }
            return false;
        }, 10000));
        assertTrue(host.click("加班少"));
        assertTrue(host.runUntil(() -> server.getStore().collection("questionAnswers").size() == 1, 10000));
        com.google.gson.JsonObject answer = server.getStore().collection("questionAnswers").get(0).getAsJsonObject();
        assertEquals("2", answer.get("content").getAsString());
        assertEquals(1001, answer.get("companyId").getAsInt());
        assertEquals(5001, answer.get("userId").getAsInt());
        assertTrue(host.runUntil(() -> !shows("星河科技加班多吗？"), 5000));
    }

    /** The salary form: once a position is picked, the company's grades for it are offered and the one chosen shows. */
    @Test
    public void salaryFormOffersTheCompanysGradesForThePickedPosition() {
        RouteNavigator.Companion.openPublishSalary(host.top(), "星河科技", "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteSalaryActivity, 10000));
        Activity form = host.top();
        form.findViewById(R.id.tvPosition).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SelectPositionCategoryActivity, 10000));
        pickRow(R.id.level_1_list, 0);
        pickRow(R.id.level_2_list, 0);
        pickRow(R.id.level_3_list, 1);
        assertTrue(host.runUntil(() -> host.top() == form, 10000));
        assertTrue(host.runUntil(() -> form.findViewById(R.id.clPositionGrade).isShown(), 10000));
        form.findViewById(R.id.clPositionGrade).performClick();
        host.step();
        shown(R.id.tvDialogConfirm).performClick();
        host.step();
        assertEquals("P5 工程师", ((TextView) form.findViewById(R.id.tvPositionLevelName)).getText().toString());
    }

    private void pickRow(int list, int position) {
        android.widget.ListView rows = host.top().findViewById(list);
        assertTrue(host.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > position, 10000));
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }

    /** My interview deleted from my posts (its delete icon, then 确定) is gone at the server and from my posts opened again. */
    @Test
    public void interviewDeletedFromMyPostsIsGone() {
        deleteFromMyPosts("一面聊项目，二面做案例分析。", "\"interviewId\":7101");
    }

    /** My salary deleted from my posts (its delete icon, then 确定) is gone at the server and from my posts opened again. */
    @Test
    public void salaryDeletedFromMyPostsIsGone() {
        deleteFromMyPosts("Android 开发", "\"encSalaryId\":\"s7201\"");
    }

    private void deleteFromMyPosts(String text, String storedAs) {
        Router.startUri(host.top(), "/kz/my_publish");
        assertTrue(host.runUntil(() -> host.top() instanceof MyPublishActivity, 5000));
        Activity posts = host.top();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> listShows(posts, text), 10000));
        assertTrue(server.getStore().collection("publishes").toString().contains(storedAs));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        posts.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivDelete).performClick();
        host.step();
        assertTrue(host.click("确定"));
        assertTrue(host.runUntil(() -> !server.getStore().collection("publishes").toString().contains(storedAs), 10000));
        int calls = server.getStore().callsOf("userPublishList");
        Router.startUri(posts, "/kz/my_publish");
        assertTrue(host.runUntil(() -> host.top() != posts && server.getStore().callsOf("userPublishList") > calls, 5000));
        Activity again = host.top();
        host.runUntil(() -> false, 1000);
        assertFalse(String.valueOf(host.visibleTexts()), listShows(again, text));
    }

    /** Whether my posts' list shows the text anywhere, scrolled from its top to its end. */
    private boolean listShows(Activity screen, String text) {
        RecyclerView list = firstList(screen.getWindow().getDecorView());
        list.scrollToPosition(0);
        host.step();
        for (int i = 0; i < 20; i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty() || !list.canScrollVertically(1)) {
                return !found.isEmpty();
            }
            list.scrollBy(0, 300);
            host.step();
        }
        return false;
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with that id, topmost window first (e.g. in a dialog over the screen). */
    private View shown(int id) {
        java.util.List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("not shown: " + id + " " + host.visibleTexts());
    }

    /** Job 36: the first editor of a company offers the templates; leaving with 保存 stores a draft and closes the editor; the editor offers it again. */
    @Test
    public void reviewDraftSavedOnLeavingIsOfferedWhenTheEditorReopens() {
        RouteNavigator.Companion.openWriteReview("c1004", "", 0, "松石制造");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2, 10000));
        Activity editor = host.top();
        // the example sheet pops up on the first editor of a company, with the served templates
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("互联网 · 产品经理"), 10000));
        shown(R.id.stvApply).performClick();
        host.step();
        EditText edit = editor.findViewById(R.id.etEdit);
        assertTrue(edit.getText().toString(), host.runUntil(() -> edit.getText().toString().contains("团队氛围："), 5000));
        String text = "松石制造的产线排班很合理。";
        edit.setText(text);
        editor.onBackPressed();
        host.step();
        // the leave dialog's save area
        shown(R.id.llRightArea).performClick();
        assertTrue(host.runUntil(editor::isFinishing, 10000));
        com.google.gson.JsonObject row = server.getStore().collection("drafts").get(0).getAsJsonObject();
        assertEquals("c1004", row.get("encCompanyId").getAsString());
        assertEquals("松石制造", row.get("companyName").getAsString());
        assertEquals(18, row.get("ugcType").getAsInt());
        host.runUntil(() -> false, 500);
        RouteNavigator.Companion.openWriteReview("c1004", "", 0, "松石制造");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2 && host.top() != editor, 10000));
        Activity again = host.top();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("发现你有未完成的草稿，是否加载？"), 10000));
        assertTrue(host.click("加载草稿"));
        EditText reopened = again.findViewById(R.id.etEdit);
        assertTrue(reopened.getText().toString(), host.runUntil(() -> text.equals(reopened.getText().toString()), 5000));
    }

    /** Job 36: 编辑 on my review (my posts → … → 编辑 opens the editor with its id) shows its old text, rating and company. */
    @Test
    public void editingMyReviewShowsItsOldTextAndRating() {
        PreferenceStore.putBoolean("com.melrotor.renlebex.REVIEW_EXAMPLE_DAILOG_SHOWED" + "c1005", true);
        RouteNavigator.Companion.openWriteReview("c1005", "r14101", 0, "");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2, 10000));
        Activity editor = host.top();
        EditText edit = editor.findViewById(R.id.etEdit);
        assertTrue(edit.getText().toString(), host.runUntil(() -> "风控模型迭代快，复盘文化好。".equals(edit.getText().toString()), 10000));
        assertEquals("晨光金融", ((TextView) editor.findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals(4f, ((BaseRatingBar) editor.findViewById(R.id.rblRating).findViewById(R.id.icParentRating).findViewById(R.id.brbRatingBar)).getRating(), 0f);
    }

    /** Job 36: each of the five sub-ratings is published under its own score (develop, approve and life were swapped). */
    @Test
    public void reviewSubRatingsArePublishedUnderTheirOwnScores() {
        PreferenceStore.putBoolean("com.melrotor.renlebex.REVIEW_EXAMPLE_DAILOG_SHOWED" + "c1002", true);
        RouteNavigator.Companion.openWriteReview("c1002", "", 0, "");
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewActivityV2, 10000));
        Activity editor = host.top();
        View card = editor.findViewById(R.id.rblRating);
        ((BaseRatingBar) card.findViewById(R.id.icParentRating).findViewById(R.id.brbRatingBar)).setRating(3f);
        LinearLayout rows = card.findViewById(R.id.rvChildRating);
        for (int i = 0; i < 5; i++) {
            ((BaseRatingBar) rows.getChildAt(i).findViewById(R.id.brbRatingBar)).setRating(i + 1);
        }
        String text = "五项评分各不相同，逐项核对。";
        ((EditText) editor.findViewById(R.id.etEdit)).setText(text);
        assertTrue(host.click("发布"));
        assertTrue(host.runUntil(() -> host.top() instanceof WriteReviewPublishActivity, 5000));
        Activity publish = host.top();
        RecyclerView years = publish.findViewById(R.id.rcvQuitTime);
        assertTrue(host.runUntil(() -> years.getChildCount() > 0, 5000));
        years.getChildAt(0).performClick();
        publish.findViewById(R.id.tvComplete).performClick();
        assertTrue(host.runUntil(() -> server.getStore().collection("reviews").toString().contains(text), 10000));
        // the publish step settles on the success screen before the next start
        assertTrue(host.runUntil(() -> host.top() instanceof SubmitReviewSuccessActivity, 10000));
        host.runUntil(() -> false, 1000);
        com.google.gson.JsonObject review = null;
        for (com.google.gson.JsonElement row : server.getStore().collection("reviews")) {
            if (row.toString().contains(text)) {
                review = row.getAsJsonObject();
            }
        }
        // the rows in order: pay and benefits, work content, career growth, management, work-life balance
        assertEquals(1, review.get("scoreWelf").getAsInt());
        assertEquals(2, review.get("scoreWork").getAsInt());
        assertEquals(3, review.get("scoreDevelop").getAsInt());
        assertEquals(4, review.get("scoreApprove").getAsInt());
        assertEquals(5, review.get("scoreLife").getAsInt());
    }
}
