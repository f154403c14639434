/*
 * Downloads an APK from the URL in the start intent into the update folder of the app cache, on a
 * worker thread. It shows progress in a notification, and installs the file only when it is for
 * this package and signed with the same certificates as this app. The worker thread shares
 * totalBytes, downloadedBytes, downloading and apkFile with a Handler, and drives it with message
 * codes. Code 0 shows the notification, 1 polls progress every 500 ms, 3 verifies and installs, -1
 * shows a failure toast, and 2 removes the notification and stops the service. The path of each
 * download is kept in preferences so the next run deletes that file.
 */
package com.melrotor.renlebex.app.module.update;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.melrotor.renlebex.app.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;

import app.prefs.PreferenceStore;
import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

public class DownloadApkService extends Service {
    private final String TAG = DownloadApkService.class.getSimpleName();
    private Handler handler;
    private ProgressNotification notifier;
    private String downloadUrl;
    /**
     * Content length reported by the server, or -1 when unknown; in that case no percentage is
     * shown.
     */
    private long totalBytes;
    private long downloadedBytes;
    /**
     * Set by the worker thread and read by message 1; once it is false the 500 ms progress polling
     * stops.
     */
    private boolean downloading = false;
    private File apkFile;
    /**
     * Makes sure only one download starts per service instance, however many start commands
     * arrive.
     */
    private boolean started = false;

    public DownloadApkService() {
        // A Handler built with only a Callback uses the looper of the thread running this
        // constructor, so every case below runs there and not on the download thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case -1:
                        //下载失败
                        Toast.makeText(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "安装包下载失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        //开始下载
                        notifier.showProgress();
                        break;
                    case 1:
                        //下载中,更新通知栏里的进度
                        if (downloading) {
                            if (totalBytes > 0) {
                                // Multiplies before dividing so long arithmetic keeps the
                                // percentage: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                                // 10,000,000 = 25.
                                notifier.updateProgress((int) ((downloadedBytes * 100) / totalBytes));
                            }
                            // Re-posts itself, so progress refreshes every 500 ms for as long as
                            // downloading stays true.
                            handler.sendEmptyMessageDelayed(1, 500);
                        }
                        break;
                    case 2:
                        //下载结束
                        notifier.cancelProgress();
                        // The worker's finally block sends this after any 3, so it runs after the
                        // install attempt; success and failure both end the service here.
                        stopSelf();
                        break;
                    case 3:
                        installApk(apkFile);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Returns true only when the archive parses, declares this app's package name and carries the
     * same set of signing certificates as the installed app. A missing file, an unreadable
     * archive, an empty signature list on either side or a failed lookup all give false.
     */
    private boolean isSignedLikeThisApp(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Sets make the comparison ignore order and repeated entries.
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * When the signature check fails, deletes the file and shows a failure toast; otherwise it
     * opens the system installer on the file. The finally block stops the service on every path.
     */
    private void installApk(File file) {
        try {
            if (!isSignedLikeThisApp(file)) {
                if (file != null && file.exists()) {
                    file.delete();
                }
                Toast.makeText(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "安装失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starting an activity from a Service context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 版本大于 N，开始使用 fileProvider 进行安装
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.w(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
                // The installer needs a read grant to open the FileProvider content URI, and the
                // authority must match the provider declared for the app. Plain file URIs are used
                // only below API 24.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(App.Companion.getInstance().getApplicationContext(),
                        "com.melrotor.renlebex.app.fileProvider", file), "application/vnd.android.package-archive");
            } else {
                Log.w(TAG, "正常进行安装" );
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "安装失败", Toast.LENGTH_SHORT).show();
        } finally {
            stopSelf();
        }
    }


    /**
     * Needs a non-empty URL ending in .apk; otherwise it returns, with a toast for a wrong
     * extension. The name keeps its leading slash and is appended directly to the update
     * directory, so .../files/app-2.apk is saved as the update folder's app-2.apk.
     */
    public void startDownload() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        if (!downloadUrl.endsWith(".apk")) {
            ToastUtils.show("下载应用失败");
            return;
        }
        int nameStart = downloadUrl.lastIndexOf("/");
        int nameEnd = downloadUrl.lastIndexOf(".apk");
        String tempFileName = downloadUrl.substring(nameStart, nameEnd);
        if (TextUtils.isEmpty(tempFileName)){
            tempFileName = String.valueOf(System.currentTimeMillis());
        }
        if (!TextUtils.isEmpty(tempFileName)) {
            notifier = new ProgressNotification(DownloadApkService.this);
            File dir = new File(App.Companion.getInstance().getAppCacheDir(), "update");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String filePath = dir.getAbsolutePath() + tempFileName + ".apk";
            new Thread(new DownloadTask(filePath)).start();
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        // Drops queued progress polls and other pending messages so none run after the service is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start command that carries an intent reads the url extra.
        if (!started && intent != null) {
            started = true;
            downloadUrl = intent.getStringExtra("url");
            startDownload();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on its own thread and talks to the service only through handler messages and the shared
     * fields.
     */
    class DownloadTask implements Runnable {

        private String filePath;

        public DownloadTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void run() {
            // Deletes the file recorded by the previous download and records this path, so an
            // earlier APK is not left behind.
            String lastApk = PreferenceStore.getString("com_techowlf_renlebex_apk_key", "");
            if (!TextUtils.isEmpty(lastApk)) {
                File file = new File(lastApk);
                if (file.exists()) {
                    file.delete();
                }
            }
            PreferenceStore.putString("com_techowlf_renlebex_apk_key", filePath);
            downloading = true;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(downloadUrl);
                URLConnection urlConnection = url.openConnection();
                urlConnection.setConnectTimeout(30 * 1000);
                totalBytes = urlConnection.getContentLength();
                // Shows the notification and starts polling before any bytes are read.
                handler.sendEmptyMessage(0);
                handler.sendEmptyMessage(1);

                apkFile = new File(filePath);
                // A file already at the path whose length equals the reported size is installed
                // without downloading; any other file there is removed first. The return still
                // runs the finally block, which sends 2.
                if (apkFile.exists()) {
                    if (apkFile.length() == totalBytes) {
                        handler.sendEmptyMessage(3);
                        return;
                    } else {
                        apkFile.delete();
                    }
                }

                inputStream = urlConnection.getInputStream();
                // 10 KB buffer; downloadedBytes grows by each chunk so message 1 can compute the
                // percentage.
                byte[] buffer = new byte[1024 * 10];
                int count;
                outputStream = new FileOutputStream(filePath);
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                    downloadedBytes += count;
                }

                // Queued before the finally block's 2, so the handler installs before it removes
                // the notification.
                handler.sendEmptyMessage(3);
            } catch (Exception e) {
                Logger.error("下载出现异常");
                e.printStackTrace();
                // Any failure, such as a malformed URL or a dropped connection, shows the failure
                // toast; the finally block still stops the service.
                handler.sendEmptyMessage(-1);
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    Logger.warn("关闭InputStream/OutputStream出现异常");
                }
                // Clearing this ends the progress polling loop.
                downloading = false;
                handler.sendEmptyMessage(2);
            }
        }
    }
}
