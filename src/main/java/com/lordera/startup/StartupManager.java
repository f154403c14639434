/*
 * Static entry point for the startup feature. initialize is called per process and records the
 * listener. Only in the main process does it also configure the StartupCore singleton from a
 * Builder and store whether the device supports startup. Later calls either post work to the main
 * handler when supported or hand control to the listener's onFallback, passing whether this is the
 * main process.
 */
package com.lordera.startup;

import android.app.Application;
import android.os.SystemClock;

import startupkit.ErrorHandler;
import startupkit.StartupListener;
import startupkit.TraceLog;

public final class StartupManager {

    private static boolean supported = false;
    private static boolean mainProcess = false;

    private static StartupListener listener;

    public static final class Builder {

        private StartupListener listener;
        private Class<? extends SplashActivity> splashClass;
        private ErrorHandler errorHandler;

        public Builder(Class<? extends SplashActivity> splashClass) {
            this.splashClass = splashClass;
        }

        /**
         * Configures the shared StartupCore rather than creating a new one, so a later build
         * overwrites the earlier listener, splash class and error handler.
         */
        StartupCore build() {
            StartupCore core = StartupCore.getInstance();
            core.setListener(this.listener);
            core.setSplashClass(this.splashClass);
            core.setErrorHandler(this.errorHandler);
            return core;
        }

        public Builder setErrorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder setListener(StartupListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static void initialize(Application application, String processName, Builder builder) {
        // A process whose name differs from the package name keeps supported and mainProcess
        // false, so there finishSplash and startOrFallback fall back whenever a listener is set.
        if (!processName.equals(application.getPackageName())) {
            TraceLog.debugFormatted("Startup", "initialize other process : %s", processName);
            listener = builder.listener;
            return;
        }
        mainProcess = true;

        StartupCore core = builder.build();

        long startTime = SystemClock.elapsedRealtime();
        boolean isSupported = core.checkSupport(application);
        TraceLog.infoFormatted("Startup", "initialize: [%d]", SystemClock.elapsedRealtime() - startTime);

        supported = isSupported;
        if (!isSupported) {
            TraceLog.warn("Startup", "initialize: The device does not susport startup!");
        }

        listener = builder.listener;
    }

    public static boolean isMainProcess() {
        return mainProcess;
    }

    public static void notifyInitialized() {
        if (listener != null) {
            listener.onInitialized(mainProcess);
        }
    }

    /**
     * Called by the splash once its own work is done: releases what startup held back, which
     * completes the splash and relaunches the activities it stood in front of.
     */
    public static void finishSplash() {
        // Posting through StartupState.mainHandler runs done on that handler's thread, and the
        // handler must already be assigned when this is called.
        if (supported) {
            StartupState.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    StartupCore.getInstance().done();
                }
            });
        } else if (listener != null) {
            listener.onFallback(mainProcess);
        }
    }

    public static void startOrFallback() {
        // Without a listener from initialize nothing happens, even on a supported device.
        if (listener == null) {
            return;
        }
        if (supported) {
            StartupState.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    StartupCore.getInstance().startSplash();
                }
            });
        } else {
            listener.onFallback(mainProcess);
        }
    }

}
