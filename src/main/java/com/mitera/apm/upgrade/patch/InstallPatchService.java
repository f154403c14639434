/*
 * Downloads a patch file on the IntentService worker thread and passes it to Tinker's installer.
 * startPatchInstall carries a PatchInfo as a Serializable extra; downloadAndInstall checks
 * permission and fields, names the file from the app version name and tinkerId, and reuses an
 * existing file whose length equals the reported content length. Failures are logged and sent to
 * CrashReporter, not thrown. Static helpers keep a "newId:previousId" string in KeyValueStore.
 */
package com.mitera.apm.upgrade.patch;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.mitera.apm.AppInstance;
import com.mitera.apm.common.ValueHolder;
import com.mitera.apm.common.store.KeyValueStore;
import com.melrotor.renlebex.app.util.log.AppLogger;
import com.mitera.apm.common.util.StorageUtils;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.mitera.apm.common.util.VersionUtils;
import com.mitera.apm.upgrade.report.CrashReporter;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class InstallPatchService extends IntentService {

    private static final String TAG = AppLogger.createTag("InstallPatchService");

    private static final String KEY_PATCH_INFO = "key_patch_info";

    public InstallPatchService() {
        super(TAG);
    }

    /**
     * 开始补丁安装服务
     *
     * @param context   上下文对象
     * @param patchInfo 补丁包信息
     */
    public static void startPatchInstall(Context context,
                                         PatchInfo patchInfo) {
        Intent intent = new Intent(context, InstallPatchService.class);
        intent.putExtra(KEY_PATCH_INFO, patchInfo);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService handles intents one at a time off the main thread; a null intent or an
        // extra that is not a PatchInfo is ignored.
        if (intent == null) return;
        Serializable patchInfoObj = intent.getSerializableExtra(KEY_PATCH_INFO);
        if (patchInfoObj instanceof PatchInfo) {
            downloadAndInstall((PatchInfo) patchInfoObj);
        }
    }

    // 这里是在子线程运行
    public void downloadAndInstall(PatchInfo info) {
        // Without storage permission it returns with no log and no report.
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (info.url == null || StringUtils.isEmpty(info.tinkerId)) {
            AppLogger.warn(TAG, "参数错误：" + info);
            CrashReporter.report("参数错误：" + info);
            return;
        }
        File patchDir = new File(StorageUtils.getStorageDir(getApplicationContext()), "patch");
        if (!patchDir.exists()) {
            patchDir.mkdirs();
        }

        // Keying the name by version name stops a file downloaded under one app version from
        // matching under another; version 2.1 with tinkerId 7 gives 2.1_7.
        String filename = VersionUtils.getVersionName() + "_" + info.tinkerId;
        String patchFilePath = patchDir.getAbsolutePath() + "/" + filename;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            AppLogger.info(TAG, "开始下载补丁");
            URLConnection urlConnection = new URL(info.url).openConnection();
            urlConnection.setConnectTimeout(30 * 1000);
            // getContentLength connects and returns -1 when the length is unknown; then any
            // existing file fails the length match and is deleted, and the progress figure below
            // goes negative.
            long contentLength = urlConnection.getContentLength();
            File patchFile = new File(patchFilePath);
            if (patchFile.exists()) {
                // A match is taken as a complete earlier download, so the connection is closed
                // without reading the body.
                if (patchFile.length() == contentLength) {
                    // 补丁已经下载
                    if (urlConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    }
                    installPatchFile(patchFile);
                    return;
                } else {
                    // 移除无效的补丁
                    boolean delFile = patchFile.delete();
                    AppLogger.info(TAG, "移除无效的补丁文件：" + delFile);
                }
            }
            inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[8 * 1024];
            int len;
            long total = 0;
            outputStream = new FileOutputStream(patchFilePath);
            // Data is copied in 8 KB chunks with progress logged after each; 4096 of 16384 bytes
            // gives 25.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                total += len;
                AppLogger.info(TAG,
                        "补丁下载进度: " + ((int) (total * 100f / contentLength)));
            }
            AppLogger.info(TAG, "开始安装……");
            // 安装补丁
            installPatchFile(patchFile);
        } catch (Exception e) {
            // A download that fails midway leaves a partial file, which the next attempt deletes
            // when its length differs from the reported one.
            AppLogger.info(TAG, "下载出现异常：" + e.getMessage());
            CrashReporter.report(String.valueOf(e));
        } finally {
            try {
                //关闭IO流
                if (outputStream != null) {
                    // A close failure is only logged, and if closing the output stream throws, the
                    // input stream is not closed.
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignore) {
                AppLogger.warn(TAG, "关闭InputStream/OutputStream出现异常");
            }
        }
    }

    /**
     * Installer exceptions are reported and not rethrown, so callers cannot tell whether
     * installation started.
     */
    private void installPatchFile(File patchFile) {
        try {
            // 执行安装操作
            TinkerInstaller.onReceiveUpgradePatch(getApplicationContext(), patchFile.getAbsolutePath());
        } catch (Exception e) {
            CrashReporter.report(String.valueOf(e));
        }
    }

    /**
     * 保存已安装的TinkerId
     *
     * @param newInstallId 新安装补丁的TinkerId
     */
    public static void saveTinkerId(long newInstallId) {
        try {
            ValueHolder<String> tinkerIdVh = AppInstance.getInstance().getConfig().getTinkerId();
            // An absent or empty current id is stored as -1; saving 42 with none configured gives
            // "42:-1". Any exception is swallowed.
            String currentId = tinkerIdVh == null ? null : tinkerIdVh.get();
            if (StringUtils.isEmpty(currentId)) {
                currentId = "-1";
            }
            KeyValueStore.getInstance()
                    .putString("key_pre_s_new_tinker_id",
                            newInstallId + ":" + currentId);
        } catch (Exception ignore) {
        }
    }

    /**
     * 返回保存的TinkerId
     * 格式：<补丁tinkerId>:<老补丁tinkerId>
     */
    public static String getSavedTinkerId() {
        return KeyValueStore.getInstance()
                .getString("key_pre_s_new_tinker_id");
    }

    /**
     * 清除保存的TinkerId
     */
    public static void clearSavedTinkerId() {
        KeyValueStore.getInstance().remove("key_pre_s_new_tinker_id");
    }
}
