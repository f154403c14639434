/*
 * Downloads a full APK from a URL and, once its MD5 matches the one in the current upgrade
 * response, opens the system installer for it. onStartCommand accepts the first URL, and
 * startDownload derives the target path and hands a DownloadTask to the thread pool. The worker
 * reports its stages to a main-thread handler through message codes: -1 failure, 0 show
 * notification, 1 periodic progress, 3 install, 2 finish and stop. The worker and the handler
 * share totalLength, downloadedBytes, downloading and apkFile.
 */
package com.mitera.apm.upgrade.rollout;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.mitera.apm.Apm;

import codes.IncrementalParam;
import codes.UpgradeNotification;
import codes.UpgradeSupplier;

import report.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import util.AppUtils;
import util.FileHelper;
import log.Logger;
import util.StringUtils2;
import util.ThreadPool;

public class InstallApkService extends Service {
    private static final String logTag = Logger.createTag("InstallApkService");

    private UpgradeNotification progressNotifier;

    private String downloadUrl;

    private long totalLength;

    private long downloadedBytes;

    private File apkFile;

    /**
     * started makes this instance ignore every start after the first; downloading keeps the
     * progress loop rescheduling itself.
     */
    private boolean downloading = false;
    private boolean started = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns false when the upgrade response carries no incremental parameters, so in that case
     * the file is never installed.
     */
    private boolean isApkValid(File apkFile) {
        String apkMd5 = AppUtils.getFileMd5(apkFile.getAbsolutePath());
        // The package is checked against the MD5 that the upgrade response announces for it.
        IncrementalParam param = UpgradeSupplier.getInstance().getUpgradeResponse().incrementalParam;
        return param != null && StringUtils2.isEqual(apkMd5, param.newApkMd5);
    }

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, InstallApkService.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * From Android N on, a file Uri handed to another app throws, so a FileProvider content Uri
     * with a read grant is used instead; earlier versions take the file Uri directly. The service
     * stops itself whether installation starts, the MD5 check fails or an exception is reported.
     */
    private void installApk(File apkFile) {
        try {
            if (isApkValid(apkFile)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = Apm.getInstance().getConfig().getAuthority();
                    Uri apkUri = FileProvider.getUriForFile(InstallApkService.this, authority, apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                startActivity(intent);
            }
        } catch (Throwable e) {
            Logger.error(logTag, "installation failed: " + e.getMessage());
            ErrorReporter.reportUpgrade("type_install", String.valueOf(e));
        } finally {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first non-null intent is used; a later start with a different URL does not
        // restart the download.
        if (!started && intent != null) {
            started = true;
            downloadUrl = intent.getStringExtra("url");
            startDownload();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * An empty URL, or one a file name can't be taken from, is reported instead of being
     * downloaded.
     */
    public void startDownload() {
        if (!TextUtils.isEmpty(downloadUrl)) {
            int startIndex = downloadUrl.lastIndexOf("/");
            int endIndex = downloadUrl.lastIndexOf(".apk");

            // Requires a "/" before the last ".apk". For a URL ending in "/files/app-v2.apk" the
            // substring is "/app-v2", so the leading slash joins the update dir and the name, and
            // filePath ends in "update/app-v2.apk".
            if (startIndex >= 0 && endIndex > startIndex) {
                progressNotifier = new UpgradeNotification(InstallApkService.this);
                File downloadDir = new File(FileHelper.getStorageDir(getApplicationContext()), "update");
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }
                String fileName = downloadUrl.substring(startIndex, endIndex) + ".apk";
                String filePath = downloadDir.getAbsolutePath() + fileName;
                ThreadPool.execute(new DownloadTask(filePath));
            } else {
                ErrorReporter.reportUpgrade("type_download", "Apk downloadUrl: " + downloadUrl);
            }
        } else {
            ErrorReporter.reportUpgrade("type_download", "Empty Apk downloadUrl");
        }
    }

    /**
     * Built without an explicit looper, so it uses the looper of the thread that creates the
     * service, the main thread. Messages from the worker are handled there in the order they were
     * sent.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Logger.error(logTag, "安装包下载失败.");
                    break;
                case 0:
                    progressNotifier.show();
                    break;
                case 1:
                    //下载过程中每隔3s刷新一次进度
                    if (downloading && totalLength > 0) {
                        // Integer percent from long arithmetic, e.g. 5 MB of 20 MB gives 25. The
                        // rescheduling stops once downloading turns false or the length is
                        // unknown.
                        progressNotifier.updateProgress((int) (downloadedBytes * 100 / totalLength));
                        handler.sendEmptyMessageDelayed(1, 3000);
                    }
                    break;
                case 2:
                    progressNotifier.cancel();
                    stopSelf();
                    break;
                case 3:
                    // apkFile is only set after the connection opens, so a failure before that
                    // point skips installation.
                    if (apkFile != null) {
                        installApk(apkFile);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    private class DownloadTask implements Runnable {

        private final String filePath;

        public DownloadTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            downloading = true;

            InputStream input = null;
            OutputStream output = null;

            try {
                handler.sendEmptyMessage(0);
                URL url = new URL(downloadUrl);
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(30000);
                // getContentLength returns -1 when the server sends no length, which disables the
                // progress updates.
                totalLength = connection.getContentLength();

                handler.sendEmptyMessage(1);
                apkFile = new File(filePath);
                // A leftover file of the same length that passes the MD5 check is installed
                // without downloading again; any other leftover is deleted and fetched anew. The
                // early return still runs the finally block, so message 2 follows message 3.
                if (apkFile.exists()) {
                    if (apkFile.length() == totalLength && isApkValid(apkFile)) {
                        handler.sendEmptyMessage(3);
                        return;
                    } else {
                        apkFile.delete();
                    }
                }

                input = connection.getInputStream();
                output = new FileOutputStream(filePath);

                int len = 0;
                byte[] buff = new byte[1024 * 10];
                while ((len = input.read(buff)) != -1) {
                    output.write(buff, 0, len);
                    downloadedBytes += len;
                }

                // Queued before the finally block's message 2, so installApk runs before the
                // notification is cancelled and the service is stopped.
                handler.sendEmptyMessage(3);

                ErrorReporter.reportUpgrade("type_download", "下载完成：" + url + "\nfilePath: " + filePath);
            } catch (Throwable e) {
                Logger.error(logTag, "下载出现异常", e);
                handler.sendEmptyMessage(-1);
                ErrorReporter.reportUpgrade("type_download", "安装包下载异常：" + e);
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
                // Cleared before message 2 so that any pending progress message stops rescheduling
                // itself.
                downloading = false;

                handler.sendEmptyMessage(2);
            }
        }
    }
}
