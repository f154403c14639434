package com.melrotor.renlebex.app.kotlin.companymodule.ui;

import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * A company's folded records: 蓝鲸教育's 面经 and 点评 lists end with the offer to expand the records the
 * server folded, and a tap lists them; the interview pages' notice bar when the system's notifications are off. Run
 * from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class FoldedRecordsJobsTest {

    private static ApiServer server;

    private AppHost startHome() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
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

    /** How many of 蓝鲸教育's records in the collection are folded. */
    private static long folded(String collection) {
        return server.getStore().collection(collection).asList().stream().map(e -> e.getAsJsonObject())
                .filter(r -> r.has("folded") && r.get("folded").getAsBoolean() && "c1002".equals(r.get("encCompanyId").getAsString())).count();
    }

    /** Scrolls the lists on the screen row by row, as the user does, until they have shown the texts. */
    private static boolean showsInTheLists(AppHost host, String... texts) {
        Set<String> seen = new HashSet<>();
        int[] row = {0};
        return host.runUntil(() -> {
            ArrayList<View> views = new ArrayList<>();
            views.add(host.top().getWindow().getDecorView());
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                    ((RecyclerView) v).scrollToPosition(row[0] % ((RecyclerView) v).getAdapter().getItemCount());
                }
                for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
                    views.add(((ViewGroup) v).getChildAt(c));
                }
            }
            row[0]++;
            host.step();
            seen.addAll(host.visibleTexts());
            return seen.containsAll(Arrays.asList(texts));
        }, 15000);
    }

    /** Taps the row showing the text: the view itself or the nearest parent that takes the tap. */
    private static void tap(AppHost host, String text) {
        ArrayList<View> found = new ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        host.step();
    }

    /** Jobs 14, 26, 28: 蓝鲸教育's 面经 and 点评 lists end with the offer to expand its folded ones; a tap lists them. */
    @Test
    public void companyListsExpandTheirFoldedRecords() throws IOException {
        AppHost host = startHome();
        KzRouter.intentCompanyDetail(1002L, 0, "c1002", CompanyModuleType.INTERVIEW.getType(), 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
        String expand = "展开" + folded("interviews") + "条已折叠的面经";
        assertTrue(host.visibleTexts().toString(), showsInTheLists(host, expand));
        tap(host, expand);
        assertTrue(host.visibleTexts().toString(), showsInTheLists(host, "招生专员", "助教"));

        // the company's reviews, as its home's review card opens them, on the 最新 tab
        KzRouter.intentQualityEvaluation("c1002", 0, 1002L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyQualityEvaluationDetailActivity, 10000));
        ((ViewPager) host.top().findViewById(R.id.viewPagerEvaluation)).setCurrentItem(1);
        expand = "展开已折叠的" + folded("reviews") + "条点评";
        assertTrue(host.visibleTexts().toString(), showsInTheLists(host, expand));
        tap(host, expand);
        assertTrue(host.visibleTexts().toString(), showsInTheLists(host, "还行吧。", "没什么感觉。"));
        host.close();
    }

    /** Job 26: with the system's notifications off, the eighth interview paged to from the home feed's card brings the server's notice bar. */
    @Test
    public void interviewPagesShowTheNoticeBarWhenNotificationsAreOff() throws IOException {
        AppHost host = startHome();
        Shadows.shadowOf((NotificationManager) host.application().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> host.visibleTexts().contains("Android开发"), 15000));
        tap(host, "Android开发");
        assertTrue(host.runUntil(() -> host.top() instanceof InterviewMultiPageActivity, 10000));
        ViewPager2 pages = host.top().findViewById(R.id.viewPager);
        for (int page = 1; page <= 8; page++) {
            int next = page;
            assertTrue(host.runUntil(() -> pages.getAdapter().getItemCount() > next, 10000));
            pages.setCurrentItem(next, false);
            host.step();
        }
        JsonObject notice = server.getStore().call("company.interview.guide.notice", new JsonObject(), null).getAsJsonObject("resp").getAsJsonObject("data");
        TextView title = host.top().findViewById(R.id.tvOpenNotificationTitle);
        assertTrue(host.runUntil(() -> notice.get("content").getAsString().contentEquals(title.getText()), 10000));
        assertTrue(host.top().findViewById(R.id.clOpenNotification).isShown());
        host.close();
    }
}
