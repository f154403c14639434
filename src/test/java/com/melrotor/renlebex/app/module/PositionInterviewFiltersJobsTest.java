package com.melrotor.renlebex.app.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PositionGroupInterviewActivity;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The position interview list's filter dialogs, from the launcher against the API server stand-in:
 * the app's protocol link (target 182) opens the list, and its filter views open the dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class PositionInterviewFiltersJobsTest {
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
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 10000));
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=182");
        assertTrue(host.runUntil(() -> host.top() instanceof PositionGroupInterviewActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("技术", "Android开发", "面经小王"));
    }

    @After
    public void close() {
        host.close();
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

    /** Clicks the row (the nearest clickable parent) of the text in the topmost window that shows it. */
    private boolean clickRow(String text) {
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), text);
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                host.step();
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The group dialog lists the groups; picking another one lists that group's position and its interviews. */
    @Test
    public void pickingAnotherGroupListsItsInterviews() {
        assertTrue(host.click("技术"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("切换职类", "产品"));
        assertTrue(clickRow("产品"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("产品经理", "面经小李", "怎么做需求优先级"));
        assertFalse(String.valueOf(host.visibleTexts()), host.visibleTexts().contains("面经小王"));
    }

    /** The company filter lists the server's companies; confirming one marks the filter with the count. */
    @Test
    public void companyFilterShowsTheCompaniesAndCountsThePicked() {
        assertTrue(host.click("筛公司"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("青木网络", "2篇面经", "确定"));
        assertTrue(clickRow("青木网络"));
        assertTrue(host.click("确定"));
        assertTrue(String.valueOf(host.visibleTexts()), shows("公司 · 1", "面经小王"));
    }
}
