package com.melrotor.renlebex.app.kotlin.topicmodule;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.TopicDetailActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.GuideActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.CustomMadePlanActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.DoExerciseActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.ExerciseResultActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceAllCoursesActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicInterviewCommentActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicListActivity;
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicSquareActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.cardstackview.CardStackView;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import android.app.Activity;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/**
 * Topics and the novice village lessons, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class TopicJobsTest {
    /** One server for the class: the app keeps the API address it read first. */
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
        if (host != null) {
            host.close();
        }
    }

    private AppHost home() {
        host = new AppHost().startFromLauncher();
        boolean opened = host.runUntil(() -> host.top() instanceof MainActivity
                || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            // a guest is asked to log in over home; the guest closes the prompt
            host.top().finish();
            opened = host.runUntil(() -> host.top() instanceof MainActivity, 5000);
        }
        assertTrue("home opens", opened);
        return host;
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

    /** A tap on a text lands on the clickable view that holds it (the bottom bar's tabs). */
    private void tap(String text) {
        for (View window : host.windows()) {
            for (View v : window.getTouchables()) {
                if (v instanceof ViewGroup && holds((ViewGroup) v, text)) {
                    v.performClick();
                    host.step();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    private static boolean holds(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText())) {
                return true;
            }
        }
        return false;
    }

    private void open(String route) {
        Router.startUri(host.top(), route);
        host.step();
    }

    @Test
    public void noviceTabShowsThePlanCardAndTheLessons() {
        home();
        tap("新手村");
        assertTrue(String.valueOf(host.visibleTexts()), shows("制定学习计划", "如何写一份好简历", "简历里的项目经历"));
    }

    @Test
    public void allCoursesListsTheGroups() {
        home();
        open("/kz/route_novice_all_courses");
        assertTrue(host.runUntil(() -> host.top() instanceof NoviceAllCoursesActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("简历 · 2", "面试 · 2"));
    }

    @Test
    public void aGuestsPlanIsRefusedAndTheGuestIsAskedToLogIn() {
        home();
        open("/kz/route_custom_made_plan");
        assertTrue(host.runUntil(() -> host.top() instanceof CustomMadePlanActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("简历"));
        // the courses come preselected; a guest's submission is answered with a login error code
        host.top().findViewById(com.melrotor.renlebex.app.R.id.stvComplete).performClick();
        assertTrue("a guest is asked to log in", host.runUntil(() -> host.top() instanceof TriggerLoginDialogActivity, 5000));
        assertTrue(server.getStore().collection("planDirs").isEmpty());
    }

    @Config(qualifiers = "w360dp-h1600dp") // the square's cards stack their texts: two take more than the default screen
    @Test
    public void topicSquareShowsHotTopicsAndTheirPosts() {
        home();
        open("/kz/route_topic_square");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicSquareActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("话题广场", "第一份工作", "#面试翻车现场", "入职第一周就跟着项目上线了"));
    }

    /** A hot topic tapped on the square opens that topic's page: its name, followers, description and posts. */
    @Test
    public void aTopicTappedOnTheSquareOpensItsPage() {
        home();
        open("/kz/route_topic_square");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicSquareActivity, 5000));
        assertTrue(shows("第一份工作"));
        tapCard("第一份工作");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicInterviewCommentActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("#第一份工作", "312人关注", "聊聊你的第一份工作"));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> textView(host.top().getWindow().getDecorView(), "入职第一周就跟着项目上线了") != null, 10000));
    }

    /** Another lesson than the first, tapped on the novice tab, opens on its own exercise cards. */
    @Test
    public void aLessonTappedOnTheNoviceTabOpensItsCards() {
        home();
        tap("新手村");
        assertTrue(shows("简历里的项目经历"));
        tapCard("简历里的项目经历");
        assertTrue(host.runUntil(() -> host.top() instanceof DoExerciseActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("项目经历要写清你负责的部分", "1", "/3"));
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A slow drag of the finger across the view, then the finger is lifted. */
    private void drag(View view, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            float x = fromX + (toX - fromX) * i / steps;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100L, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000L, MotionEvent.ACTION_UP, toX, y, 0));
        host.step();
    }

    @Test
    public void theGuideEndsOnItsLastPageAndOpensHome() {
        home();
        open("/kz/route_user_guide");
        assertTrue(host.runUntil(() -> host.top() instanceof GuideActivity, 5000));
        GuideActivity guide = (GuideActivity) host.top();
        assertTrue(guide.findViewById(R.id.ivSkip).isShown());
        ((ViewPager) guide.findViewById(R.id.guideViewPager)).setCurrentItem(2);
        host.step();
        assertTrue("the start button replaces skip on the last page",
                guide.findViewById(R.id.ivStart).isShown() && !guide.findViewById(R.id.ivSkip).isShown());
        guide.findViewById(R.id.ivStart).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && guide.isDestroyed(), 5000));
    }

    @Test
    public void aSwipedExerciseCardBringsUpTheNextAndReportsProgress() {
        home();
        KzRouter.intentDoExercise(0L, "l8001", 1);
        assertTrue(host.runUntil(() -> host.top() instanceof DoExerciseActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("简历第一屏决定 HR 是否继续看下去", "1", "/3"));
        CardStackView stack = find(host.top().getWindow().getDecorView(), CardStackView.class);
        int w = stack.getWidth();
        int h = stack.getHeight();
        // a drag to the left past the threshold takes the card off the stack
        drag(stack, w * 0.8f, w * 0.1f, h / 2f);
        TextView index = host.top().findViewById(R.id.tv_index);
        assertTrue(String.valueOf(index.getText()), host.runUntil(() -> "2".contentEquals(index.getText()), 5000));
        assertTrue(host.runUntil(() -> server.getStore().collection("lessonProgress").size() > 0, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("简历里最该量化的是哪一项？", "项目成果"));
    }

    /**
     * A logged-in user opens a lesson's exercise the way a course card does and swipes its three cards (two pages):
     * the result page shows the lesson and offers the next one. The finished lesson then reopens on its result, and
     * "learn again" clears the record and reopens the exercise.
     */
    @Test
    public void aFinishedExerciseShowsItsResultAndTheNextLesson() {
        home();
        logInAs("13800000001");
        try {
            KzRouter.Companion.intentExercise(0L, "l8001", 1);
            assertTrue(host.runUntil(() -> host.top() instanceof DoExerciseActivity, 5000));
            assertTrue(String.valueOf(host.visibleTexts()), shows("简历第一屏决定 HR 是否继续看下去", "1", "/3"));
            TextView index = host.top().findViewById(R.id.tv_index);
            swipeTopCard();
            assertTrue(String.valueOf(index.getText()), host.runUntil(() -> "2".contentEquals(index.getText()), 5000));
            swipeTopCard();
            ViewPager2 pages = host.top().findViewById(R.id.card_view_list);
            assertTrue("the second page", host.runUntil(() -> pages.getCurrentItem() == 1, 5000));
            swipeTopCard();
            assertTrue(host.runUntil(() -> host.top() instanceof ExerciseResultActivity, 5000));
            Activity result = host.top();
            assertTrue(host.runUntil(() -> result.findViewById(R.id.tv_lesson_title) != null
                    && "如何写一份好简历".contentEquals(((TextView) result.findViewById(R.id.tv_lesson_title)).getText()), 10000));
            assertTrue("next lesson offered", host.runUntil(() -> result.findViewById(R.id.tv_next_lesson).isShown(), 10000));

            result.finish();
            RouteNavigator.Companion.checkLessonAndOpen(0L, "l8001", 1);
            assertTrue("a finished lesson opens on its result", host.runUntil(() -> host.top() instanceof ExerciseResultActivity && host.top() != result, 10000));
            assertTrue(host.runUntil(() -> host.top().findViewById(R.id.tv_next_lesson).isShown(), 10000));
            host.top().findViewById(R.id.tv_re_learn).performClick();
            assertTrue("learn again reopens the exercise", host.runUntil(() -> host.top() instanceof DoExerciseActivity, 10000));
            assertTrue("the record is cleared", server.getStore().collection("lessonRecords").asList().stream()
                    .noneMatch(r -> "l8001".equals(r.getAsJsonObject().get("encLessonId").getAsString())));
        } finally {
            UserManagerV2.INSTANCE.logout("", true);
        }
    }

    /** Drags the top card of the exercise page shown off its stack. */
    private void swipeTopCard() {
        ViewPager2 pages = host.top().findViewById(R.id.card_view_list);
        assertTrue(host.runUntil(() -> ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem()) != null, 5000));
        View page = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
        CardStackView stack = page.findViewById(R.id.stackCardView);
        drag(stack, stack.getWidth() * 0.8f, stack.getWidth() * 0.1f, stack.getHeight() / 2f);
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

    /** A tap on the list row (the clickable view) that shows the text. */
    private void tapRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && find(row, TextView.class) != null && shows(row, text)) {
                row.performClick();
                host.step();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void allTopicsFromTheSquareListTheGroupsAndTheirTopics() {
        home();
        open("/kz/route_topic_square");
        assertTrue(host.runUntil(() -> host.top() instanceof TopicSquareActivity, 5000));
        host.top().findViewById(R.id.clTitleRight).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TopicListActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("全部话题", "职场", "求职", "第一份工作", "加班那些事"));
        // another group shows its own topics
        tapRow(host.top().findViewById(R.id.rvParentList), "求职");
        assertTrue(String.valueOf(host.visibleTexts()), shows("面试翻车现场"));
        assertTrue(!host.visibleTexts().contains("加班那些事"));
    }

    /** A tap on the card that shows the text: the nearest view above it that handles clicks. */
    private void tapCard(String text) {
        View v = null;
        for (View window : host.windows()) {
            v = v == null ? textView(window, text) : v;
        }
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no card " + text);
        }
        v.performClick();
        host.step();
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPostFromTheSquareOpensWithItsCommentThread() {
        home();
        open("/kz/route_topic_square");
        assertTrue(shows("入职第一周就跟着项目上线了"));
        tapCard("入职第一周就跟着项目上线了");
        for (int i = 0; i < 3; i++) {
            host.runUntil(() -> host.top() instanceof TriggerLoginDialogActivity, 2000);
            if (host.top() instanceof TriggerLoginDialogActivity) {
                // a guest is asked to log in over the post; the guest closes the prompt and reads on
                host.top().finish();
                host.step();
            }
        }
        assertTrue(String.valueOf(host.top()), host.runUntil(() -> host.top() instanceof TopicDetailActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()),
                shows("应届小李", "入职第一周就跟着项目上线了", "应届生 · 软件工程师", "共2条评论"));
        // the thread's rows themselves show, not only their count
        assertTrue(String.valueOf(host.visibleTexts()), shows("恭喜！第一个项目最锻炼人"));
    }
}
