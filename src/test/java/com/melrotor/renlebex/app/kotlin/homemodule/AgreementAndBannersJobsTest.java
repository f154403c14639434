package com.melrotor.renlebex.app.kotlin.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.AdFragment;
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter;
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

/**
 * The main screen's server user-agreement gate (both ways it runs) and the company page's ad
 * banners, from the launcher against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class AgreementAndBannersJobsTest {
    /** One server for the class: the app keeps the API address it read first. */
    private static ApiServer server;
    private AppHost host;

    /**
     * A copy of the seed whose agreement answer asks to be shown (the shipped seed's does not) and
     * whose user.agreement.set keeps what it is sent, so a test can see the agreement was recorded.
     */
    private static ApiServer server() throws IOException {
        if (server == null) {
            File dir = Files.createTempDirectory("seed").toFile();
            File parts = new File(dir, "seed.d");
            parts.mkdirs();
            String seed = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
            Files.write(new File(dir, "seed.json").toPath(),
                    seed.replace("\"isShow\": 0,", "\"isShow\": 1,").getBytes(StandardCharsets.UTF_8));
            for (File part : new File("stubs/server/seed.d").listFiles()) {
                String text = new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8);
                Files.write(new File(parts, part.getName()).toPath(), text.replaceAll(
                        "\"user.agreement.set\": \\{[^}]*\\}",
                        "\"user.agreement.set\": {\"op\": \"add\", \"to\": \"agreements\", \"id\": [\"agreementId\"]}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            server = ApiServer.start(0, new File(dir, "seed.json"));
        }
        return server;
    }

    @Before
    public void pointAtTheServer() throws IOException {
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server().getUrl());
        HostManager.INSTANCE.initDefaultHost();
    }

    @After
    public void stop() {
        UserManagerV2.INSTANCE.logout("");
        if (host != null) {
            host.close();
        }
    }

    private static void agreedPrivacy(boolean agreed) {
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", agreed);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        if (agreed) AppHost.awaitStartup();
    }

    /** A user stored by an earlier run, read back by the start (UserManagerV2.restoreUser). */
    private static void storedUser(long id, String mobile) throws InterruptedException {
        UserInfo user = new Gson().fromJson("{\"userId\":" + id + ",\"appTicket\":\"t\",\"identity\":1,\"mobile\":\"" + mobile + "\"}", UserInfo.class);
        Thread store = new Thread(() -> {
            UserManagerV2.INSTANCE.updateLoginUser(user);
            UserManagerV2.INSTANCE.restoreUser();
        });
        store.start();
        store.join();
    }

    private boolean popUpShown() {
        for (View window : host.windows()) {
            if (window.findViewById(R.id.fiv_image) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Job 8's gate in MainActivity.onResume: the server's agreement comes up for a logged-in user,
     * the home pop-up waits for the answer, and agreeing is recorded on the server.
     */
    @Test
    public void serverAgreementAsksALoggedInUserAndThePopUpWaitsForTheAnswer() throws Exception {
        agreedPrivacy(true);
        storedUser(51, "13800000051");
        int before = server().getStore().collection("agreements").size();
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().contains("用户协议与隐私政策")
                && host.visibleTexts().contains("不同意"), 10000));
        host.runUntil(() -> false, 1500);
        assertFalse("the pop-up waits for the answer", popUpShown());

        assertTrue(host.click("同意"));
        assertTrue(host.runUntil(() -> server.getStore().collection("agreements").size() == before + 1, 5000));
        assertTrue("the pop-up after the answer", host.runUntil(this::popUpShown, 5000));
        assertFalse(host.visibleTexts().contains("不同意"));
    }

    /**
     * showUserProtocol: a logged-in user who agrees on the splash has the server agreement recorded
     * at once, and the main screen does not ask again.
     */
    @Test
    public void agreeingOnTheSplashRecordsTheServerAgreementWithoutAsking() throws Exception {
        agreedPrivacy(false);
        storedUser(52, "13800000052");
        int before = server().getStore().collection("agreements").size();
        host = new AppHost().startFromLauncher();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("同意"), 20000));
        host.click("同意");
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        assertTrue(host.runUntil(() -> server.getStore().collection("agreements").size() == before + 1, 10000));
        assertFalse(PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_user_click_splash_agree", true));
        host.runUntil(() -> false, 1500);
        assertFalse(String.valueOf(host.visibleTexts()), host.visibleTexts().contains("用户协议与隐私政策"));
    }

    /** Job 8's ad fragment: the company home shows the company's banners from banner.company. */
    @Test
    public void companyHomeShowsItsAdBanners() {
        agreedPrivacy(true);
        host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));
        KzRouter.intentCompanyActivity(1001L, "", null, "", 0, 0, 0L);
        assertTrue(host.runUntil(() -> host.top() instanceof CompanyActivity, 10000));
        CompanyActivity company = (CompanyActivity) host.top();
        assertTrue("ad banners", host.runUntil(() -> {
            Fragment ad = company.getSupportFragmentManager().findFragmentByTag(AdFragment.class.getCanonicalName());
            return ad != null && ad.getView() != null && ad.getView().getVisibility() == View.VISIBLE
                    && ((Banner<?, ?>) ad.getView().findViewById(R.id.banner)).getRealCount() == 2;
        }, 10000));
        assertEquals(R.id.flAd, company.getSupportFragmentManager().findFragmentByTag(AdFragment.class.getCanonicalName()).getId());
    }
}
