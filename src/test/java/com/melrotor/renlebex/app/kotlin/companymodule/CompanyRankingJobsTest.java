package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankCompanyFilterActivity;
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
import app.prefs.PreferenceStore;

/**
 * The rising-companies rankings (job 22): a ranking opened from the ranking list, narrowed by the ranking filter
 * screen opened from its filter bar, and the ranking a company's hot-rank label on its home names, run from the
 * program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyRankingJobsTest {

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

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows the text: the nearest parent with a click listener. */
    private static void tapRow(AppHost host, String text) {
        View view = findText(host.top().getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue(text, view != null);
        view.performClick();
        host.step();
    }

    /**
     * Job 22: a ranking tapped on the ranking list shows its companies; its filter bar opens the ranking filter,
     * whose welfare choice, confirmed, narrows the ranking to the companies with that welfare.
     */
    @Test
    public void rankingFilterNarrowsTheRankingsCompanies() {
        AppHost host = startHome();
        KzRouter.intentUpRankCompany();
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyListActivity, 10000));
        waitForText(host, "口碑上升最快");
        tapRow(host, "口碑上升最快");
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyFilterResultActivity, 10000));
        waitForText(host, "青松医疗有限公司");
        assertTrue(host.visibleTexts().contains("白桦物流有限公司"));

        assertTrue(host.click("筛选"));
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyFilterActivity, 10000));
        waitForText(host, "五险一金");
        assertTrue(host.click("五险一金"));
        host.top().findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyFilterResultActivity, 10000));
        assertTrue(host.visibleTexts().toString(),
                host.runUntil(() -> !host.visibleTexts().contains("白桦物流有限公司"), 10000));
        assertTrue(host.visibleTexts().contains("青松医疗有限公司"));
        host.close();
    }

    /** Job 22: the hot-rank label of a company's home opens the ranking its link names, with the company in it. */
    @Test
    public void companyHotRankLabelOpensItsRanking() {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1401L, 0, "c1401", 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        waitForText(host, "口碑上升最快榜 第1名");
        assertTrue(host.click("口碑上升最快榜 第1名"));
        assertTrue(host.runUntil(() -> host.top() instanceof UpRankCompanyFilterResultActivity, 10000));
        waitForText(host, "青松医疗有限公司");
        assertTrue(host.visibleTexts().contains("口碑上升最快"));
        host.close();
    }
}
