package com.melrotor.renlebex.app.kotlin.novicemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.LoadState;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.CompleteInfoFlowType;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.common.user.UserResult;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.DoExerciseActivity;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.LessonDetailViewModel;
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.NoviceUserCompleteActivity;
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

import java.io.File;
import java.io.IOException;
import java.util.Map;

import apistub.ApiServer;
import app.api.ApiClient;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import kotlin.Unit;

/** The profile card at the end of the complete-your-profile flow (job 68), run against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class NoviceCardJobsTest {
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
    public void theLastStepOfTheProfileFlowOpensTheCardWithTheUsersNameAndTakesAGender() {
        logInAs("13800000001");
        boolean[] loaded = {false};
        UserInfoManager.Companion.updateUserInfo(() -> { loaded[0] = true; return Unit.INSTANCE; });
        assertTrue(host.runUntil(() -> loaded[0], 10000));
        // The city picker ends the flow this way once the cities are saved.
        UserInfoManager.Companion.routeAfterLogin(CompleteInfoFlowType.SELECT_CITY, "");
        assertTrue(host.runUntil(() -> host.top() instanceof NoviceUserCompleteActivity, 10000));
        assertTrue(host.visibleTexts().contains("完善你的个人名片"));
        assertEquals("求职小王", text(R.id.tvNickName));

        host.top().findViewById(R.id.llSex).performClick();
        assertTrue(host.runUntil(() -> genderList() != null, 5000));
        genderList().performItemClick(null, 1, 1);
        assertTrue(host.runUntil(() -> "女".equals(text(R.id.tvSex)), 5000));
        // Without an avatar the card is not complete: Next saves nothing and the card stays.
        host.top().findViewById(R.id.stvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.top() instanceof NoviceUserCompleteActivity);
        // Skip closes the card without saving.
        host.top().findViewById(R.id.tvSkip).performClick();
        assertTrue(host.runUntil(() -> !(host.top() instanceof NoviceUserCompleteActivity), 5000));
    }

    /** The cards of a lesson the server does not have: the failed load is published as the retry state. */
    @Test
    public void aLessonWhoseCardsFailToLoadIsLeftInTheRetryState() {
        KzRouter.intentDoExercise(99999L, "", 1);
        assertTrue(host.runUntil(() -> host.top() instanceof DoExerciseActivity, 10000));
        LessonDetailViewModel lesson = new ViewModelProvider((DoExerciseActivity) host.top()).get(LessonDetailViewModel.class);
        assertTrue(host.runUntil(() -> lesson.getInitState().getValue() == LoadState.RETRY, 10000));
    }

    private ListView genderList() {
        for (View window : host.windows()) {
            View list = window.findViewById(R.id.list_view);
            if (list instanceof ListView && list.isShown()) {
                return (ListView) list;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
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
}
