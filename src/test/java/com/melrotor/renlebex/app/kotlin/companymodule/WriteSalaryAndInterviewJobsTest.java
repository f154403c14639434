package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.infomodule.view.WriteAnswerActivity;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.QuestionDetailActivityV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SalaryPublishViewModel;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubmitInterviewSuccessActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteInterviewContentActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteSalaryActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel;
import com.melrotor.renlebex.view.wheel.widget.WheelView;
import com.sankuai.waimai.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * What is written (a salary, an interview, an answer) is stored by the API stand-in and shows in
 * the company's list, under its question and in "my posts"; a salary without a required choice, and one the server
 * answers with its out-of-range code, from the program's start as the seeded user 5001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class WriteSalaryAndInterviewJobsTest {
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

    /** The salary form opened with the company home's salary button, its pickers' choices made. */
    private WriteSalaryActivity openSalaryForm(String positionName) {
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
        if (positionName != null) {
            model.setPositionCode(100101L);
            model.setPositionName(positionName);
        }
        model.setCityCode("101010100");
        model.setEntryDate("2024-3");
        model.setJobExperience(3);
        return form;
    }

    /** The publish button takes the user's tap through its login check (the first tap sets it up). */
    private void publish(Activity form) {
        form.findViewById(R.id.stvPublish).performClick();
        host.step();
        form.findViewById(R.id.stvPublish).performClick();
        host.step();
    }

    private JsonObject salaryOf(String positionName) {
        for (JsonElement e : server.getStore().collection("salaries")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("positionName") && positionName.equals(o.get("positionName").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Job 37: a salary written from the company home is stored and listed in "my posts". */
    @Test
    public void salaryPostedFromTheCompanyHomeShowsInMyPosts() {
        WriteSalaryActivity form = openSalaryForm("数据库管理员");
        ((EditText) form.findViewById(R.id.etInputSalary)).setText("16000");
        ((CheckBox) form.findViewById(R.id.cbUserProtocol)).setChecked(true);
        publish(form);
        assertTrue(host.runUntil(() -> form.findViewById(R.id.rlSuccess).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, form.findViewById(R.id.llWriteContent).getVisibility());
        JsonObject stored = salaryOf("数据库管理员");
        assertEquals("c1001", stored.get("encCompanyId").getAsString());
        assertEquals(16000, stored.get("salaryBase").getAsInt());
        form.findViewById(R.id.tvComplete).performClick();
        Router.startUri(host.top(), "/kz/my_publish");
        assertTrue(host.runUntil(() -> host.top() instanceof MyPublishActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("数据库管理员"), 10000));
    }

    /** A salary without a position is refused before anything is sent. */
    @Test
    public void salaryWithoutAPositionIsRefused() {
        WriteSalaryActivity form = openSalaryForm(null);
        ((EditText) form.findViewById(R.id.etInputSalary)).setText("12000");
        ((CheckBox) form.findViewById(R.id.cbUserProtocol)).setChecked(true);
        int before = server.getStore().collection("salaries").size();
        publish(form);
        assertTrue(host.runUntil(() -> shownToast().contains("未选择职位"), 5000));
        assertEquals(before, server.getStore().collection("salaries").size());
        assertTrue(form.findViewById(R.id.rlSuccess).getVisibility() != View.VISIBLE);
    }

    /** The entry date picker hands back the year and month its wheels settled on. */
    @Test
    public void entryDatePickerConfirmsTheRowsTheWheelsLandedOn() {
        WriteSalaryActivity form = openSalaryForm("数据库管理员");
        form.findViewById(R.id.tvWorkStartTime).performClick();
        host.step();
        View sheet = null;
        for (View window : host.windows()) {
            sheet = window.findViewById(R.id.wheel_view_one) != null ? window : sheet;
        }
        WheelView years = sheet.findViewById(R.id.wheel_view_one);
        WheelView months = sheet.findViewById(R.id.wheel_view_two);
        drag(years);
        drag(months);
        assertTrue(years.getCurrentItem() > 0 && months.getCurrentItem() > 0);
        sheet.findViewById(R.id.btn_sure).performClick();
        host.step();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - years.getCurrentItem();
        assertEquals(year + "年" + (12 - months.getCurrentItem()) + "月",
                ((TextView) form.findViewById(R.id.tvWorkStartTime)).getText().toString());
    }

    /** The user drags the wheel up by a few rows and lets it settle. */
    private void drag(View wheel) {
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 150, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 10, 100, 0));
        for (int i = 0; i < 60; i++) {
            host.step();
        }
    }

    /** The server's out-of-range code (65) asks the user first; continuing stores the salary. */
    @Test
    public void salaryOutOfRangeIsStoredOnlyAfterTheUserConfirms() {
        WriteSalaryActivity form = openSalaryForm("首席科学家");
        ((EditText) form.findViewById(R.id.etInputSalary)).setText("2000000");
        ((CheckBox) form.findViewById(R.id.cbUserProtocol)).setChecked(true);
        publish(form);
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("你提交的薪资水平已超出合理范围"), 10000));
        assertEquals(null, salaryOf("首席科学家"));
        assertTrue(host.click("继续提交"));
        assertTrue(host.runUntil(() -> form.findViewById(R.id.rlSuccess).getVisibility() == View.VISIBLE, 10000));
        assertEquals(1, salaryOf("首席科学家").get("comfirmSubmit").getAsInt());
    }

    /** Job 35: an interview published from the editor's second step shows in the company's interview tab and in "my posts". */
    @Test
    public void interviewPublishedShowsInTheCompanysTabAndInMyPosts() {
        Params<String, Object> chosen = params("companyId", 1001L, "encCompanyId", "c1001", "jobTitle", "数据分析师");
        RouteNavigator.Companion.openInterviewPublish(1001L, (Params) chosen);
        assertTrue(host.runUntil(() -> host.top() instanceof WriteInterviewContentActivity, 5000));
        Activity screen = host.top();
        String content = "终面和总监聊了半小时产品规划。";
        ((EditText) screen.findViewById(R.id.etInterviewTitle)).setText("星河科技 数据分析师面试");
        ((EditText) screen.findViewById(R.id.etInterviewContent)).setText(content);
        titleAction();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.top() instanceof SubmitInterviewSuccessActivity, 10000));
        KzRouter.intentCompanyUgc(1001L, CompanyUgcTabType.INTERVIEW, "星河科技", false, "", "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyUgcActivity, 10000));
        // the company's list shows the new interview's position and author
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("数据分析师"), 10000));
        Router.startUri(host.top(), "/kz/my_publish");
        assertTrue(host.runUntil(() -> host.top() instanceof MyPublishActivity, 5000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows(content), 10000));
    }

    /** Job 38: an answer written from a question without answers shows under the question with its author. */
    @Test
    public void answerWrittenFromTheQuestionShowsUnderIt() {
        PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_SHOWED_SPEECH_GUIDE", true);
        CommentNavigator.openQuestion(host.top(), 7002L, "", null, false);
        assertTrue(host.runUntil(() -> host.top() instanceof QuestionDetailActivityV2, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows("还没有回答"), 10000));
        host.top().findViewById(R.id.tvFloatWriteAnswer).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteAnswerActivity, 10000));
        assertTrue(host.runUntil(() -> firstText() != null, 5000));
        String text = "试用期三个月，表现好可以提前转正。";
        firstText().setText(text);
        assertTrue(host.click("发布"));
        assertTrue(host.runUntil(() -> !(host.top() instanceof WriteAnswerActivity), 10000));
        CommentNavigator.openQuestion(host.top(), 7002L, "", null, false);
        assertTrue(host.runUntil(() -> host.top() instanceof QuestionDetailActivityV2, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shows(text) && shows("求职小王"), 10000));
    }

    /** The editor's first text box (its rows are a list). */
    private EditText firstText() {
        RecyclerView list = host.top().findViewById(R.id.rv_data);
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                return (EditText) row.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the title bar's right-hand action (next, publish). */
    private void titleAction() {
        host.top().findViewById(R.id.tvTitle).findViewById(R.id.clTitleRight).performClick();
        host.step();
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

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
