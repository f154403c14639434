/*
 * Runs a nested Looper.loop() from a runnable posted at the front of the main queue, so later
 * main-thread messages are dispatched inside its try block. When a throwable escapes, it is
 * logged. If isRecoverable matches it, it is reported through CrashReporter and a fresh runnable
 * is posted; anything else is rethrown.
 */
package com.melrotor.renlebex.app.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melrotor.renlebex.app.utils.CrashReporter;

/**
 * Re-enters the main looper after crashes whose stack trace points at notification,
 * Toast or push code, so those crashes do not kill the app.
 */
public class MainLooperGuard {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static class LooperLoopRunnable implements Runnable {

        @Override
        public void run() {
            try {
                Log.i("ActivityThreadHook", "In loop.");
                Looper.loop();
                Log.i("ActivityThreadHook", "Loop error.");
            } catch (Throwable e) {
                Log.e("ActivityThreadHook", "Receiver error.", e);
                if (!isRecoverable(e)) {
                    Log.i("ActivityThreadHook", "throw error.");
                    throw e;
                }
                Log.i("ActivityThreadHook", "Retry loop.");
                CrashReporter.reportExceptionWithApm(e);
                // Posting instead of looping here lets run() return to the outer loop first, which
                // then starts the new nested loop.
                startLooper();
            }
        }
    }

    private static boolean isRecoverable(Throwable e) {
        String stackTraceString = Log.getStackTraceString(e);
        return stackTraceString.contains("notification") || stackTraceString.contains("Toast") || stackTraceString.contains("obretor");
    }

    public static void startLooper() {
        mainHandler.postAtFrontOfQueue(new LooperLoopRunnable());
    }
}
