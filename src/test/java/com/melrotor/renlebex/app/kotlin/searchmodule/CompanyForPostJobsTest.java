package com.melrotor.renlebex.app.kotlin.searchmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SelectCompanyForUgcActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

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
 * Choosing a company for a post (SelectCompanyForUgcActivity), from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyForPostJobsTest {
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

    /** Clicks the list row that shows the text (the rows, not their labels, take the click). */
    private boolean clickRow(String text) {
        RecyclerView list = host.top().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                host.step();
                return true;
            }
        }
        return false;
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The publish sheet's "write interview" opens the picker with the companies to write about; a typed keyword
     * lists the matching companies and picking one opens that company's page.
     */
    @Test
    public void publishSheetPickerListsCompaniesForAKeywordAndOpensThePickedOne() {
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=112");
        assertTrue(shows("写面经"));
        assertTrue(host.click("写面经"));
        assertTrue(host.runUntil(() -> host.top() instanceof SelectCompanyForUgcActivity, 10000));
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技", "写面经"));

        EditText search = host.top().findViewById(R.id.etSearch);
        search.setText("星");
        assertTrue(String.valueOf(host.visibleTexts()), shows("星河科技有限公司", "星光传媒有限公司"));
        assertTrue(!host.visibleTexts().contains("远山物流有限公司"));

        assertTrue(clickRow("星河科技有限公司"));
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity || host.top() instanceof CompanyActivityV4, 10000));
        Activity company = host.top();
        long id = company.getIntent().getLongExtra("com.melrotor.renlebex.bundle_LONG",
                company.getIntent().getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L));
        assertEquals(7001L, id);
    }
}
