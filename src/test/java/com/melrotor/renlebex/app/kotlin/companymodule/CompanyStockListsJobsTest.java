package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.AdministrativePenaltyActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyAppListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBrokeRecombinationActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyBusinessManagerPeopleActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyIndustryCommerceActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.LatestRecruitActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.MainDepartmentListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.OperateExceptionActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PatentListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.StockFreezeDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.StockFreezeListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.StockQualityListActivity;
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
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

/**
 * A company's frozen and pledged equity lists, abnormal operations, bankruptcy cases and administrative penalties (job 16), a patent's detail and the company's apps (job 18),
 * the company's main departments (job 20) its registration details and managers (job 15) and its latest recruitment page (job 21), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyStockListsJobsTest {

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

    /** Job 16: the law-risk card's frozen-equity list shows this company's freezes only. */
    @Test
    public void stockFreezeListShowsTheCompanysFreezes() {
        AppHost host = startHome();
        KzRouter.intentStockFreezeList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof StockFreezeListActivity, 10000));
        waitForText(host, "(2023)京0108执保77号");
        assertTrue(host.visibleTexts().contains("200万元"));
        assertFalse(host.visibleTexts().contains("(2022)沪0115执保12号"));
        host.close();
    }

    /** Job 16: a row of the frozen-equity list opens that freeze's detail with its ruling number and term. */
    @Test
    public void stockFreezeRowOpensItsDetail() {
        AppHost host = startHome();
        KzRouter.intentStockFreezeList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof StockFreezeListActivity, 10000));
        waitForText(host, "(2023)京0108执保77号");
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.listView);
        list.getMRecyclerView().getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof StockFreezeDetailActivity, 10000));
        waitForText(host, "(2023)京0108民初15号");
        assertTrue(host.visibleTexts().contains("3年"));
        host.close();
    }

    /** Job 16: the index card's pledged-equity list shows this company's pledges with their status. */
    @Test
    public void stockQualityListShowsTheCompanysPledges() {
        AppHost host = startHome();
        RouteNavigator.Companion.openStockQualityList(2002L, "c2002");
        assertTrue(host.runUntil(() -> host.top() instanceof StockQualityListActivity, 10000));
        waitForText(host, "91310115MA1HABC34D_0002");
        assertTrue(host.visibleTexts().contains("无效"));
        assertFalse(host.visibleTexts().contains("91110108MA01XYZ12K_0001"));
        host.close();
    }

    /** Job 18: a row of the company's patent list opens that patent's detail page. */
    @Test
    public void patentRowOpensItsDetail() {
        AppHost host = startHome();
        KzRouter.intentPatentList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof PatentListActivity, 10000));
        waitForText(host, "一种消息推送的方法");
        KZRecyclerViewWrapper list = host.top().findViewById(R.id.listView);
        list.getMRecyclerView().getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof PatentDetailActivity, 10000));
        android.widget.TextView title = host.top().findViewById(R.id.tvRegister);
        assertTrue(host.runUntil(() -> "一种消息推送的方法".contentEquals(title.getText()), 10000));
        host.close();
    }

    /** Job 16: the manage-risk card's abnormal operations list shows this company's record, listed and removed. */
    @Test
    public void operateExceptionListShowsTheCompanysRecords() {
        AppHost host = startHome();
        KzRouter.intentOperateExceptionList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof OperateExceptionActivity, 10000));
        waitForText(host, "通过登记的住所或者经营场所无法联系的");
        assertTrue(host.visibleTexts().contains("依法补报了未报年份的年度报告"));
        assertFalse(host.visibleTexts().contains("未依照规定公示年度报告"));
        host.close();
    }

    /** Job 20: the company home's department "more" opens the list of this company's main departments. */
    @Test
    public void mainDepartmentListShowsTheCompanysDepartments() {
        AppHost host = startHome();
        RouteNavigator.Companion.openMainDepartmentList(1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof MainDepartmentListActivity, 10000));
        waitForText(host, "技术研发部");
        assertTrue(host.visibleTexts().contains("产品设计部"));
        assertFalse(host.visibleTexts().contains("投资管理部"));
        host.close();
    }

    /** Job 15: the business profile's managers link shows this company's managers with their posts. */
    @Test
    public void managerPeopleShowsTheCompanysManagers() {
        AppHost host = startHome();
        RouteNavigator.Companion.openCompanyManagerPeople("c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBusinessManagerPeopleActivity, 10000));
        waitForText(host, "王磊");
        assertTrue(host.visibleTexts().contains("总经理"));
        assertFalse(host.visibleTexts().contains("赵强"));
        host.close();
    }

    /** Job 16: the law-risk card's bankruptcy list shows this company's cases with court and applicant. */
    @Test
    public void bankruptcyListShowsTheCompanysCases() {
        AppHost host = startHome();
        KzRouter.intentBrokeRecombination("c1001", 1001L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyBrokeRecombinationActivity, 10000));
        waitForText(host, "(2023)京01破申88号");
        assertTrue(host.visibleTexts().contains("北京市第一中级人民法院"));
        assertFalse(host.visibleTexts().contains("(2022)沪03破12号"));
        host.close();
    }

    /** Job 18: the intellectual-property card's app list shows this company's apps. */
    @Test
    public void appListShowsTheCompanysApps() {
        AppHost host = startHome();
        KzRouter.intentCompanyAppList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyAppListActivity, 10000));
        waitForText(host, "星河日程");
        assertTrue(host.visibleTexts().contains("团队日程与会议安排"));
        assertFalse(host.visibleTexts().contains("远山理财"));
        host.close();
    }

    /** Job 16: the administrative penalty list shows this company's penalties with the deciding office, and the subscribe guide's text. */
    @Test
    public void administrativePenaltyListShowsTheCompanysPenalties() {
        AppHost host = startHome();
        KzRouter.intentAdministrativePenalList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof AdministrativePenaltyActivity, 10000));
        waitForText(host, "京海市监罚〔2022〕301号");
        assertTrue(host.visibleTexts().contains("北京市海淀区市场监督管理局"));
        assertFalse(host.visibleTexts().contains("沪浦市监罚〔2021〕77号"));
        // the server's subscribe guide (company.subscrible.guide.show) fills the hint bar
        waitForText(host, "开启通知，第一时间获取公司风险动态");
        host.close();
    }

    /** Job 15: the business registration page shows this company's registration details and former names. */
    @Test
    public void industryCommerceShowsTheRegistration() {
        AppHost host = startHome();
        KzRouter.intentCompanyIndustryCommerce(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyIndustryCommerceActivity, 10000));
        waitForText(host, "91110108MA01XYZ12K");
        assertTrue(host.visibleTexts().contains("法定代表人"));
        assertTrue(host.visibleTexts().contains("星河网络有限公司\n星河信息有限公司"));
        host.close();
    }

    /** Job 21: the latest-jobs route opens the recruitment page on its overview tab. */
    @Test
    public void latestRecruitOpensOnItsOverviewTab() {
        AppHost host = startHome();
        KzRouter.intentLatestJob(1001L, 0, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof LatestRecruitActivity, 10000));
        waitForText(host, "招聘概况");
        host.close();
    }
}
