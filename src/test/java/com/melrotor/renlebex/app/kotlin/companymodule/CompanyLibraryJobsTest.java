package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLibraryActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyLibraryFragment;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyLibraryViewModel;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * The company library (push 150, route /kz/company_library) and the company event list's tabs, each opened the
 * way the program opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h1600dp")
public class CompanyLibraryJobsTest {

    private static ApiServer server;

    private AppHost startHome() {
        if (server == null) {
            try {
                server = ApiServer.start(0, new File("stubs/server/seed.json"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        return host;
    }

    private void waitForText(AppHost host, String text) {
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains(text), 10000));
    }

    private AppHost openLibrary() {
        AppHost host = startHome();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=150");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyLibraryActivity, 10000));
        waitForText(host, "星河科技有限公司");
        return host;
    }

    /** Push 150 opens the company library: its filter row and the companies with their legal person and capital. */
    @Test
    public void push150ShowsTheCompanyLibrary() {
        AppHost host = openLibrary();
        List<String> shown = host.visibleTexts();
        assertTrue(shown.toString(), shown.contains("远山资本有限公司") && shown.contains("张星河")
                && shown.contains("5000万人民币") && shown.contains("全国") && shown.contains("注册资本"));
        host.close();
    }

    /** Two industries picked go out as one comma-joined code list: the companies of either stay, the others go. */
    @Test
    public void twoPickedIndustriesKeepTheCompaniesOfEither() {
        AppHost host = openLibrary();
        FragmentActivity activity = (FragmentActivity) host.top();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof CompanyLibraryFragment);
        CompanyLibraryViewModel model = new ViewModelProvider(fragment).get(CompanyLibraryViewModel.class);
        List<CommonSelectBean> industries = new ArrayList<>();
        industries.add(new CommonSelectBean(0, "100020", null, "互联网", "", null, null, false, false, 2, null, false, true, false));
        industries.add(new CommonSelectBean(0, "100070", null, "餐饮", "", null, null, false, false, 2, null, false, true, false));
        model.setIndustryList(industries);
        model.updateList(true);
        waitForText(host, "青禾餐饮管理有限公司");
        assertTrue(host.runUntil(() -> !host.visibleTexts().contains("远山资本有限公司"), 10000));
        assertTrue(host.visibleTexts().contains("星河科技有限公司"));
        host.close();
    }
}
