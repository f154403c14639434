package com.melrotor.renlebex.app.module;

import static org.junit.Assert.assertTrue;

import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.activity.personal.set_account.TermsActivity;
import com.sankuai.waimai.router.Router;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;

import com.melrotor.renlebex.app.module.activity.news.SubscribeMessageActivity;
import com.melrotor.renlebex.app.module.update.DownloadApkService;
import com.melrotor.renlebex.app.module.update.UpdateManager;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs that only the older screens carry, reached from the app's start through its own router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class OldScreensJobsTest {
    private static ApiServer server;

    /**
     * One stand-in for the class (the app keeps its API host for the JVM), from a copy of the seed
     * whose forceUpdate answer announces an update; the shipped seed announces none.
     */
    private static ApiServer server() throws IOException {
        if (server == null) {
            File dir = Files.createTempDirectory("seed").toFile();
            File parts = new File(dir, "seed.d");
            parts.mkdirs();
            Files.copy(new File("stubs/server/seed.json").toPath(), new File(dir, "seed.json").toPath());
            for (File part : new File("stubs/server/seed.d").listFiles()) {
                String text = new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8);
                Files.write(new File(parts, part.getName()).toPath(),
                        text.replace("\"updateType\": 0", "\"updateType\": 2").getBytes(StandardCharsets.UTF_8));
            }
            server = ApiServer.start(0, new File(dir, "seed.json"));
        }
        return server;
    }

    @Test
    public void termsRouteOpensTheTermsScreen() {
        AppHost host = new AppHost().startFromLauncher();
        // The privacy dialog shows unless another test of this class already agreed.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("同意") || host.top() instanceof MainActivity, 20000));
        if (host.visibleTexts().contains("同意")) {
            host.click("同意");
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));

        Router.startUri(host.top(), "/kz/route_terms");
        assertTrue("terms screen with its title", host.runUntil(() -> host.top() instanceof TermsActivity
                && host.visibleTexts().contains(host.top().getString(com.melrotor.renlebex.app.R.string.setting_terms)), 10000));
        host.close();
    }

    /** Job 51 (old screen): the subscription message route lists the followed companies' news. */
    @Test
    public void subscribeMessageRouteListsTheMessages() throws IOException {
        ApiServer server = server();
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));

        Router.startUri(host.top(), "/kz/route_subscribe_message_list");
        assertTrue("messages from the server", host.runUntil(() -> host.top() instanceof SubscribeMessageActivity
                && host.visibleTexts().contains("你关注的公司有了新的面试经验")
                && host.visibleTexts().contains("你关注的公司有了新的工资分享"), 15000));
        host.close();
    }

    /** The update check asks the server (forceUpdate) and offers the update that it announces. */
    @Test
    public void updateCheckOffersTheUpdateTheServerAnnounces() throws IOException {
        ApiServer server = server();
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        AppHost host = new AppHost().startFromLauncher();
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 60000));

        UpdateManager.getInstance().check(host.top());
        assertTrue("update offered", host.runUntil(() -> host.visibleTexts().contains("更新提示")
                && host.visibleTexts().contains("检测到新版本,是否马上更新?") && host.visibleTexts().contains("更新"), 15000));
        host.click("更新");
        // The app's own services started since its launch come first; the download is among them.
        boolean downloading = false;
        for (android.content.Intent started; (started = org.robolectric.Shadows.shadowOf(host.application()).getNextStartedService()) != null; ) {
            downloading |= started.getComponent() != null && DownloadApkService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue("download started", downloading);
        host.close();
    }
}
