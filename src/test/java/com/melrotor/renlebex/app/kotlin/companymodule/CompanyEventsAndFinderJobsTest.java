package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AllCompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyEventListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLineActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EventType2;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The company event list (route /kz/route_company_event_list): opened from a row of the company's timeline, and
 * its enterprise-information and interview tabs; the company finder (route /kz/find_company).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyEventsAndFinderJobsTest {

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

    private AppHost openEventList(EventType2 selected) {
        AppHost host = startHome();
        LinkedHashMap<EventType2, Integer> tabs = new LinkedHashMap<>();
        tabs.put(EventType2.EVENT_ENTERPRISE_INFO, 2);
        tabs.put(EventType2.EVENT_INTERVIEW, 1);
        RouteNavigator.Companion.openCompanyEventList("c1001", 1001L, "2023", 5, tabs, selected);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyEventListActivity, 10000));
        return host;
    }

    /** A row of the company's timeline opens the event list of that month, with a tab per event type of the month. */
    @Test
    public void timelineRowOpensTheMonthsEventList() {
        AppHost host = startHome();
        KzRouter.intentCompanyTimeLine("c1001", 1001L, "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyTimeLineActivity, 10000));
        waitForText(host, "星河科技完成B轮融资");
        tapRow(host, "星河科技完成B轮融资");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyEventListActivity, 10000));
        waitForText(host, "2023年5月");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("企业资讯")
                && host.visibleTexts().contains("企业风险"));
        assertFalse(host.visibleTexts().contains("面试经验"));
        // the news tab lists the month's news: publish time and source, then the title
        waitForText(host, "2023-05-12 星河日报");
        assertTrue(host.visibleTexts().contains("融资金额一亿元"));
        host.close();
    }

    /** The enterprise-information tab lists the company's registration and change records of the month, no other company's. */
    @Test
    public void infoTabListsTheCompanysRecords() {
        AppHost host = openEventList(EventType2.EVENT_ENTERPRISE_INFO);
        waitForText(host, "公司成立");
        assertTrue(host.visibleTexts().contains("张星河") && host.visibleTexts().contains("5000万人民币"));
        assertFalse(host.visibleTexts().contains("李远山"));
        host.close();
    }

    /** The info tab's "business operation" filter shows the change record and drops the registration record. */
    @Test
    public void operationFilterShowsTheChangeRecordOnly() {
        AppHost host = openEventList(EventType2.EVENT_ENTERPRISE_INFO);
        waitForText(host, "公司成立");
        assertTrue(host.click("企业经营"));
        waitForText(host, "2023-05-16 经营范围变更");
        assertTrue(host.visibleTexts().contains("软件开发；云计算服务"));
        assertFalse(host.visibleTexts().contains("公司成立"));
        host.close();
    }

    /** The interview tab shows the company's interviews of the month as cards: date and position, then the text. */
    @Test
    public void interviewTabShowsTheMonthsInterviews() {
        AppHost host = openEventList(EventType2.EVENT_INTERVIEW);
        ViewPager pager = host.top().findViewById(R.id.viewPager);
        assertTrue(pager.getCurrentItem() == 1);
        waitForText(host, "2023-05-21 后端开发工程师");
        assertTrue(host.visibleTexts().contains("两轮技术面，问了分布式事务"));
        assertFalse(host.visibleTexts().contains("2023-05-09 投资分析师"));
        host.close();
    }

    /** The company finder, opened as the followed-companies page opens it, lists the companies; an industry narrows them. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void findCompanyListsCompaniesAndIndustryNarrowsThem() {
        AppHost host = startHome();
        RouteNavigator.Companion.openFindCompanyPage();
        assertTrue(host.runUntil(() -> host.top() instanceof AllCompanyActivity, 10000));
        waitForText(host, "星河科技有限公司");
        assertTrue(host.visibleTexts().contains("远山资本有限公司"));
        assertTrue(host.click("行业"));
        waitForText(host, "不限");
        assertTrue(host.click("互联网"));
        assertTrue(host.visibleTexts().toString(),
                host.runUntil(() -> !host.visibleTexts().contains("远山资本有限公司"), 10000));
        assertTrue(host.visibleTexts().contains("星河科技有限公司"));
        host.close();
    }
}
