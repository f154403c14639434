package com.melrotor.renlebex.app.kotlin.usermodule.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.ConfirmPositionAuthInfoActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.SelectServiceTypeActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.AppealAddTagActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.AppealSuccessNewActivity;
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.GuruActivity;
import com.melrotor.renlebex.app.module.activity.appeal.AppealEditInfoActivity;
import com.melrotor.renlebex.app.module.activity.auth.MultiAuthActivity;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/**
 * The position step of the helper certification going on to the material step, and a request for
 * help written from the helpers' home, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CertificationAndHelpRequestJobsTest {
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

    /**
     * The position step, filled from the user's work, takes the skill tags picked in the tag editor,
     * is saved and opens the material step, which shows the user and their work.
     */
    @Test
    public void submittedPositionStepOpensTheMaterialStep() {
        logInAs("13900001201");
        // The certification result's "certify again" opens the service types this way.
        CommentNavigator.ActionRouterHelper.INSTANCE.openRecertifyPage(null);
        assertTrue(host.runUntil(() -> host.top() instanceof SelectServiceTypeActivity, 10000));
        assertTrue(shows("简历修改"));
        assertTrue(host.click("简历修改"));
        host.top().findViewById(R.id.btnNext).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof ConfirmPositionAuthInfoActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技有限公司", "产品经理", "2019- 至今", "2个标签"));
        // the skill tags picked in the tag editor replace the profile's
        host.top().findViewById(R.id.rlSkillTag).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof EditTagActivity, 10000));
        assertTrue(host.click("执行力"));
        host.top().findViewById(R.id.tvRightText).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof ConfirmPositionAuthInfoActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("1个标签"));

        host.top().findViewById(R.id.tvNext).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof MultiAuthActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("认证小李", "星河科技有限公司 | 产品经理"));
        assertTrue(host.runUntil(() -> stored("userEduWorks", "jobTitle", "产品经理"), 5000));
    }

    /**
     * Asking for help on the helpers' home opens the editor with another user's request; the
     * written request goes through the tag step to the server and the "sent" page.
     */
    @Test
    public void requestForHelpWrittenFromTheHelpersHomeReachesTheServer() {
        logInAs("13900001202");
        CommentNavigator.ActionRouterHelper.INSTANCE.openClaimPage(null, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity, 10000));
        guru = host.top();
        host.top().findViewById(R.id.btnStableRequestForHelp).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AppealEditInfoActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("山风", "星河科技的二面一般问什么？"));

        ((EditText) host.top().findViewById(R.id.et_content)).setText("想从运营转产品，该准备哪些作品？");
        host.top().findViewById(R.id.tvMore).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AppealAddTagActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("面试辅导", "简历修改", "职业规划"));
        assertTrue(host.click("职业规划"));
        host.top().findViewById(R.id.clTitleRight).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AppealSuccessNewActivity, 10000));
        assertTrue(stored("helpRequests", "content", "想从运营转产品，该准备哪些作品？"));
    }

    /**
     * A request shorter than five characters keeps 下一步 off, so nothing is sent; five or more turn it on.
     * Back with the text written asks first: 继续编辑 keeps the editor, 去意已决 leaves it.
     */
    @Test
    public void tooShortRequestForHelpCannotBeSent() {
        logInAs("13900001203");
        CommentNavigator.ActionRouterHelper.INSTANCE.openClaimPage(null, 0);
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity, 10000));
        guru = host.top();
        host.top().findViewById(R.id.btnStableRequestForHelp).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof AppealEditInfoActivity, 10000));
        EditText content = host.top().findViewById(R.id.et_content);
        content.setText("求助");
        assertFalse(host.top().findViewById(R.id.tvMore).isEnabled());
        content.setText("求助：怎么写简历");
        assertTrue(host.top().findViewById(R.id.tvMore).isEnabled());

        Activity editor = host.top();
        editor.onBackPressed();
        assertTrue(host.click("继续编辑"));
        assertTrue("still editing", host.top() == editor);
        editor.onBackPressed();
        assertTrue(host.click("去意已决"));
        assertTrue(host.runUntil(() -> host.top() instanceof GuruActivity, 5000));
    }

    /**
     * A new tag typed into the tag editor's prompt and then cancelled is neither listed nor saved;
     * typed again and confirmed, it is.
     */
    @Test
    public void cancelledNewSkillTagIsNeitherAddedNorSaved() {
        logInAs("13900001204");
        CommentNavigator.INSTANCE.openSkillTag();
        assertTrue(host.runUntil(() -> host.top() instanceof EditTagActivity, 10000));
        EditTagActivity editor = (EditTagActivity) host.top();
        String saved = "com_renlebex_PERSONAL_SKILL_TAG_LIST";
        assertTrue(host.runUntil(() -> host.click("+创建标签"), 10000));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("prompt shown", prompt != null && prompt.isShowing());
        ((EditText) prompt.findViewById(R.id.etInput)).setText("用户调研");
        prompt.findViewById(R.id.btConcel).performClick();
        assertTrue(host.runUntil(() -> !prompt.isShowing(), 5000));
        host.step();
        assertFalse(String.valueOf(editor.getTagLists()), editor.getTagLists().contains("用户调研"));
        assertFalse(String.valueOf(PreferenceStore.getString(saved, null)).contains("用户调研"));

        assertTrue(host.click("+创建标签"));
        assertTrue("prompt shown again", prompt.isShowing());
        ((EditText) prompt.findViewById(R.id.etInput)).setText("用户调研");
        prompt.findViewById(R.id.btConfirm).performClick();
        assertTrue(host.runUntil(() -> editor.getTagLists().contains("用户调研"), 5000));
        assertTrue(String.valueOf(PreferenceStore.getString(saved, null)).contains("用户调研"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("用户调研"));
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

    private static boolean stored(String collection, String field, String value) {
        for (JsonElement e : server.getStore().collection(collection)) {
            if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return true;
            }
        }
        return false;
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
