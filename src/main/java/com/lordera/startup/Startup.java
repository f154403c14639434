/*
 * Public entry point that installs the startup hooks in the main process and forwards app
 * lifecycle events. initialize must run first: in the main process it configures the StartupCore
 * singleton from a StartupStrategy and records whether hooking worked, and in other processes it
 * only keeps the lifecycle. onAppInitFinish ends the startup phase, either by posting
 * StartupCore.done to the main handler or by calling the lifecycle directly.
 */
package com.lordera.startup;

import android.app.Application;
import android.os.SystemClock;

public final class Startup {

    private static final String TAG = "Startup";

    private static boolean sIsSupport;
    private static boolean sMainProcess;
    private static StartupLifecycle gStartupLifecycle;

    private Startup() {
    }

    public static boolean isMainProcess() {
        return sMainProcess;
    }

    public static void initialize(Application application, String processName, StartupStrategy strategy) {
        // A process whose name differs from the package name is treated as secondary: no hooks are
        // installed and sMainProcess stays false.
        if (!processName.equals(application.getPackageName())) {
            StartupLog.d(TAG, "initialize other process : %s", processName);
            gStartupLifecycle = strategy.mStartupLifecycle;
            return;
        }

        sMainProcess = true;
        StartupCore startup = strategy.build();
        long time = SystemClock.elapsedRealtime();
        boolean supportStartup = startup.init(application);
        // Logs, at error level, the milliseconds spent installing hooks, measured with
        // elapsedRealtime.
        StartupLog.e(TAG, "initialize: [%d]", (SystemClock.elapsedRealtime() - time));
        sIsSupport = supportStartup;
        if (!supportStartup) {
            StartupLog.e(TAG, "initialize: The device does not susport startup!");
        }
        gStartupLifecycle = strategy.mStartupLifecycle;
    }

    public static void onAppCreate() {
        if (gStartupLifecycle != null) {
            gStartupLifecycle.onAppCreate(sMainProcess);
        }
    }

    public static void onAppInitFinish() {
        // With no lifecycle set and no hooks installed, there is nothing to do.
        if (gStartupLifecycle == null && !sIsSupport) {
            return;
        }

        if (sIsSupport) {
            // Posting to the hooked main handler runs done on the main thread after the messages
            // already queued. done calls the lifecycle's onComplete itself, which is why only the
            // else branch calls it here.
            Reflect.gH.post(new Runnable() {
                @Override
                public void run() {
                    StartupCore.getInstence().done();
                }
            });
        } else {
            gStartupLifecycle.onComplete(sMainProcess);
        }
    }

    //-----------------------------------------------------------------------
    //  StartupStrategy
    //-----------------------------------------------------------------------

    public static final class StartupStrategy {
        private Class<? extends SplashActivity> mSplashActivityClass;

        private StartupLifecycle mStartupLifecycle;
        private StartupHackActivityFilter mStartupHackActivityFilter;

        /**
         * Builder for the startup settings: the splash class is given up front, while the
         * lifecycle and the filter are optional and chained through the with methods.
         */
        public StartupStrategy(Class<? extends SplashActivity> splashActivityClass) {
            this.mSplashActivityClass = splashActivityClass;
        }

        public StartupStrategy withLifecycle(StartupLifecycle startupLifecycle) {
            mStartupLifecycle = startupLifecycle;
            return this;
        }

        public StartupStrategy withAcitivityFilter(StartupHackActivityFilter hackActivityFilter) {
            mStartupHackActivityFilter = hackActivityFilter;
            return this;
        }

        /**
         * Copies the settings onto the shared singleton, so a lifecycle or filter left null here
         * overwrites one that was set earlier.
         */
        StartupCore build() {
            StartupCore startup = StartupCore.getInstence();
            startup.setStartupLifecycle(mStartupLifecycle);
            startup.setSpalashClass(mSplashActivityClass);
            startup.setHackActivityFilter(mStartupHackActivityFilter);
            return startup;
        }
    }
}
