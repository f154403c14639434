package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.LoadState;
import com.melrotor.renlebex.app.kotlin.common.view.PdfViewActivity;
import com.melrotor.renlebex.app.kotlin.common.view.PdfViewModel;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AdminPenaliseDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BreakPromiseDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivityV4;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyRiskFollowActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyStockQualityDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.StockFreezeDetailActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.kotlin.webmodule.ui.WebActivityV3;
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * Job 16: 蓝鲸教育's risk page, reached from its tabbed page's risk card, lists one card of each kind of its risk
 * records, and each card opens that record's detail (a limit on high consumption its PDF, a judgment its page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class, qualifiers = "w360dp-h1600dp")
public class CompanyRiskDetailsJobsTest {

    private AppHost host;

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void waitForText(String text) {
        assertTrue(text + " " + host.visibleTexts(), host.runUntil(() -> findText(host.top().getWindow().getDecorView(), text) != null, 15000));
    }

    /** The view of the top screen showing the text, its lists scrolled down to it. */
    private View scrolledTo(String text) {
        View[] shown = new View[1];
        assertTrue(text + " " + host.visibleTexts(), host.runUntil(() -> {
            shown[0] = findText(host.top().getWindow().getDecorView(), text);
            if (shown[0] == null) {
                scrollLists(host.top().getWindow().getDecorView());
            }
            return shown[0] != null;
        }, 15000));
        return shown[0];
    }

    /** Taps the row showing the text (the nearest view with a click listener) and waits for the screen it opens. */
    private void tapRow(String text, Class<?> screen) {
        View view = scrolledTo(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // a recycled card keeps the time of its last tap: the app's click guard lets a tap through 600 ms after it
        host.runUntil(() -> false, 600);
        view.performClick();
        assertTrue(text + " " + host.top(), host.runUntil(() -> screen.isInstance(host.top()), 10000));
    }

    /** Scrolls each shown list that can go further down. */
    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            view.scrollBy(0, 300);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private void back() {
        host.top().finish();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyRiskFollowActivity, 10000));
    }

    @Test
    public void eachRiskCardOpensItsRecordsDetail() throws Exception {
        ApiServer server = ApiServer.start(0, new File("stubs/server/seed.json"));
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost.awaitStartup();
        host = new AppHost().startFromLauncher();
        try {
            assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
            // a company link (protocol target 16) opens the tabbed page, whose home tab's risk card opens the risk page
            KZProtocolHelper.dispatchTarget("appscheme://app.example/openWith?target=16&params="
                    + Uri.encode("{\"companyId\":1002,\"encCompanyId\":\"c1002\"}"));
            assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivityV4, 10000));
            tapRow("风险总数 9 条", CompanyRiskFollowActivity.class);
            waitForText("当前结果 9 条");

            tapRow("(2023)沪0104执1288号", PdfViewActivity.class);
            assertEquals(server.getUrl() + "/files/limit_high_pay.pdf", host.top().getIntent().getStringExtra("com_melrotor_renlebex_url_key"));
            PdfViewModel pdf = new ViewModelProvider((PdfViewActivity) host.top()).get(PdfViewModel.class);
            assertTrue(host.runUntil(() -> pdf.getInitState().getValue() == LoadState.SUCCESS, 10000));
            back();
            // each card shows its record's data, and its detail what the record alone holds; the end case, person
            // subject to execution and court notice cards open no page of the app
            scrolledTo("(2022)沪0104执2210号");
            tapRow("(2023)沪0104执3321号", BreakPromiseDetailActivity.class);
            waitForText("退还学员培训费12万元");
            back();
            scrolledTo("(2023)沪0104执4410号");
            scrolledTo("蓝鲸教育科技有限公司；孙七");
            tapRow("发布虚假广告", AdminPenaliseDetailActivity.class);
            waitForText("沪市监徐处〔2023〕142号");
            back();
            tapRow("孙七与蓝鲸教育培训合同纠纷一审民事判决书", WebActivityV3.class);
            assertEquals(server.getUrl() + "/files/judgment_9104.html", host.top().getIntent().getStringExtra("com_melrotor_renlebex_url_key"));
            back();
            tapRow("(2023)沪0104执保208号", StockFreezeDetailActivity.class);
            waitForText("2026-05-31");
            back();
            tapRow("上海农村商业银行股份有限公司", CompanyStockQualityDetailActivity.class);
            waitForText("91310104MA1FL2AB3C_0001");
        } finally {
            host.close();
            server.stop();
        }
    }
}
