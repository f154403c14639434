package com.melrotor.renlebex.app.kotlin.searchmodule;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2;
import com.melrotor.renlebex.app.kotlin.usermodule.view.WeiboFriendListActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melrotor.renlebex.app.R;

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

/**
 * The Weibo friend list and the older search screen, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class SearchMoreJobsTest {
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
    }

    @After
    public void stop() {
        if (host != null) {
            host.close();
        }
    }

    private void home() {
        host = new AppHost().startFromLauncher();
        boolean opened = host.runUntil(() -> host.top() instanceof MainActivity
                || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
            opened = host.runUntil(() -> host.top() instanceof MainActivity, 5000);
        }
        assertTrue("home opens", opened);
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

    /** Push code 128 opens the Weibo friend list: members of the app first, then the friends to invite. */
    @Test
    public void pushCode128OpensTheWeiboFriendList() {
        home();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=128");
        boolean listed = shows("微博小林", "阿杰在路上", "周末去爬山");
        assertTrue(host.top() + " " + host.visibleTexts(), listed);
        assertTrue(host.top() instanceof WeiboFriendListActivity);
    }

    /** The add-friends search opens the older search screen on people; a typed name finds that user alone. */
    @Test
    public void friendSearchFindsTheTypedUser() {
        home();
        RouteNavigator.Companion.openFriendSearch();
        assertTrue("search opens", host.runUntil(() -> host.top() instanceof SearchActivityV2, 5000));
        EditText input = host.top().findViewById(R.id.etInput);
        input.setText("阿杰");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.visibleTexts().toString(), shows("打工人阿杰", "星河科技 前端工程师"));
        assertTrue(host.visibleTexts().toString(), !host.visibleTexts().contains("应届生 求职中"));
    }
}
