package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The tabbed company home (job 14), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyHomeV4JobsTest {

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

    /** Opens company 1001 the way a company list does, on the given tab. */
    private AppHost openCompany(int tab) {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1001L, 0, "c1001", tab, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("星河科技"), 10000));
        return host;
    }

    /** Job 14: a company opens on its home tab with its name and its registry details. */
    @Test
    public void companyOpensOnItsHomeTabWithItsDetails() {
        AppHost host = openCompany(CompanyModuleType.HOME.getType());
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("星河网络科技有限公司") && host.visibleTexts().contains("500万人民币"), 10000));
        host.close();
    }

    /** Job 14: the tab row shows the titles of the company's pages, and a tapped title turns to its page. */
    @Test
    public void tabTitlesShowAndATappedOneTurnsThePage() {
        AppHost host = openCompany(CompanyModuleType.HOME.getType());
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(java.util.Arrays.asList("主页", "面经", "薪资", "招聘", "工商")));
        assertEquals("面经", ((android.widget.TextView) host.top().findViewById(R.id.tvInterViewTab)).getText().toString());
        // the titles turn pages once the company's pages are in the pager
        androidx.viewpager.widget.ViewPager pages = host.top().findViewById(R.id.viewPager);
        assertTrue(host.runUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > CompanyModuleType.SALARY.getType(), 5000));
        assertTrue(host.click("薪资"));
        assertTrue(host.runUntil(() -> pages.getCurrentItem() == CompanyModuleType.SALARY.getType(), 5000));
        host.close();
    }

    /** Job 26: the interview tab shows the company's interview report, counted from its interviews, and builds its tabs from it. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void interviewTabShowsTheReportAndItsTabs() {
        AppHost host = openCompany(CompanyModuleType.INTERVIEW.getType());
        long interviews = server.getStore().collection("interviews").asList().stream()
                .filter(e -> e.getAsJsonObject().has("encCompanyId") && "c1001".equals(e.getAsJsonObject().get("encCompanyId").getAsString())).count();
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains(interviews + " 条面经") && host.visibleTexts().contains("“有难度”"), 10000));
        androidx.viewpager.widget.ViewPager pages = null;
        for (androidx.fragment.app.Fragment f : ((CompanyActivityV4) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyInterviewExperienceFragment) {
                pages = f.getView().findViewById(R.id.viewPagerInterView);
            }
        }
        // the report has interview questions but no guide: the interviews and the questions tab
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("面试问题") && !host.visibleTexts().contains("面试指南"), 5000));
        assertEquals(2, pages.getAdapter().getCount());
        // the questions tab lists the company's interview questions
        pages.setCurrentItem(1, false);
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains("讲一讲你做过最难的一个项目"), 10000));
        host.close();
    }

    /** Job 23: a guest who taps subscribe is asked to log in first. */
    @Test
    public void guestSubscribeAsksToLogInFirst() {
        AppHost host = openCompany(CompanyModuleType.HOME.getType());
        host.top().findViewById(R.id.tvSubscribe).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof TriggerLoginDialogActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("登录后订阅"));
        host.close();
    }
}
