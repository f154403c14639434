package com.melrotor.renlebex.app.kotlin.companymodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.BeExecutorDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLicenseBusinessDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyLicenseCreditDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EndVersionCaseDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CourtAnnouncementDetailActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EndVersionCaseListActivity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.OpenCourtAnnouncementDetailActivity;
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
 * A company's legal records and licences (jobs 16 and 17), run from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class CompanyRecordsJobsTest {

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

    /** Job 16: the end-of-execution route lists this company's closed cases only. */
    @Test
    public void endCaseRouteListsTheCompanysCases() {
        AppHost host = startHome();
        KzRouter.intentEndVersionCaseList(1001L, "c1001");
        assertTrue(host.runUntil(() -> host.top() instanceof EndVersionCaseListActivity, 10000));
        waitForText(host, "(2021)京0108执恢123号");
        assertTrue(host.visibleTexts().contains("北京市海淀区人民法院"));
        assertFalse(host.visibleTexts().contains("(2020)沪0115执456号"));
        host.close();
    }

    /** Job 16: a case opened by its id alone is fetched and shown in full. */
    @Test
    public void endCaseDetailFetchesTheCaseById() {
        AppHost host = startHome();
        KzRouter.intentEndVersionCaseDetail(null, 1001L, "c1001", "e1");
        assertTrue(host.runUntil(() -> host.top() instanceof EndVersionCaseDetailActivity, 10000));
        waitForText(host, "80万元");
        assertTrue(host.visibleTexts().contains("2021-09-30"));
        host.close();
    }

    /** Job 16: a person subject to execution opened by id shows the court and the case. */
    @Test
    public void beExecutorDetailFetchesThePersonById() {
        AppHost host = startHome();
        KzRouter.intentBeExecutorDetail(null, 1001L, "c1001", "x1");
        assertTrue(host.runUntil(() -> host.top() instanceof BeExecutorDetailActivity, 10000));
        waitForText(host, "北京市朝阳区人民法院");
        assertTrue(host.visibleTexts().contains("(2022)京0105执901号"));
        host.close();
    }

    /** Job 17: a credit licence opened by id shows its number and issuing office. */
    @Test
    public void creditLicenceDetailFetchesTheLicenceById() {
        AppHost host = startHome();
        KzRouter.intentLicenseCredit(null, 1001L, "c1001", "lc1");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyLicenseCreditDetailActivity, 10000));
        waitForText(host, "JY11108000123456");
        assertTrue(host.visibleTexts().contains("北京市海淀区市场监督管理局"));
        host.close();
    }

    /** Job 17: a business licence opened by id shows its name and validity. */
    @Test
    public void businessLicenceDetailFetchesTheLicenceById() {
        AppHost host = startHome();
        KzRouter.intentLicenseBusiness(null, 1001L, "c1001", "lb1");
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyLicenseBusinessDetailActivity, 10000));
        waitForText(host, "增值电信业务经营许可证");
        assertTrue(host.visibleTexts().contains("2026-05-19"));
        host.close();
    }
    /** Job 16: a court hearing opened by id shows its cause, court and both parties. */
    @Test
    public void courtHearingDetailFetchesTheHearingById() {
        AppHost host = startHome();
        KzRouter.intentOpenCourtAnnouncementDetail(null, 1001L, "c1001", "t1");
        assertTrue(host.runUntil(() -> host.top() instanceof OpenCourtAnnouncementDetailActivity, 10000));
        waitForText(host, "劳动合同纠纷");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("北京市海淀区人民法院"));
        host.close();
    }
    /** Job 16: a court notice opened by id shows its kind, parties and text. */
    @Test
    public void courtNoticeDetailFetchesTheNoticeById() {
        AppHost host = startHome();
        KzRouter.intentCourtAnnouncementDetail(null, 1001L, "c1001", "n1");
        assertTrue(host.runUntil(() -> host.top() instanceof CourtAnnouncementDetailActivity, 10000));
        waitForText(host, "起诉状副本及开庭传票");
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("星河科技有限公司；张三"));
        host.close();
    }
}
