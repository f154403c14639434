package com.melrotor.renlebex.app.kotlin.usermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.PersonInfo;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.CompleteInfoFlowType;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.EditPersonInfoActivityV2;
import com.melrotor.renlebex.app.kotlin.usermodule.view.FocusUserListActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusAndCollectListActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyPublishSalaryListActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceUserCompleteActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.MultiSelectPositionCategoryActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.RealNameAuthActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectServiceTypeActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.edit.EditNickNameActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.AppealDetailActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.GuruActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.OtherHomePageActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/**
 * Profile and social jobs (54-61) not covered elsewhere: the posts on my home page and on another
 * user's page, the tag dialog, the nickname editor, the users I follow, my salaries at a company,
 * the real-name step of the helper certification and a request for help's detail, run from the
 * launcher against the API server stand-in (seed.d/profile_social.json,
 * seed.d/user_page_extras.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ProfileAndSocialJobsTest {
    private static final String TAGGED = "13900001301";
    private static final String LIN = "13900001801";
    private static ApiServer server;
    private AppHost host;
    private Activity guru;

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
        if (guru != null) {
            // closed here, while its notice row's screen receiver is still registered
            guru.finish();
            host.step();
        }
        UserManagerV2.INSTANCE.logout("", true);
        host.close();
    }

    /** The "my" tab lists my own posts under my head (MyUserPublishFragment), not another user's. */
    @Test
    public void myHomePageListsMyOwnPosts() {
        openMyTab();
        assertTrue(host.visibleTexts().toString(), shows("数据分析"));
        assertFalse(host.visibleTexts().contains("蓝鲸教育"));
    }

    /** A tag on my home page opens UserHomeTagDialog with every followed position and city. */
    @Test
    public void aTagOnMyHomePageShowsAllMyTags() {
        openMyTab();
        assertTrue(shows("3-5年", "产品经理", "北京", "..."));
        assertFalse(host.visibleTexts().contains("上海"));
        ViewGroup tags = host.top().findViewById(R.id.kzTagLayout);
        tags.getChildAt(tags.getChildCount() - 1).performClick();
        assertTrue(host.visibleTexts().toString(), shows("上海", "数据分析", "北京"));
    }

    /** The tag dialog comes back with its tags when the system restores the screen from its parcelled state. */
    @Test
    public void theTagDialogIsRestoredWithItsTags() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        PersonInfo info = new PersonInfo();
        info.setFollowCitys(Collections.singletonList(new PositionBean(false, "上海", 2L, null, false, 0L)));
        RouteNavigator.Companion.openUserTags(screen.get(), info);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        screen.saveInstanceState(state).pause().stop().destroy();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle parcelled = parcel.readBundle(getClass().getClassLoader());
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).setup(parcelled).get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup areas = restored.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.kzFollowAreaTagList);
        assertEquals("上海", ((TextView) areas.getChildAt(0).findViewById(R.id.tvTagText)).getText().toString());
    }

    /** Another user's home page lists that user's posts (OtherUserPublishFragment) with their dates. */
    @Test
    public void anotherUsersHomePageListsTheirPosts() {
        RouteNavigator.Companion.openUserHomePage(host.top(), 5001L, "求职小王");
        assertTrue(host.runUntil(() -> host.top() instanceof OtherHomePageActivity, 10000));
        assertTrue(host.visibleTexts().toString(), shows("求职小王", "Android开发", "2026-02-03"));
        assertFalse(host.visibleTexts().contains("2026-02-01"));
    }

    /** The profile's nickname row: a name with a space is refused, a valid one reaches the server. */
    @Test
    public void nicknameFromTheProfileRefusesSymbolsThenIsSaved() throws InterruptedException {
        String phone = "13900001302";
        logInAs(phone);
        RouteNavigator.Companion.openEditUserInfo(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));
        host.top().findViewById(R.id.tvNickName).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof EditNickNameActivity, 10000));

        EditText input = host.top().findViewById(R.id.etInput);
        input.setText("周 末");
        // a toast (utilcode's, whose text the shadow does not see) and nothing saved
        int before = shadowOf(host.application()).getShownToasts().size();
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> shadowOf(host.application()).getShownToasts().size() > before, 5000));
        assertTrue(host.top() instanceof EditNickNameActivity);
        assertFalse("周 末".equals(userOf(phone).get("nickName").getAsString()));

        Thread.sleep(700); // the save button takes one tap per 600 ms of the wall clock
        input.setText("周末_13");
        host.top().findViewById(R.id.tvSave).performClick();
        assertTrue(host.runUntil(() -> "周末_13".equals(userOf(phone).get("nickName").getAsString()), 10000));
        assertTrue(host.runUntil(() -> !(host.top() instanceof EditNickNameActivity), 10000));
    }

    /** The follow count on my home page opens the users I follow, not those another user follows. */
    @Test
    public void followCountOnMyHomePageListsWhomIFollow() {
        openMyTab();
        host.top().findViewById(R.id.vFollowClickArea).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof FocusUserListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), shows("求职小王", "Android开发"));
        assertFalse(host.visibleTexts().contains("运营专员的关注"));
    }

    /** My follows' interview and ranking tabs list the interviews and rankings I follow. */
    @Test
    public void myFollowsListMyFollowedInterviewsAndRankings() {
        logInAs(TAGGED);
        RouteNavigator.Companion.openMyFocusCollectList(1);
        assertTrue(host.runUntil(() -> host.top() instanceof MyFocusAndCollectListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), shows("星河科技 运营面试经验", "运营专员"));
        assertTrue(host.click("榜单"));
        assertTrue(host.visibleTexts().toString(), shows("2025 年度最佳雇主榜"));
    }

    /** My salaries at a company, as the company's salary tab opens them: only mine. */
    @Test
    public void mySalariesAtACompanyListOnlyMine() {
        logInAs(TAGGED);
        RouteNavigator.Companion.openMyPublishSalaryList("c1001", "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof MyPublishSalaryListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), shows("数据分析师"));
        assertFalse(host.visibleTexts().contains("测试工程师"));
    }

    /**
     * The real-name step of the helper certification: next stays off until both the name and the
     * ID number are typed; the server's verified identity leads on to the service types.
     */
    @Test
    public void realNameStepNeedsNameAndIdThenLeadsToTheServiceTypes() {
        logInAs("13900001303");
        CommentNavigator.INSTANCE.openRealNameAuth(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof RealNameAuthActivity, 10000));
        View next = host.top().findViewById(R.id.tvNext);
        ((EditText) host.top().findViewById(R.id.etRealName)).setText("周小周");
        assertFalse(next.isEnabled());
        ((EditText) host.top().findViewById(R.id.etIDCard)).setText("110101199001011234");
        assertTrue(next.isEnabled());
        next.performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof SelectServiceTypeActivity, 10000));
        assertTrue(shows("简历修改"));
    }

    /** A request for help on the helpers' home opens its detail; the appeal lists open the same page. */
    @Test
    public void aRequestForHelpOpensItsDetail() {
        CommentNavigator.ActionRouterHelper.INSTANCE.openClaimPage(null, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity, 10000));
        guru = host.top();
        assertTrue(shows("产品经理转行做数据分析，需要补哪些技能？"));
        host.top().findViewById(R.id.llRequestRoot).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AppealDetailActivity, 10000));
        assertTrue(host.visibleTexts().toString(), shows("产品经理转行做数据分析，需要补哪些技能？", "3小时前"));
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() == guru, 10000));

        // My appeals' and claims' rows open it through CommentNavigator.openAppeal.
        CommentNavigator.openAppeal(9101L);
        assertTrue(host.runUntil(() -> host.top() instanceof AppealDetailActivity, 10000));
        host.top().finish();
        host.step();
    }

    /** The avatar picked from the gallery (the picker stand-in) is uploaded and saved as the user's avatar. */
    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndSaved() throws IOException {
        String phone = "13900001304";
        logInAs(phone);
        shadowOf(host.application()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        RouteNavigator.Companion.openEditUserInfo(host.top());
        assertTrue(host.runUntil(() -> host.top() instanceof EditPersonInfoActivityV2, 10000));
        host.top().findViewById(R.id.flAvatar).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("从手机相册选择"), 5000));
        rowOf("从手机相册选择").performClick();
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) host.top();
        // The picker stand-in asked the system gallery (another app) for a picture; the test
        // answers for the gallery.
        assertTrue(shadowOf(editor).getNextStartedActivityForResult() != null);
        shadowOf(host.application()).getNextStartedActivity();
        androidx.fragment.app.Fragment picker = editor.getSupportFragmentManager().findFragmentByTag("PictureSelectorStandIn");
        assertTrue(picker != null);
        File png = File.createTempFile("avatar", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // the system gallery answers with the picked file
        picker.onActivityResult(7001, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        assertTrue(host.runUntil(() -> userOf(phone).has("tinyAvatar")
                && userOf(phone).get("tinyAvatar").getAsString().contains("/files/"), 15000));
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private View rowOf(String text) {
        for (View window : host.windows()) {
            View row = findText(window, text);
            if (row != null) {
                while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private void openMyTab() {
        logInAs(TAGGED);
        ViewGroup tabs = host.top().findViewById(R.id.homeTabLayout);
        tabs.getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("标签小周"), 10000));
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

    private String shownMessage() {
        StringBuilder out = new StringBuilder(host.visibleTexts().toString());
        if (!shadowOf(host.application()).getShownToasts().isEmpty()) {
            out.append(ShadowToast.getTextOfLatestToast());
        }
        return out.toString();
    }

    private static JsonObject userOf(String phone) {
        for (JsonElement e : server.getStore().collection("users")) {
            if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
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
    /** The shown list row (a child of a shown RecyclerView, scrolled to its end) that shows the text, or null. */
    private static View rowShowing(View view, String text) {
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
                if (textsOf(list.getChildAt(i), new StringBuilder()).toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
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

    private static StringBuilder textsOf(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textsOf(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Clicks the row of the bottom list dialog that shows the text (the row, not its label, takes the click). */
    private void clickRow(String text) {
        java.util.List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View row = rowShowing(windows.get(i), text);
            if (row != null) {
                row.performClick();
                host.step();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + host.visibleTexts());
    }

    /** 删除 on one of my posts (my posts → … → 删除): the post stays gone when my page loads again. */
    @Test
    public void myPostDeletedStaysGoneWhenMyPageReloads() {
        String text = "晨光金融的数据平台老旧，迁移很累。";
        openMyTab();
        Activity main = host.top();
        View[] card = {null};
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> (card[0] = rowShowing(main.getWindow().getDecorView(), text)) != null, 15000));
        card[0].findViewById(R.id.ivThreePoint).performClick();
        host.step();
        clickRow("删除");
        assertTrue(host.visibleTexts().toString(), host.click("确认"));
        assertTrue(host.runUntil(() -> !server.getStore().collection("homePublishes").toString().contains("r14102"), 10000));
        com.sankuai.waimai.router.Router.startUri(main, "/kz/my");
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageActivity, 5000));
        Activity mine = host.top();
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> rowShowing(mine.getWindow().getDecorView(), "数据分析") != null, 15000));
        assertTrue(rowShowing(mine.getWindow().getDecorView(), text) == null);
    }

    /** 换一个 in the nickname editor of the profile card fills the name field with a name the server suggests. */
    @Test
    public void anotherNicknameOnTheProfileCardFillsTheNameField() {
        logInAs(LIN);
        loadProfile();
        UserInfoManager.Companion.routeAfterLogin(CompleteInfoFlowType.SELECT_CITY, "");
        assertTrue(host.runUntil(() -> host.top() instanceof NoviceUserCompleteActivity, 10000));
        host.top().findViewById(R.id.llNickName).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof EditNickNameActivity, 10000));
        EditText input = host.top().findViewById(R.id.etInput);
        java.util.List<String> names = java.util.Arrays.asList("晨跑的鲸鱼", "听雨的松鼠", "追光的蜗牛");
        assertFalse(names.contains(input.getText().toString()));
        host.top().findViewById(R.id.tvChangeNext).performClick();
        assertTrue(host.runUntil(() -> names.contains(input.getText().toString()), 10000));
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() instanceof NoviceUserCompleteActivity, 5000));
        host.top().findViewById(R.id.tvSkip).performClick();
        assertTrue(host.runUntil(() -> !(host.top() instanceof NoviceUserCompleteActivity), 5000));
    }

    /** A background picked in my page's change-background dialog is saved and is the background when my page opens again. */
    @Test
    public void aBackgroundPickedOnMyPageIsSavedAndShownWhenItOpensAgain() {
        String picked = "http://127.0.0.1/bg/2.png";
        logInAs(LIN);
        ((ViewGroup) host.top().findViewById(R.id.homeTabLayout)).getChildAt(2).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("背景小林"), 10000));
        host.top().findViewById(R.id.clHeaderView).performClick();
        RecyclerView[] gallery = {null};
        assertTrue(host.runUntil(() -> (gallery[0] = shownGallery()) != null && gallery[0].getAdapter().getItemCount() == 3, 5000));
        gallery[0].scrollToPosition(1);
        assertTrue(host.runUntil(() -> gallery[0].findViewHolderForAdapterPosition(1) != null, 5000));
        gallery[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(host.click("更换"));
        assertTrue(host.runUntil(() -> picked.equals(userOf(LIN).get("backgroundImg").getAsString()), 10000));

        com.sankuai.waimai.router.Router.startUri(host.top(), "/kz/my");
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageActivity, 5000));
        Fragment page = null;
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            page = f instanceof com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageFragment ? f : page;
        }
        com.melrotor.renlebex.app.kotlin.usermodule.view.user.UserDetailViewModel model = new ViewModelProvider(page)
                .get(com.melrotor.renlebex.app.kotlin.usermodule.view.user.UserDetailViewModel.class);
        assertTrue(host.runUntil(() -> model.getUserInfoLiveData().getValue() != null
                && picked.equals(model.getUserInfoLiveData().getValue().getBackgroundImg()), 10000));
    }

    /** A company page I opened is a row of my browse history. */
    @Test
    public void aCompanyIOpenedIsInMyBrowseHistory() {
        logInAs(LIN);
        com.melrotor.renlebex.app.kotlin.common.router.KzRouter.intentCompanyActivity(1001L, "", null, "", 0, 0, 0L);
        assertTrue(host.runUntil(() -> server.getStore().collection("browseHistory").toString().contains("18001"), 10000));
        app.push.PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=146");
        assertTrue(host.runUntil(() -> host.top() instanceof com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity, 10000));
        Activity history = host.top();
        assertTrue(host.runUntil(() -> rowShowing(history.getWindow().getDecorView(), "星河科技") != null, 10000));
    }

    /** The position picker of the profile flow offers the positions the server has for me first, under 猜你想选. */
    @Test
    public void thePositionPickerOffersMyLikedPositionsFirst() {
        logInAs(LIN);
        loadProfile();
        UserInfoManager.Companion.routeAfterLogin(CompleteInfoFlowType.SELECT_IDENTITY, "");
        assertTrue(host.runUntil(() -> host.top() instanceof MultiSelectPositionCategoryActivity, 10000));
        Activity picker = host.top();
        assertTrue(host.runUntil(() -> rowShowing(picker.findViewById(R.id.recyclerView1), "猜你想选") != null
                && rowShowing(picker.findViewById(R.id.recyclerView2), "交互设计师") != null
                && rowShowing(picker.findViewById(R.id.recyclerView2), "新媒体运营") != null, 10000));
    }

    /** Back on my page from one of my interviews, its card is the one the server has now, fetched again by its id. */
    @Test
    public void myInterviewCardIsFetchedAgainWhenIComeBackFromItsDetail() {
        logInAs(LIN);
        ((ViewGroup) host.top().findViewById(R.id.homeTabLayout)).getChildAt(2).performClick();
        Activity main = host.top();
        RecyclerView[] list = {null};
        assertTrue(host.runUntil(() -> (list[0] = listHolding(main.getWindow().getDecorView())) != null, 15000));
        Object shown = myInterviewCard(list[0]);
        int listed = server.getStore().callsOf("user.publish.list.self.v3");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter();
        int at = rows.getData().indexOf(shown) + rows.getHeaderLayoutCount();
        assertTrue(host.runUntil(() -> list[0].findViewHolderForAdapterPosition(at) != null, 5000));
        list[0].findViewHolderForAdapterPosition(at).itemView.performClick();
        assertTrue(host.runUntil(() -> host.top() != main, 10000));
        // what the system does to my page when the detail over it closes: it was stopped and starts again
        android.app.Instrumentation system = ((android.app.ActivityThread) org.robolectric.RuntimeEnvironment.getActivityThread()).getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() == main, 10000));
        system.callActivityOnResume(main);
        assertTrue(host.runUntil(() -> myInterviewCard(list[0]) != null && myInterviewCard(list[0]) != shown, 10000));
        // the card alone came again, my posts were not listed again
        assertEquals(listed, server.getStore().callsOf("user.publish.list.self.v3"));
    }

    /** The profile the flow's steps read, as the app loads it after a login. */
    private void loadProfile() {
        boolean[] loaded = {false};
        UserInfoManager.Companion.updateUserInfo(() -> { loaded[0] = true; return Unit.INSTANCE; });
        assertTrue(host.runUntil(() -> loaded[0], 10000));
    }

    /** The shown list whose rows hold my interview card, or null. */
    private static RecyclerView listHolding(View view) {
        if (view instanceof RecyclerView && view.isShown() && myInterviewCard((RecyclerView) view) != null) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listHolding(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object myInterviewCard(RecyclerView list) {
        if (!(list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)) {
            return null;
        }
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof home.recommend.HomeRecommendInterviewBean
                    && "i18101".equals(((home.recommend.HomeRecommendInterviewBean) item).getEncUgcId())) {
                return item;
            }
        }
        return null;
    }

    private RecyclerView shownGallery() {
        for (View window : host.windows()) {
            View gallery = window.findViewById(R.id.rvTabs);
            if (gallery instanceof RecyclerView && gallery.isShown()) {
                return (RecyclerView) gallery;
            }
        }
        return null;
    }
}
