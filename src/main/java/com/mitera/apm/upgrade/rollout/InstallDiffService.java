/*
 * Upgrades through a binary diff. The PatchInfo in each intent is checked, then a diff patch is
 * downloaded or reused in a fixed "diff" folder, BsPatcher combines it with a copy of the
 * installed APK, and the result goes to the system installer. onHandleIntent runs on the
 * IntentService worker thread and handles validation, reuse of earlier results and the download;
 * applyPatch does the merge and the final check. Because the files have fixed names, a target APK
 * or patch left by an earlier run is picked up again.
 */
package com.mitera.apm.upgrade.rollout;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.mitera.apm.Apm;

import codes.PatchInfo;
import codes.UpgradeNotification;

import report.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Locale;

import app.patch.BsPatcher;
import app.patch.HashUtils;

import app.util2.DiskUtils;

import com.blankj.utilcode.util.Utils;

import util.AppUtils;
import util.FileHelper;
import log.Logger;
import util.StringUtils2;

/**
 * 下载diff增量包，增量包和原包合成新包并安装；操作在子线程
 */
public class InstallDiffService extends IntentService {

    private static final String logTag = Logger.createTag(InstallDiffService.class.getSimpleName());

    /**
     * Filled by copy in onHandleIntent; applyPatch reads the expected hashes from here rather than
     * from the intent.
     */
    private final PatchInfo diffParams = PatchInfo.obj();

    /**
     * Path from HashUtils.getApkPath for the app. applyPatch copies the base APK from it, and
     * onHandleIntent uses its length for the disk-space check.
     */
    private final File cacheDir = new File(HashUtils.getApkPath(Utils.getApp()));

    private final File diffPatchFile;

    private final File targetApkFile;

    /**
     * Creates the "diff" folder under the app's storage directory on demand and returns a file
     * inside it.
     */
    private File getDiffFile(String fileName){
        File dir = new File(FileHelper.getStorageDir(Utils.getApp()),"diff");
        if(!dir.exists()){
            dir.mkdirs();
        }

        return new File(dir,fileName);
    }

    /**
     * Field initializers run before this body. Because the names are fixed, every run writes the
     * same patch and target paths.
     */
    public InstallDiffService() {
        super("InstallDiffService");

        diffPatchFile = getDiffFile("diff.patch");
        targetApkFile = getDiffFile("target_channel_0.apk");
    }

    public static Intent createIntent(Context context, PatchInfo diffParams) {
        Intent intent = new Intent(context, InstallDiffService.class);
        intent.putExtra("diff", diffParams);
        return intent;
    }

