package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3.CommonFilterActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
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
 * The company screens whose route targets were missing: judgment documents (16), a company's
 * rankings (22), its core team (15) and its content tabs (26, 29), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyJudgmentsRanksTeamJobsTest {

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
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains(text), 15000));
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Job 16: the law-risk card's 裁判文书 call lists this company's judgment documents only. */
    @Test
    public void rulingDocumentListShowsTheCompanysDocuments() {
        AppHost host = startHome();
        KzRouter.intentRulingDocumentList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof RulingDocumentListActivity, 10000));
        waitForText(host, "星河科技与王某劳动争议一审民事判决书");
        assertTrue(host.visibleTexts().contains("(2023)京0108民初1234号"));
        assertFalse(host.visibleTexts().contains("远山资本借款合同纠纷一审民事判决书"));
        host.close();
    }

    /** Job 16: a case reason picked in the 案由 filter is sent with the list request and narrows the list. */
    @Test
    public void rulingDocumentReasonFilterNarrowsTheList() {
        AppHost host = startHome();
        KzRouter.intentRulingDocumentList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof RulingDocumentListActivity, 10000));
        waitForText(host, "星河科技与王某劳动争议一审民事判决书");
        // the sheet shows the reasons that company.judgment.filter has loaded, which may answer after the list
        RulingDocumentListViewModelV model = new ViewModelProvider((ViewModelStoreOwner) host.top())
                .get(RulingDocumentListViewModelV.class);
        assertTrue(host.runUntil(() -> model.getReasonList().getSubLevelModelList() != null, 10000));
        assertTrue(host.click("案由"));
        assertTrue(host.runUntil(() -> host.top() instanceof CommonFilterActivity, 10000));
        waitForText(host, "合同纠纷");
        // a choice's tap is taken by its whole cell, the text's parent
        ((View) findText(host.top().getWindow().getDecorView(), "合同纠纷").getParent()).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof RulingDocumentListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> !host.visibleTexts().contains("星河科技与王某劳动争议一审民事判决书"), 10000));
        assertTrue(host.visibleTexts().contains("星河科技与远山资本合同纠纷二审民事判决书"));
        host.close();
    }

    /** Job 22: a web page's 公司同行榜 link (target 138) opens the company's rankings by year. */
    @Test
    public void relativeRankLinkShowsTheCompanysRankings() {
        AppHost host = startHome();
        KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=138&params="
                + Uri.encode("{\"companyId\":1001}"));
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRankActivity, 10000));
        waitForText(host, "北京互联网企业成长榜");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("2023年"));
        assertTrue(host.visibleTexts().contains("第3名"));
        assertFalse(host.visibleTexts().contains("投资机构影响力榜"));
        host.close();
    }

    /** Job 15: the business tab's 核心团队 tile opens the company's executives. */
    @Test
    public void coreTeamTileShowsTheCompanysExecutives() {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1001L, 0, "c1001", CompanyModuleType.BUSINESS.getType(), 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        assertTrue(host.runUntil(() -> host.top().findViewById(R.id.tvCompanyTeams) != null, 15000));
        View teams = host.top().findViewById(R.id.tvCompanyTeams);
        teams.performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessCoreTeamsActivity, 10000));
        waitForText(host, "张星河");
        assertTrue(host.visibleTexts().contains("创始人兼CEO"));
        assertTrue(host.visibleTexts().contains("128个支持"));
        assertFalse(host.visibleTexts().contains("李远山"));
        host.close();
    }

    /** Job 14: the business tab's talent section draws the company's turnover against the industry and its degree analysis. */
    @Test
    public void businessTabShowsTurnoverAndDegreeAnalysis() {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1002L, 0, "c1002", CompanyModuleType.BUSINESS.getType(), 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        waitForText(host, "行业平均");
        assertTrue(host.top().findViewById(R.id.icExperienceAnalysis).getVisibility() == View.VISIBLE);
        host.close();
    }

    /** Jobs 26, 29: a recommended company's salary row opens its content tabs on the salary tab. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp") // the interview rows stack their texts: the second stands below the default screen
    public void companyUgcOpensTheServersTabsOnTheAskedTab() {
        AppHost host = startHome();
        KzRouter.intentCompanyUgc(1001L, CompanyUgcTabType.SALARY, "星河科技", false, "", "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyUgcActivity, 10000));
        waitForText(host, "薪资");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("面经"));
        CompanyUgcActivity activity = (CompanyUgcActivity) host.top();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue(host.runUntil(() -> pager.getCurrentItem() == 1, 5000));
        assertTrue(host.click("面经"));
        assertTrue(host.runUntil(() -> pager.getCurrentItem() == 0, 5000));
        waitForText(host, "UI设计师");
        host.close();
    }
}
