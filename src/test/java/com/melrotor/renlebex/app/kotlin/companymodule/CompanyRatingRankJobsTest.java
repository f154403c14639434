package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyAdministrativeLicenseActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyFirstRatingActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyQualityEvaluationDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRateDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.RankDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyFilterResultActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyListActivity;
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
import app.model.CompanyBalaRating;
import app.prefs.PreferenceStore;
import app.push.PushRouter;

/**
 * A company's licence lists (job 17), the rankings (job 22) and rating a company (job 24), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyRatingRankJobsTest {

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

    /** Job 17: the licence screen lists the company's business licences from the server. */
    @Test
    public void licenceScreenListsTheCompanysBusinessLicences() {
        AppHost host = startHome();
        RouteNavigator.Companion.openAdministrativeLicense(1001L, "c1001", 1, 1);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyAdministrativeLicenseActivity, 10000));
        waitForText(host, "京B2-20210345");
        assertTrue(host.visibleTexts().contains("北京市通信管理局"));
        host.close();
    }

    /** Job 22: the rising-companies ranking shows each list with its description. */
    @Test
    public void upRankListShowsTheRankings() {
        AppHost host = startHome();
        KzRouter.intentUpRankCompany();
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyListActivity, 10000));
        waitForText(host, "口碑上升最快");
        assertTrue(host.visibleTexts().contains("新晋热门雇主"));
        assertTrue(host.visibleTexts().contains("每周根据企业的口碑、面经和热度变化评选"));
        host.close();
    }

    /** Job 22: push 177 opens the rankings, and the 新晋热门雇主 card lists that ranking's companies. */
    @Test
    public void rankingCardFromPushListsItsCompanies() {
        AppHost host = startHome();
        PushRouter.INSTANCE.handleScheme("demoapp://app.example/openWith?target=177&params=" + Uri.encode("{}"));
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyListActivity, 10000));
        waitForText(host, "新晋热门雇主");
        // the card that shows the ranking's name takes the tap
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(found, "新晋热门雇主", View.FIND_VIEWS_WITH_TEXT);
        View card = found.get(0);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyFilterResultActivity, 10000));
        View result = host.top().getWindow().getDecorView();
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> shows(result, "远山资本有限公司"), 10000));
        assertFalse(shows(result, "星河科技有限公司"));
        host.close();
    }

    private static boolean shows(View view, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return !found.isEmpty();
    }

    /** Job 22: a rank's detail lists that rank's companies only, under its name. */
    @Test
    public void rankDetailListsTheRanksCompanies() {
        AppHost host = startHome();
        KzRouter.intentRankDetail(7L);
        assertTrue(host.runUntil(() -> host.top() instanceof RankDetailActivity, 10000));
        waitForText(host, "星河科技有限公司");
        assertTrue(host.visibleTexts().contains("远山资本有限公司"));
        assertTrue(host.visibleTexts().contains("年度最佳雇主榜"));
        assertFalse(host.visibleTexts().contains("青禾教育科技有限公司"));
        host.close();
    }

    /** Job 24: picking a work label on the first rating page leads to the company's rating items. */
    @Test
    public void firstRatingShowsTheItemsAfterTheWorkLabel() {
        AppHost host = startHome();
        KzRouter.intentCompanyFirstRating(1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyFirstRatingActivity, 10000));
        waitForText(host, "在职");
        assertTrue(host.click("在职"));
        waitForText(host, "薪资福利");
        assertTrue(host.visibleTexts().contains("工作环境"));
        host.close();
    }

    /** Job 24: a company's rating tags from the server head its selected reviews; another company's do not. */
    @Test
    public void qualityEvaluationShowsTheCompanysTags() {
        AppHost host = startHome();
        KzRouter.intentQualityEvaluation("c1001", 0, 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyQualityEvaluationDetailActivity, 10000));
        waitForText(host, "工资高");
        assertTrue(host.visibleTexts().contains("氛围好"));
        assertFalse(host.visibleTexts().contains("加班多"));
        host.close();
    }

    /** Job 24: a company's rating opened from its card shows the score, its name and how many ratings it rests on. */
    @Test
    public void rateDetailShowsTheCompanysRating() {
        AppHost host = startHome();
        CompanyBalaRating rating = new CompanyBalaRating();
        rating.setDesc("综合评分");
        rating.setScore(4.5f);
        rating.setCount(128);
        RouteNavigator.Companion.openCompanyRateDetail(rating, 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRateDetailActivity, 10000));
        waitForText(host, "128条评分");
        assertTrue(host.visibleTexts().contains("综合评分"));
        assertTrue(host.visibleTexts().contains("4.5"));
        host.close();
    }
}
