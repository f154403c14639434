package com.melrotor.renlebex.app.kotlin.common.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrotor.renlebex.app.host.AppHost;
import com.melrotor.renlebex.app.host.RelaunchShadow;
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.utils.PrivacyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import analytics.storage.DaoSessionManager;
import apistub.ApiServer;
import app.host.HostManager;
import app.prefs.PreferenceStore;
import codes.UpgradeResponse;
import codes.UpgradeSupplier;
import com.melrotor.renlebex.app.R;
import com.mitera.apm.event.ApmAnalyzer;
import com.mitera.apm.event.ApmAnalyzerBeanDao;
import com.mitera.apm.upgrade.rollout.InstallApkService;
import com.mitera.apm.upgrade.rollout.UpgradeDialog;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.AppUtils;

/**
 * The APM SDK's upgrade check: from the program's start ApmManager.sync asks the API
 * server stand-in's gray-release check, and the SDK keeps an update only when the server says so;
 * then its UpgradeDialog is offered on the current activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelaunchShadow.class)
public class ApmUpgradeJobsTest {
    private static final String CHECK = "zpApm/gray/release/check";
    private static final String PATCH_CHECK = "zpApm/patch/release/check";
    private static final String LOG = "zpApm/actionLog/common.json";
    private static ApiServer server;
    private AppHost host;

    @Before
    public void startApp() throws IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/server/seed.json"));
        }
        answer(false, 0, null, null);
        JsonObject noPatch = new JsonObject();
        noPatch.addProperty("update", false);
        noPatch.addProperty("action", 0);
        server.getStore().putObject("apmPatchCheck", noPatch);
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE");
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.getUrl());
        HostManager.INSTANCE.initDefaultHost();
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true);
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage();
        host = new AppHost().startFromLauncher();
        host.runUntil(() -> host.top() instanceof MainActivity || host.top() instanceof TriggerLoginDialogActivity, 60000);
        if (host.top() instanceof TriggerLoginDialogActivity) {
            host.top().finish();
        }
        assertTrue("home", host.runUntil(() -> host.top() instanceof MainActivity, 10000));
    }

    @After
    public void close() {
        host.close();
    }

    private static void answer(boolean update, long strategyId, String title, String version) {
        JsonObject a = new JsonObject();
        a.addProperty("update", update);
        a.addProperty("strategyId", strategyId);
        a.addProperty("title", title);
        a.addProperty("version", version);
        a.addProperty("url", update ? server.getUrl() + "/files/renlebex_" + version + ".apk" : null);
        server.getStore().putObject("apmGrayCheck", a);
    }

    /** Syncs once more and waits until the stand-in was asked and its answer had time to arrive. */
    private void syncAndWait() {
        int before = server.getStore().callsOf(CHECK);
        ApmManager.INSTANCE.sync();
        assertTrue("check asked", host.runUntil(() -> server.getStore().callsOf(CHECK) > before, 10000));
        host.runUntil(() -> false, 1500);
    }

    private boolean holds(String title) {
        return host.runUntil(() -> {
            UpgradeResponse r = UpgradeSupplier.getInstance().getUpgradeResponse();
            return r.update && title.equals(r.title);
        }, 10000);
    }

    private UpgradeDialog shownDialog() {
        for (Fragment f : ((MainActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof UpgradeDialog) {
                return (UpgradeDialog) f;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The start asks the check; update:false keeps nothing, update:true is kept with its title and version. */
    @Test
    public void updateIsKeptOnlyWhenTheServerSaysSo() {
        assertTrue("asked from the start", host.runUntil(() -> server.getStore().callsOf(CHECK) > 0, 10000));
        UpgradeResponse held = UpgradeSupplier.getInstance().getUpgradeResponse();
        syncAndWait();
        assertSame(held, UpgradeSupplier.getInstance().getUpgradeResponse());
        assertNull("no offer without an update", shownDialog());

        answer(true, 15001, "职场点评 新版本", "9.9.0");
        ApmManager.INSTANCE.sync();
        assertTrue(holds("职场点评 新版本"));
        assertEquals("9.9.0", UpgradeSupplier.getInstance().getUpgradeResponse().version);

        assertTrue("offered", host.runUntil(() -> shownDialog() != null && shownDialog().getView() != null, 10000));
        View dialog = shownDialog().getView();
        assertEquals("职场点评 新版本", text(dialog, R.id.apm_upgrade_title));
        assertEquals("9.9.0", text(dialog, R.id.apm_upgrade_version));

        while (shadowOf(host.top().getApplication()).getNextStartedService() != null) {
            // services the start asked for
        }
        dialog.findViewById(R.id.apm_upgrade_confirm).performClick();
        Intent started = shadowOf(host.top().getApplication()).getNextStartedService();
        assertNotNull("download started", started);
        assertEquals(InstallApkService.class.getName(), started.getComponent().getClassName());
        assertEquals(server.getUrl() + "/files/renlebex_9.9.0.apk", started.getStringExtra("url"));
    }

    /** An answer under the strategy already held does not replace it. */
    @Test
    public void sameStrategyIsNotTakenAgain() {
        answer(true, 15002, "第一次", "9.9.1");
        ApmManager.INSTANCE.sync();
        assertTrue(holds("第一次"));

        answer(true, 15002, "第二次", "9.9.2");
        syncAndWait();
        assertEquals("第一次", UpgradeSupplier.getInstance().getUpgradeResponse().title);
    }

    /** No patch while the stand-in offers none; a patch it offers is downloaded from it and handed to Tinker. */
    @Test
    public void offeredPatchIsDownloadedAndHandedToTinker() throws Exception {
        assertTrue("patch check from the start", host.runUntil(() -> server.getStore().callsOf(PATCH_CHECK) > 0, 10000));
        host.runUntil(() -> false, 1500);
        assertNull("no patch by default", TinkerInstaller.getLastPatchPath());

        byte[] patch = "apm15c patch".getBytes(StandardCharsets.UTF_8);
        JsonObject a = new JsonObject();
        a.addProperty("update", true);
        a.addProperty("action", 1);
        a.addProperty("strategyId", 16001);
        a.addProperty("tinkerId", "tinker_16001");
        a.addProperty("url", upload("patch.bin", patch));
        a.addProperty("checksum", md5(patch));
        server.getStore().putObject("apmPatchCheck", a);
        ApmManager.INSTANCE.sync();

        assertTrue("handed to Tinker", host.runUntil(() -> TinkerInstaller.getLastPatchPath() != null, 10000));
        File file = new File(TinkerInstaller.getLastPatchPath());
        assertEquals(AppUtils.getVersionName() + "_tinker_16001", file.getName());
        assertArrayEquals(patch, Files.readAllBytes(file.toPath()));
    }

    /** The stand-in takes no action log, so a full batch of 100 events stays stored for a later upload. */
    @Test
    public void eventsStayStoredWhileTheirUploadFails() {
        int before = server.getStore().callsOf(LOG);
        for (int i = 0; i < 100; i++) {
            ApmAnalyzer.getInstance().setAction("action_kept").withP2(String.valueOf(i)).commit();
        }
        assertTrue("uploads tried", host.runUntil(() -> server.getStore().callsOf(LOG) >= before + 100, 30000));
        host.runUntil(() -> false, 1500);
        assertEquals(100, DaoSessionManager.getInstance().getSession().getApmAnalyzerBeanDao().queryBuilder()
                .where(ApmAnalyzerBeanDao.Properties.Action.eq("action_kept")).count());
    }

    /** A package downloaded after the offer's confirm, with the MD5 the server announced, is handed to the installer. */
    @Test
    public void downloadedPackageWithTheAnnouncedMd5IsInstalled() throws Exception {
        byte[] apk = "apm47 package".getBytes(StandardCharsets.UTF_8);
        JsonObject a = new JsonObject();
        a.addProperty("update", true);
        a.addProperty("strategyId", 15003);
        a.addProperty("title", "新版本安装包");
        a.addProperty("url", upload("renlebex.apk", apk));
        JsonObject param = new JsonObject();
        param.addProperty("newApkMd5", md5(apk));
        a.add("incrementalParam", param);
        server.getStore().putObject("apmGrayCheck", a);
        ApmManager.INSTANCE.sync();
        assertTrue(holds("新版本安装包"));
        assertTrue("offered", host.runUntil(() -> shownDialog() != null && shownDialog().getView() != null, 10000));
        while (shadowOf(host.application()).getNextStartedService() != null) {
            // services the start asked for
        }
        shownDialog().getView().findViewById(R.id.apm_upgrade_confirm).performClick();
        Robolectric.buildService(InstallApkService.class, shadowOf(host.application()).getNextStartedService()).create().startCommand(0, 1);

        // the main looper is run by hand: the host would launch the installer, which has no component here
        Intent install = null;
        long end = System.currentTimeMillis() + 10000;
        while ((install == null || !Intent.ACTION_VIEW.equals(install.getAction())) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(host.application()).getNextStartedActivity();
        }
        assertNotNull("installer opened", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Puts a file on the stand-in (its upload) and answers the URL it serves the file under. */
    private static String upload(String name, byte[] data) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, name, RequestBody.create(MediaType.parse("application/octet-stream"), data)).build();
        Request request = new Request.Builder().url(server.getUrl() + "/upload/img").post(body).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("listData")
                    .get(0).getAsJsonObject().get("imgUrl").getAsString();
        }
    }

    private static String md5(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