    /**
     * Callers check the file with AppUtils.isApkValid before calling this. Failures are logged and
     * reported, not rethrown.
     */
    private void installApk(File targetApkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String type = "application/vnd.android.package-archive";
                String authority = Apm.getInstance().getConfig().getAuthority();
                Uri apkUri = FileProvider.getUriForFile(this, authority, targetApkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, type);
            } else {
                String type = "application/vnd.android.package-archive";
                intent.setDataAndType(Uri.fromFile(targetApkFile), type);
            }
            startActivity(intent);
        } catch (Throwable e) {
            Logger.error(logTag, "installation failed: " + e.getMessage());
            ErrorReporter.report("type_diff_install", String.valueOf(e));
        }
    }

    private void applyPatch() {
        String baseMd5 = diffParams.getBaseMd5();
        String diffPatchMd5 = diffParams.getDiffMd5();
        String targetMd5 = diffParams.getTargetMd5();
        String appMd5 = AppUtils.getAppMd5();
        // A kept base copy is reused only when its MD5 equals the installed app's; a stale copy is
        // deleted and copied again from cacheDir.
        File baseApkFile = getDiffFile("base_channel_0.apk");
        boolean baseFileValid = false;
        if (baseApkFile.exists()) {
            baseFileValid = StringUtils2.isEqual(appMd5, AppUtils.getFileMd5(baseApkFile.getAbsolutePath()));
            if (!baseFileValid) {
                baseApkFile.delete();
            }
        }
        BsPatcher patch = BsPatcher.newInstance().setListener(new BsPatcher.PatchListener() {
            @Override
            public String computeHash(String filePath) {
                return HashUtils.computeMd5(filePath);
            }

            @Override
            public void onEvent(int type, String info) {
                Logger.error("diff", String.format("onEvent type = %s，reason = %s", type, info));
            }

            @Override
            public void onTiming(long startTime, long endTime) {
                long time = endTime - startTime;
                String message = String.format("合成耗时(毫秒) = %s", time);
                Logger.error("diff", message);
                ErrorReporter.report("type_diff_merge_cost", message);
            }
        });
        if (!baseFileValid) {
            patch.copyBaseApk(true, cacheDir, baseApkFile);
        }

        // Each input and the output are passed with their expected MD5 from the stored PatchInfo.
        // A result of 0 means success; any other code is reported together with the elapsed time.
        int result = patch.runPatch(false, baseApkFile.getAbsolutePath(), baseMd5,
                diffPatchFile.getAbsolutePath(), diffPatchMd5, targetApkFile.getAbsolutePath(), targetMd5);
        Logger.error("diff", "patch end，result =" + result);
        if (result == 0) {
            boolean[] apkValid = new boolean[2];
            // A merged APK that fails the check is deleted so a later run won't try to install it;
            // the report includes the two flags that isApkValid fills.
            if (AppUtils.isApkValid(targetApkFile, apkValid)) {
                installApk(targetApkFile);
            } else {
                targetApkFile.delete();
                ErrorReporter.report("type_diff_merge", "合成后的 apk 校验失败：" + Arrays.toString(apkValid)
                        + "，合成耗时（ms）：" + patch.getElapsedTime());
            }
        } else {
            ErrorReporter.report("type_diff_merge", "patch end，result = " + result + "，合成耗时（ms）：" + patch.getElapsedTime());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService runs this on its worker thread, one intent at a time, and stops itself
        // when the queue is empty.
        if (intent == null) {
            ErrorReporter.report("type_local", "InstallDiffService.onHandleIntent(intent == null)");
            return;
        }

        PatchInfo diffParams = (PatchInfo) intent.getSerializableExtra("diff");
        if (diffParams == null) {
            ErrorReporter.report("type_local", "DiffParams参数传递异常：DiffParams == null");
            return;
        }

        if (!cacheDir.exists()) {
            ErrorReporter.report("type_local", "baseApkFile获取异常");
            return;
        }

        // Requires free external space of at least five times the base file's size; e.g. a 40 MB
        // base needs 200 MB available, otherwise nothing is downloaded.
        long baseApkSize = cacheDir.length();
        long diskSize = DiskUtils.INSTANCE.getAvailableExternalBytes();
        if (baseApkSize * 5 > diskSize) {
            ErrorReporter.report("type_local", "可用外部存储空间不够：" + diskSize);
            return;
        }

        String baseMd5 = diffParams.getBaseMd5();
        String diffUrl = diffParams.getDiffUrl();
        String diffMd5 = diffParams.getDiffMd5();
        String targetMd5 = diffParams.getTargetMd5();

        if (TextUtils.isEmpty(baseMd5)
                || TextUtils.isEmpty(diffUrl)
                || TextUtils.isEmpty(diffMd5)
                || TextUtils.isEmpty(targetMd5)) {
            ErrorReporter.report("type_local", String.format(Locale.getDefault(),
                    "参数异常：baseMd5 = %s，diffUrl = %s, diffMd5 = %s, targetMd5 = %s ",
                    baseMd5, diffUrl, diffMd5, targetMd5));
            return;
        }

        // Must come before applyPatch, which reads the hashes from this field.
        this.diffParams.copy(diffParams);

        boolean[] apkValid = new boolean[2];
        // A target merged on an earlier run is installed directly. Otherwise it is deleted and the
        // result reported, and the patch is then reused or fetched.
        if (AppUtils.isApkValid(targetApkFile, apkValid)) {
            installApk(targetApkFile);
            return;
        } else {
            targetApkFile.delete();
            ErrorReporter.report("type_local", "已有的 apk 无法安装：" + Arrays.toString(apkValid));
        }

        // A previously downloaded patch whose hash matches the expected value skips the download
        // and goes straight to merging.
        if (diffPatchFile.exists()) {
            String diffFileHash = AppUtils.getFileHash(diffPatchFile.getAbsolutePath());
            if (diffFileHash.equals(diffMd5)) {
                applyPatch();
                return;
            } else {
                diffPatchFile.delete();
            }
        }

        InputStream input = null;
        OutputStream output = null;

        UpgradeNotification upgradeNotification = new UpgradeNotification(this);
        try {
            upgradeNotification.show();
            URL url = new URL(diffUrl);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(30000);
            long totalLength = connection.getContentLength();

            input = connection.getInputStream();
            byte[] buff = new byte[1024 * 8];
            output = new FileOutputStream(diffPatchFile);

            //每多下载超过3MB刷新一次进度
            final long trafficSpace = 1024 * 1024 * 3;

            long downloadedBytes = 0;
            long lastProgressUpdateBytes = 0;
            int len = 0;
            while ((len = input.read(buff)) != -1) {
                output.write(buff, 0, len);
                downloadedBytes += len;
                // Progress is shown only when the length is known and more than 3 MB has arrived
                // since the last update; e.g. 6.5 MB of 10 MB gives 65.
                if (totalLength > 0) {
                    if (downloadedBytes - lastProgressUpdateBytes > trafficSpace) {
                        upgradeNotification.updateProgress((int) (downloadedBytes * 100.0f / totalLength));
                        lastProgressUpdateBytes = downloadedBytes;
                    }
                }
            }

            String diffFileHash = AppUtils.getFileHash(diffPatchFile.getAbsolutePath());
            // Merging starts only when the downloaded file's hash matches the expected diff hash.
            if (diffFileHash.equals(diffMd5)) {
                applyPatch();
            } else {
                ErrorReporter.report("type_diff_download", "下载的 diff 包 md5 不一致。期望md5："
                        + diffMd5 + "，实际：" + diffFileHash);
            }

            ErrorReporter.report("type_diff_download_success",
                    "下载完成：" + url + "\nfilePath: " + diffPatchFile.getAbsolutePath());
        } catch (Throwable e) {
            Logger.error(logTag, "下载出现异常", e);
            Logger.error(logTag, "安装包下载失败.");
            ErrorReporter.report("type_diff_download", "diff包下载异常：" + e);
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                Logger.error(logTag, "关闭InputStream/OutputStream出现异常");
            }
            // Because applyPatch runs inside the try block, the notification is cancelled only
            // after any merge and install launch.
            upgradeNotification.cancel();
        }
    }
}
