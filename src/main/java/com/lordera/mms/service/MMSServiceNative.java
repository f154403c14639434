/*
 * Runs the messaging transport in a started, sticky Android Service and exposes it to clients
 * through the process-wide ServiceStub returned from onBind. onCreate marks the service as
 * running, creates or reuses the stub and starts its transport, then starts a guard job and
 * optionally enters the foreground. onDestroy stops the transport, clears the running flag and
 * starts the service again. Static fields carry the state: ensureRunning sets them before starting
 * the service, and getServerProfile lazily installs a default profile. The stub's constructor
 * reads that profile and retryDelay.
 */
package com.lordera.mms.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import com.lordera.mms.service.process.GuardJobService;

import java.util.concurrent.atomic.AtomicBoolean;

import app.messaging.ComponentProvider;

import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;
import app.lanlevik.StringBuilderPool;

import com.lordera.mms.wrapper.DefaultServerProfile;

public class MMSServiceNative extends Service {

    /**
     * Delay in milliseconds before the stub's first auto-connect attempt. ensureRunning sets it to
     * 0, which only affects a stub created after that call.
     */
    public static long retryDelay = 3000;
    /**
     * True from onCreate until onDestroy; ensureRunning uses it to avoid starting an already
     * running service.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    private static ServiceStub serviceStub;



    /**
     * Cleared by ensureRunning and never set back to true in this class. While false, onCreate
     * skips its "mms_default" report.
     */
    private static boolean foregroundEnabled=true;


    private static ComponentProvider serverProfile;
    public static ComponentProvider getServerProfile() {

        if(serverProfile==null)
        {
            // A missing profile is logged as an error with a stack trace, which records who asked
            // before one was set.
            MMSLog.errorWithThrowable("MMSServiceNative", new Exception(),  "new DefaultServerProfile");
            setServerProfile(new DefaultServerProfile());

        }
        return serverProfile;
    }

    private boolean shouldStartForeground() {

        Context ctx = getApplicationContext();
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("CoreService", Context.MODE_PRIVATE);

        // A missing preference means the service does enter the foreground.
        return sharedPreferences.getBoolean("startForeground", true);

    }

    /**
     * Synchronized, so concurrent callers share one stub. startTransport runs on every call, not
     * just when the stub is first created.
     */
    public static synchronized ServiceStub getServiceStub(Context context) {
        if (serviceStub == null) {
            serviceStub = new ServiceStub(context.getApplicationContext());
        }
        serviceStub.startTransport();
        return serviceStub;
    }


    public static void setServerProfile(ComponentProvider serverProfile) {
        MMSLog.debugFormatted("MMSServiceNative", "setServerProfile = [%s]", serverProfile);
        MMSServiceNative.serverProfile = serverProfile;
    }

    // 启动守护任务，并按配置将服务设为前台服务
    private void startForegroundIfNeeded() {
        try {
            final int sdkVersion = Build.VERSION.SDK_INT;
            // The guard job is started only on API 21 and above.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                startGuardJob();

            }
            if (shouldStartForeground()) {
                // The foreground path runs only up to API 24; on later versions the service stays
                // in the background.
                if (sdkVersion <= Build.VERSION_CODES.N) {
                    // 设为前台服务
                    startForeground(88954, new Notification());
                    if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // 启动InnerService，它以同一通知ID进入前台后立即停止自身
                        MMSLog.debug("MMSServiceNative", "startService InnerService");
                        startService(new Intent(this, InnerService.class));
                    }
                }
            }
        } catch (Throwable e) {
            ExceptionThrottle.report(new MmsException(10001, e));
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startGuardJob() {

        startService(new Intent(this, GuardJobService.class));
    }

    /**
     * Returns true only when it issued a start request, even if that request then threw; it
     * returns false if the service is already running.
     */
    public static boolean ensureRunning(Context context) {
        if (running.get()) {
            return false;
        } else {
            foregroundEnabled = false;
            // Zero makes the first auto-connect run immediately in a stub created after this call.
            retryDelay = 0;
            try {
                context.startService(new Intent(context, MMSServiceNative.class));
            } catch (Throwable e) {
                e.printStackTrace();

            }
            return true;
        }
    }

    private void restartSelf() {
        try
        {
            startService(new Intent(this, MMSServiceNative.class));

        }catch (Throwable e)
        {}
    }

    //停止前台服务--参数：表示是否移除之前的通知
    private void stopForegroundNotification() {
        try {
            stopForeground(true);
        } catch (Exception exception) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null if onCreate failed before creating the stub.
        return serviceStub;
    }


    @Override
    public void onCreate() {

        super.onCreate();
        try{
            StringBuilderPool.enableForThread();
            MMSServiceNative.running.set(true);
            // The stub must exist before onBind and onDestroy, which both read the static field
            // directly.
            MMSServiceNative.getServiceStub(this);
            startForegroundIfNeeded();

            if(foregroundEnabled)
                ExceptionThrottle.reportMessage("mms_default");

        }catch (Throwable e){
            e.printStackTrace();

        }

    }

    @Override
    public void onDestroy() {
        MMSLog.debug("MMSServiceNative", "onDestroy() called");
        // Stops the transport and clears running before restartSelf asks the system to create the
        // service again.
        MMSServiceNative.serviceStub.stopTransport();
        MMSServiceNative.running.set(false);
        stopForegroundNotification();
        restartSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals("com.mitera.mms.ACITON_KEEP_ALIVE")) {
            MMSLog.debug("MMSServiceNative", "service onStartCommand is call from keep_alive process");
        }
        // START_STICKY asks the system to recreate the service after it is killed; the keep-alive
        // action changes only the log output.
        return Service.START_STICKY;
    }


    /**
     * Shares the notification id 88954 with the outer service and stops itself right after
     * entering the foreground.
     */
    public static class InnerService extends Service {
        @Override
        public void onCreate() {
            super.onCreate();
            try {
                startForeground(88954, new Notification());
                stopSelf();
            } catch (Throwable e) {
                ExceptionThrottle.report(new MmsException(10001, e));
            }

        }

        @Override
        public void onDestroy() {
            try {
                stopForeground(true);
                super.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
