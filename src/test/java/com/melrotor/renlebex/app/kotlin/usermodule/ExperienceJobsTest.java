package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.usermodule.view.EditPersonInfoActivityV2;
import com.melrotor.renlebex.app.kotlin.usermodule.view.LocationSelectActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.NewOrEditEduExperienceActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectCityActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectPositionCategoryActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.NewOrEditWorkExperienceActivity;
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.LevelBean;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/** Work and education experience and followed cities (jobs 57, 56): the editors, their searches, the save, run against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ExperienceJobsTest {
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startApp() throws IOException {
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
        UserManagerV2.INSTANCE.logout("", true);
        host.close();
    }

    @Test
    public void aWorkExperienceGetsACompanyFromTheSearchAndIsSavedAtTheServer() {
        logInAs("13900000157");
        // A row of the profile editor's work list opens its entry this way.
        RouteNavigator.Companion.toEditWorkExperience(host.top(), 31L, 0L, 0L, "旧公司", "Java工程师", "",
                2018, 9999, 0, 0, 0, 2, false);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        assertEquals("2018-至今", itemText(R.id.clAddTime));

        host.top().findViewById(R.id.clAddCompany).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SimpleSearchActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("星河");
        ListView results = host.top().findViewById(R.id.lvResult);
        assertTrue(host.runUntil(() -> results.getAdapter().getCount() == 1, 10000));
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("星河科技有限公司", ((TextView) row.findViewById(R.id.tv_search_item)).getText().toString());
        results.performItemClick(row, 0, 0);

        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        assertEquals("星河科技有限公司", itemText(R.id.clAddCompany));
        host.top().findViewById(R.id.stvSave).performClick();
        assertTrue(host.runUntil(() -> savedWork() != null, 10000));
        JsonObject saved = savedWork();
        assertEquals(7001, saved.get("companyId").getAsLong());
        assertEquals("Java工程师", saved.get("jobTitle").getAsString());
        assertEquals(9999, saved.get("workEndYear").getAsInt());
        assertTrue(host.runUntil(() -> !(host.top() instanceof NewOrEditWorkExperienceActivity), 10000));
    }

    /** Job 57: a work experience saved from the profile editor is listed there when it comes back. */
    @Test
    public void aSavedWorkExperienceShowsOnTheProfile() {
        logInAs("13900000164");
        RouteNavigator.Companion.openEditUserInfo(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));
        android.app.Activity profile = host.top();
        // A new entry with its position and years, as the editor's add would have them once picked.
        RouteNavigator.Companion.toEditWorkExperience(host.top(), 0L, 0L, 0L, "", "Java工程师", "",
                2018, 9999, 0, 0, 0, 0, false);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        host.top().findViewById(R.id.clAddCompany).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SimpleSearchActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("星光");
        ListView results = host.top().findViewById(R.id.lvResult);
        assertTrue(host.runUntil(() -> results.getAdapter().getCount() == 1, 10000));
        results.performItemClick(null, 0, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        host.top().findViewById(R.id.stvSave).performClick();
        ListView works = profile.findViewById(R.id.clWorkList);
        assertTrue("listed on the profile", host.runUntil(() -> host.top() == profile && works.getVisibility() == View.VISIBLE
                && works.getAdapter() != null && works.getAdapter().getCount() == 1, 10000));
        View row = works.getAdapter().getView(0, null, works);
        assertEquals("星光传媒有限公司", ((TextView) row.findViewById(R.id.tvSchoolName)).getText().toString());
        assertEquals("Java工程师", ((TextView) row.findViewById(R.id.tvEduInfo)).getText().toString());
    }

    @Test
    public void aNewWorkExperienceTakesItsPositionFromTheCategoryTree() {
        logInAs("13900000161");
        // A new entry has no id; its years come in with the request here instead of from the wheel.
        RouteNavigator.Companion.toEditWorkExperience(host.top(), 0L, 0L, 0L, "", "", "",
                2020, 9999, 0, 0, 0, 1, false);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        host.top().findViewById(R.id.clAddCompany).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SimpleSearchActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("远山");
        ListView results = host.top().findViewById(R.id.lvResult);
        assertTrue(host.runUntil(() -> results.getAdapter().getCount() == 1, 10000));
        results.performItemClick(null, 0, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));

        host.top().findViewById(R.id.clAddPosition).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SelectPositionCategoryActivity, 10000));
        pickRow(R.id.level_1_list, 0);
        pickRow(R.id.level_2_list, 0);
        assertEquals("Python", ((LevelBean) ((ListView) host.top().findViewById(R.id.level_3_list)).getAdapter().getItem(1)).name);
        pickRow(R.id.level_3_list, 1);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        assertEquals("Python", itemText(R.id.clAddPosition));

        host.top().findViewById(R.id.stvSave).performClick();
        assertTrue(host.runUntil(() -> saved("companyName", "远山物流有限公司") != null, 10000));
        JsonObject saved = saved("companyName", "远山物流有限公司");
        assertEquals("Python", saved.get("jobTitle").getAsString());
        assertEquals(10102, saved.get("positionId").getAsLong());
        assertEquals(7003, saved.get("companyId").getAsLong());
    }

    @Test
    public void anEducationTakesASchoolFromTheListAndATypedMajor() {
        logInAs("13900000158");
        RouteNavigator.Companion.openEditUserInfo(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));
        android.app.Activity profile = host.top();
        // A row of the profile editor's education list opens its entry this way.
        RouteNavigator.Companion.openEduExperienceEdit(host.top(), 41L, 0L, 0L, "旧学校", "旧专业", 2,
                2010, 2014, 0, 0, 0, 2, "", "", "", false);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditEduExperienceActivity, 10000));

        host.top().findViewById(R.id.clAddCompanyOrSchool).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SimpleSearchActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText("东湖");
        ListView schools = host.top().findViewById(R.id.lvResult);
        assertTrue(host.runUntil(() -> schools.getAdapter().getCount() == 2, 10000));
        schools.performItemClick(null, 1, 1);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditEduExperienceActivity, 10000));
        assertEquals("东湖师范学院", itemText(R.id.clAddCompanyOrSchool));

        // No major matches what is typed; the search's save button hands the typed text back.
        host.top().findViewById(R.id.clAddPositionClass).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SimpleSearchActivity, 10000));
        ((EditText) host.top().findViewById(R.id.etInput)).setText(" 机器人学 ");
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditEduExperienceActivity, 10000));
        assertEquals("机器人学", itemText(R.id.clAddPositionClass));

        // The degree row opens the wheel picker, which starts on the fourth degree; its confirm takes that one.
        host.top().findViewById(R.id.clAddClassName).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定"), 5000));
        assertTrue(host.click("确定"));
        assertEquals("Master", itemText(R.id.clAddClassName));

        host.top().findViewById(R.id.stvSave).performClick();
        assertTrue(host.runUntil(() -> saved("university", "东湖师范学院") != null, 10000));
        JsonObject saved = saved("university", "东湖师范学院");
        assertEquals(2, saved.get("flag").getAsInt());
        assertEquals(8002, saved.get("schoolId").getAsLong());
        assertEquals("机器人学", saved.get("major").getAsString());
        assertEquals(0, saved.get("majorId").getAsLong());
        assertEquals(4, saved.get("degree").getAsInt());
        // Job 57: the profile lists the saved education when it comes back.
        ListView educations = profile.findViewById(R.id.clEduList);
        assertTrue("listed on the profile", host.runUntil(() -> host.top() == profile && educations.getVisibility() == View.VISIBLE
                && educations.getAdapter() != null && educations.getAdapter().getCount() == 1, 10000));
        View row = educations.getAdapter().getView(0, null, educations);
        assertEquals("东湖师范学院", ((TextView) row.findViewById(R.id.tvSchoolName)).getText().toString());
    }

    /** A delete that fails takes the spinner down and leaves the entry's editor open. */
    @Test
    public void aFailedEducationDeleteTakesTheSpinnerDown() {
        logInAs("13900000165");
        RouteNavigator.Companion.openEduExperienceEdit(host.top(), 41L, 0L, 0L, "旧学校", "旧专业", 2,
                2010, 2014, 0, 0, 0, 2, "", "", "", false);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditEduExperienceActivity, 10000));
        android.app.Activity editor = host.top();
        editor.findViewById(R.id.stvDelete).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("确定"), 5000));
        assertTrue(host.click("确定"));
        // The stand-in serves no usereduwork-del, so the delete fails.
        assertTrue("spinner down", host.runUntil(() -> !showsPopup(editor), 10000));
        assertTrue(host.top() == editor);
    }

    @Test
    public void aPositionIsPickedFromTheCategorySearchMatches() {
        logInAs("13900000162");
        RouteNavigator.Companion.toEditWorkExperience(host.top(), 0L, 0L, 0L, "", "", "",
                2020, 9999, 0, 0, 0, 1, false);
        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        host.top().findViewById(R.id.clAddPosition).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SelectPositionCategoryActivity, 10000));

        // The typed text is searched at the server; the match shows its name over its two parent levels.
        ((EditText) host.top().findViewById(R.id.et_search)).setText("pyth");
        ListView matches = host.top().findViewById(R.id.lv_search);
        assertTrue(host.runUntil(() -> matches.getAdapter() != null && matches.getAdapter().getCount() == 1, 10000));
        View row = matches.getAdapter().getView(0, null, matches);
        assertEquals("Python", ((TextView) row.findViewById(R.id.position_title_tv)).getText().toString());
        assertEquals("技术-后端开发", ((TextView) row.findViewById(R.id.position_sub_title_tv)).getText().toString());
        matches.performItemClick(row, 0, 0);

        assertTrue(host.runUntil(() -> host.top() instanceof NewOrEditWorkExperienceActivity, 10000));
        assertEquals("Python", itemText(R.id.clAddPosition));
    }

    @Test
    public void citiesPickedFromTheBaseDataAreFollowedAtTheServer() {
        String phone = "13900000159";
        logInAs(phone);
        // The profile completion flow opens this step for a user who follows no city yet.
        RouteNavigator.Companion.openCitySelectMulti(host.top(), true, true, "");
        assertTrue(host.runUntil(() -> host.top() instanceof MultiSelectCityActivity, 10000));
        RecyclerView cities = host.top().findViewById(R.id.recyclerView2);
        assertTrue(host.runUntil(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() > 0
                && cities.findViewHolderForAdapterPosition(0) != null, 10000));
        PositionBean city = (PositionBean) ((BaseQuickAdapter<?, ?>) cities.getAdapter()).getData().get(0);
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView count = host.top().findViewById(R.id.tvSelectCount);
        assertTrue(host.runUntil(() -> count.getText().toString().contains("1/5"), 5000));

        host.top().findViewById(R.id.tvNext).performClick();
        assertTrue(host.runUntil(() -> userOf(phone).has("followCityCodes"), 10000));
        assertEquals(String.valueOf(city.getCode()), userOf(phone).get("followCityCodes").getAsString());
        assertTrue(host.runUntil(() -> !(host.top() instanceof MultiSelectCityActivity), 10000));
    }

    @Test
    public void theCityScreenRefusesToSubmitBeforeACityIsPicked() {
        logInAs("13900000160");
        // The profile editor's region row opens it this way.
        CommentNavigator.INSTANCE.openCitySelect(host.top(), false);
        assertTrue(host.runUntil(() -> host.top() instanceof LocationSelectActivity, 10000));
        int before = shadowOf(host.application()).getShownToasts().size();
        host.top().findViewById(R.id.vTitle).findViewById(R.id.tvRightText).performClick();
        assertTrue(host.runUntil(() -> shadowOf(host.application()).getShownToasts().size() > before, 5000));
        assertTrue(host.top() instanceof LocationSelectActivity);
    }

    private static JsonObject userOf(String phone) {
        for (JsonElement e : server.getStore().collection("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static boolean showsPopup(android.app.Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return true;
            }
        }
        return false;
    }

    private void pickRow(int list, int position) {
        ListView rows = host.top().findViewById(list);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }

    private String itemText(int item) {
        return ((TextView) host.top().findViewById(item).findViewById(R.id.tvItemContent)).getText().toString();
    }

    private static JsonObject savedWork() {
        return saved("companyName", "星河科技有限公司");
    }

    private static JsonObject saved(String field, String value) {
        for (JsonElement e : server.getStore().collection("userEduWorks")) {
            if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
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
