package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessChangeRecordActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessHolderActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessInvestmentActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyMoreInfoActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyNewsListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyProductsActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.DoubleRandomCheckDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.DoubleRandomCheckListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.LimitedHighConsumptionListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.MapActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SpotCheckListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.WriteSalaryActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import androidx.lifecycle.ViewModelProvider;

/**
 * Company pages (jobs 14-25), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyJobsTest {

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

    /** Opens company 1001 the way a search result does and waits for its home to show its details. */
    private void openCompanyHome(AppHost host) {
        KzRouter.intentCompanyActivity(1001L, "", null, "", 0, 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        // the page's own detail (the home feed behind shows the company too)
        assertTrue(host.visibleTexts().toString(), host.runUntil(() -> new ViewModelProvider((CompanyActivity) host.top())
                .get(CompanyDetailViewModel.class).getCompanyDetailLiveData().getValue() != null
                && host.visibleTexts().contains("互联网 · 1000人以上"), 10000));
    }

    /** Job 25: the map route shows the address and hands the route to an installed map app only. */
    @Test
    public void mapRouteHandsTheRouteToAnInstalledMapApp() {
        AppHost host = startHome();
        KzRouter.intentMap(116.40, 39.90, "星河科技");
        assertTrue(host.runUntil(() -> host.top() instanceof MapActivity, 10000));
        Activity map = host.top();
        assertTrue(host.visibleTexts().contains("星河科技"));

        // No map app on this machine: nothing is started.
        map.findViewById(R.id.tvMapAmap).performClick();
        assertNull(shadowOf(map).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new android.content.pm.ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(map.getPackageManager()).installPackage(amap);
        map.findViewById(R.id.tvMapAmap).performClick();
        Intent sent = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", sent.getPackage());
        assertTrue(sent.getDataString(), sent.getDataString().startsWith("amapuri://route/plan?"));
        assertTrue(sent.getDataString(), sent.getDataString().contains("dlat=39.9&dlon=116.4&dname=星河科技"));
        host.close();
    }

    /** Job 14: a search result's company opens the company home (the AB lookup names no new page) with its details. */
    @Test
    public void searchResultOpensTheCompanyHome() {
        AppHost host = startHome();
        openCompanyHome(host);
        host.close();
    }

    /** Job 20: the company home's details link opens the more-info page with the full name. */
    @Test
    public void detailsLinkOpensTheCompanysMoreInfo() {
        AppHost host = startHome();
        openCompanyHome(host);
        host.top().findViewById(R.id.tvDetailInformation).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyMoreInfoActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("公司全称") && host.visibleTexts().contains("星河网络科技有限公司"), 10000));
        host.close();
    }

    /** Job 19: the company home's news entry lists this company's news only. */
    @Test
    public void newsEntryListsTheCompanysNews() {
        AppHost host = startHome();
        openCompanyHome(host);
        host.top().findViewById(R.id.tvNewsEntry).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyNewsListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("星河科技发布新一代云平台"), 10000));
        assertTrue(!host.visibleTexts().contains("蓝鲸教育上线少儿编程课程"));
        host.close();
    }

    /** Writing a salary from the company home: the form masks the monthly pay and sums the year's total. */
    @Test
    public void salaryButtonOpensTheSalaryFormWithTheYearsTotal() {
        AppHost host = startHome();
        openCompanyHome(host);
        host.top().findViewById(R.id.fabSalary).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof WriteSalaryActivity, 10000));
        EditText monthly = host.top().findViewById(R.id.etInputSalary);
        monthly.setText("10000");
        ((EditText) host.top().findViewById(R.id.etInputAward)).setText("20000");
        assertEquals("10,000", monthly.getText().toString());
        assertEquals("140,000", ((TextView) host.top().findViewById(R.id.tvTotal)).getText().toString());
        assertEquals("星河科技", ((TextView) host.top().findViewById(R.id.tvCompanyName)).getText().toString());
        host.close();
    }

    /** Job 15: the change-record route lists the company's registry changes. */
    @Test
    public void changeRecordRouteListsTheChanges() {
        AppHost host = startHome();
        KzRouter.intentCompanyChangeRecord(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessChangeRecordActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("注册资本变更") && host.visibleTexts().contains("500万人民币"), 10000));
        host.close();
    }

    /** Job 15: the shareholder route lists this company's holders only. */
    @Test
    public void holderRouteListsTheCompanysShareholders() {
        AppHost host = startHome();
        KzRouter.intentCompanyHolder("c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessHolderActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("星河控股有限公司") && host.visibleTexts().contains("李星河"), 10000));
        assertTrue(!host.visibleTexts().contains("远山资本"));
        host.close();
    }

    /** Job 15: the investment route lists the companies it invests in. */
    @Test
    public void investmentRouteListsTheInvestments() {
        AppHost host = startHome();
        KzRouter.intentCompanyInvestment("c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessInvestmentActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("星河云计算有限公司"), 10000));
        host.close();
    }

    /** Job 16: the limited-high-consumption route lists the company's cases. */
    @Test
    public void limitedHighConsumptionRouteListsTheCases() {
        AppHost host = startHome();
        KzRouter.intentLimitedHighConsumptionList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof LimitedHighConsumptionListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("(2022)京0105执5678号"), 10000));
        host.close();
    }

    /** Job 17: the double-random check route lists the company's inspections; a row opens its detail. */
    @Test
    public void doubleRandomCheckRouteListsTheInspections() {
        AppHost host = startHome();
        KzRouter.intentDoubleRandomCheckList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof DoubleRandomCheckListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("2022年度企业信息公示抽查"), 10000));
        com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper list = host.top().findViewById(R.id.listView);
        list.getMRecyclerView().getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof DoubleRandomCheckDetailActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("北京市市场监督管理局") && host.visibleTexts().contains("SC2022-018"), 10000));
        host.close();
    }

    /** Job 17: the spot-check route lists this company's inspections only. */
    @Test
    public void spotCheckRouteListsTheCompanysInspections() {
        AppHost host = startHome();
        KzRouter.intentSpotCheckList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof SpotCheckListActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("朝阳区市场监督管理局"), 10000));
        assertTrue(!host.visibleTexts().contains("海淀区市场监督管理局"));
        host.close();
    }

    /** Job 20: the products route shows the title and the company's products. */
    @Test
    public void productsRouteListsTheCompanysProducts() {
        AppHost host = startHome();
        KzRouter.intentCompanyProductsActivity(1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyProductsActivity, 10000));
        assertTrue(host.visibleTexts().toString(), host.runUntil(
                () -> host.visibleTexts().contains("产品信息") && host.visibleTexts().contains("星河云盘"), 10000));
        assertTrue(!host.visibleTexts().contains("远山快运"));
        host.close();
    }
}
