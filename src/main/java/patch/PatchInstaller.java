/*
 * Downloads the patch file described by a PatchResponse on a pooled thread, checks its MD5 and
 * publishes it for installation through the SDK config's publish channel. startPatchInstall wraps
 * the response in a Runnable whose run calls downloadPatch. That method rejects incomplete
 * responses, skips blacklisted ids and reuses a cached file whose checksum matches; otherwise it
 * streams the URL to disk and hands the file to verifyAndInstall. Static helpers keep a
 * "strategyId:installedId" string in ApmPreferences, which PatchUpdater later compares with the
 * currently installed id.
 */
package patch;

import android.content.Context;

import com.mitera.apm.Apm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import analytics.storage.ApmPreferences;
import app.functional.ValueSupplier;
import report.ErrorReporter;
import payload.PatchEventBuilder;
import util.AppUtils;
import util.FileHelper;
import log.Logger;
import util.StringUtils2;
import util.ThreadPool;

/**
 * 补丁安装服务
 */
public class PatchInstaller implements Runnable {

    private static final String TAG = Logger.makeTag("InstallPatchService");
    private final Context context;
    private final PatchResponse response;

    private PatchInstaller(Context context, PatchResponse response) {
        // Keeps the application context, so the pooled task does not hold on to a short-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.response = response;
    }

    public static String getPreSNewTinkerId() {
        return ApmPreferences.getInstance().getString("key_pre_s_new_tinker_id");
    }

    public static void clearPreSNewTinkerId() {
        ApmPreferences.getInstance().remove("key_pre_s_new_tinker_id");
    }

    /**
     * Stores strategy 42 with installed id "abc" as "42:abc", or as "42:-1" when no supplier
     * exists or it returns an empty id. Any exception is swallowed, which leaves the previous
     * value in place.
     */
    public static void savePreSNewTinkerId(long strategyId) {
        try {
            String installedId = null;
            ValueSupplier<String> locateInstalledIdSupplier = Apm.getInstance().getConfig().getSecondaryStringSupplier();
            if (locateInstalledIdSupplier != null) {
                installedId = locateInstalledIdSupplier.get();
            }
            if (StringUtils2.isEmpty(installedId)) {
                installedId = "-1";
            }
            String value = strategyId + ":" + installedId;
            ApmPreferences.getInstance().putString("key_pre_s_new_tinker_id", value);
        } catch (Exception ignored) {
        }
    }

    public static void startPatchInstall(Context context, PatchResponse response) {
        ThreadPool.execute(new PatchInstaller(context, response));
    }

    /**
     * Only an exact checksum match publishes the file. An empty checksum or a mismatch does
     * nothing more and leaves the downloaded file on disk.
     */
    private void verifyAndInstall(File file, PatchResponse response) {
        boolean verifyFileSuccess = false;
        String md5 = response.checksum;

        if (!StringUtils2.isEmpty(md5)) {
            verifyFileSuccess = FileHelper.verifyFile(file, md5);
        }

        if (verifyFileSuccess) {
            Apm.getInstance().getConfig().publish("key_on_install_patch", file);
        }
    }

    public void downloadPatch(PatchResponse response) {
        String newTinkerId = response.tinkerId;
        // A response without a URL or tinker id is logged and reported as a whole string, then
        // dropped.
        if (response.url == null || StringUtils2.isEmpty(newTinkerId)) {
            Logger.error(TAG, "" + response);
            ErrorReporter.report("" + response);
            return;
        }

        //Tinker ID黑名单机制
        boolean isTinkerIdInBlacklist = Apm.getInstance().getConfig().test("key_tinker_id_in_blacklist", newTinkerId);
        if (isTinkerIdInBlacklist) {
            return;
        }

        File dataDir = FileHelper.getDataDir(context);
        File dir = new File(dataDir, "patch");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }

        // The name ties the patch to the app version: version 2.3.0 and id t1 give patch/2.3.0_t1.
        // A cached file is therefore reused only for the same version and id.
        String fileName = AppUtils.getVersionName() + "_" + newTinkerId;

        String saveFileName = dir.getAbsolutePath() + "/" + fileName;

        File localFile = new File(saveFileName);

        try {
            // A cached file whose MD5 matches is announced instead of downloaded again. A
            // mismatching one is deleted so that the download below writes a fresh file. Errors
            // here are reported, but the download still goes ahead.
            if (localFile.exists()) {
                String localMd5 = AppUtils.getFileMd5(saveFileName);
                if (localMd5.equals(response.checksum)) {
                    Apm.getInstance().getConfig().publish("key_on_same_path_return",
                            PatchEventBuilder.obtain().setLocalFilePath(saveFileName).setChecksum(response.checksum));
                    return;
                } else {
                    boolean delResult = localFile.delete();


                    Logger.debug(TAG, "移除无效的补丁文件：" + delResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e.getMessage());
        }

        InputStream inputStream = null;
        OutputStream os = null;
        try {
            Logger.debug(TAG, "开始下载补丁");
            URL url = new URL(response.url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.setConnectTimeout(30 * 1000);
            long fileSize = urlConnection.getContentLength();
            inputStream = urlConnection.getInputStream();
            byte[] buf = new byte[1024 * 8];
            os = new FileOutputStream(saveFileName);
            long sum = 0;
            int count;
            while ((count = inputStream.read(buf)) != -1) {
                os.write(buf, 0, count);
                sum += count;
                // Progress is a percentage of the reported content length: 4096 of 16384 bytes
                // gives 25. It is only logged.
                int progress = (int) (sum * 100f / fileSize);
                Logger.debug(TAG, "补丁下载进度: " + progress);

            }
            Logger.debug(TAG, "开始安装……");

            verifyAndInstall(localFile, response);
        } catch (Exception e) {
            Logger.debug(TAG, "下载出现异常：" + e.getMessage());
            ErrorReporter.report(String.valueOf(e));
        } finally {
            // Both streams are closed even after a failed download. A close failure is logged and
            // not rethrown.
            try {
                if (os != null) {
                    os.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger.error(TAG, "关闭InputStream/OutputStream出现异常");
            }
        }
    }

    @Override
    public void run() {
        downloadPatch(response);
    }
}
