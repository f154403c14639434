package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyNewsListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRateSubmitActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRatingEditActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.NewsDetailActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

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
 * A company news page opened from the company's news list with its source, summary and the recommendations under
 * it (job 19), and the rating result page handing its company to the rating editor (24), run from the program's
 * start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyNewsAndRatingJobsTest {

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
        View[] row = new View[1];
        // the row takes its click once the list has bound it
        assertTrue(text, host.runUntil(() -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            host.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                while (view != null && !view.hasOnClickListeners()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                row[0] = view != null ? view : row[0];
            }
            return row[0] != null;
        }, 10000));
        View view = row[0];
        view.performClick();
        host.step();
    }

    /** Job 19: a news row of the company's news list opens the news page with its source, summary and
     *  recommendations, and no error tip over them. */
    @Test
    public void newsListRowOpensTheNewsWithItsSummaryAndRecommendations() {
        AppHost host = startHome();
        KzRouter.intentCompanyActivity(1001L, "", null, "", 0, 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("互联网 · 1000人以上"), 10000));
        host.top().findViewById(R.id.tvNewsEntry).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyNewsListActivity, 10000));
        waitForText(host, "星河科技发布新一代云平台");
        tapRow(host, "星河科技发布新一代云平台");
        assertTrue(host.runUntil(() -> host.top() instanceof NewsDetailActivity, 10000));
        // the header as the page binds it (the list may have scrolled it out of view)
        View header = ((KZRecyclerViewWrapper) host.top().findViewById(R.id.listView)).getAdapter().getHeaderLayout();
        assertTrue(host.runUntil(() -> "星河科技今日在北京发布新一代云平台，面向中小企业提供一站式服务。"
                .contentEquals(((TextView) header.findViewById(R.id.tvDesc)).getText()), 10000));
        assertEquals("科技日报", ((TextView) header.findViewById(R.id.tvCompanyName)).getText().toString());
        // the recommendations follow the header further down the list, once they have loaded
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.listView);
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> {
            list.scrollToLast();
            return host.visibleTexts().contains("云服务厂商的价格战还会持续多久");
        }, 10000));
        assertFalse(host.visibleTexts().toString(),
                host.visibleTexts().contains(host.top().getString(R.string.error_tip)));
        host.close();
    }

    /** Job 24: the rating result page names the rated company and its "continue rating" opens the editor
     *  for that company. */
    @Test
    public void ratingResultOpensTheEditorForItsCompany() {
        AppHost host = startHome();
        RouteNavigator.Companion.onRatingSubmitted(1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRateSubmitActivity, 10000));
        waitForText(host, "还可以继续对 2 个维度补充详细评分");
        assertEquals("星河科技", ((TextView) host.top().findViewById(R.id.tvCompanyName)).getText().toString());
        host.top().findViewById(R.id.stvReplenishRate).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRatingEditActivity, 10000));
        assertEquals(1001L, host.top().getIntent().getLongExtra("company_id", 0L));
        assertEquals("星河科技", ((TextView) host.top().findViewById(R.id.tvCompanyName)).getText().toString());
        host.close();
    }
}
