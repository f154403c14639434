/*
 * Holds process-wide session state in static fields and runs the start and stop sequence behind
 * ServiceApi. startSession validates arguments, refuses a second start, sets both running flags,
 * and stores the configuration along with device info. It then starts SessionManager, calls
 * f_2.w().t() and logs a success pair; any exception rolls back through stopSession. Four
 * AtomicInteger counters seeded from TimeoutConfig are returned as the same shared objects, so
 * callers' changes are seen by every later caller.
 */
package app.service;

import android.content.Context;
import android.text.TextUtils;

import app.device.IdResultListener;
import app.session.SessionManager;
import app.storage.TimeoutConfig;
import app.util.ByteEncoder;
import app.util.Logger;

import com.tencent.qmsp.sdk.c.f_2;
import com.tencent.qmsp.sdk.u.U;

import stat.device.StatLogger;

import java.util.concurrent.atomic.AtomicInteger;

abstract class ServiceCore {
    private static volatile AtomicInteger primaryCounter = new AtomicInteger(TimeoutConfig.PRIMARY);
    private static volatile AtomicInteger secondaryCounter = new AtomicInteger(TimeoutConfig.SECONDARY);
    private static volatile AtomicInteger tertiaryCounter = new AtomicInteger(TimeoutConfig.TERTIARY);
    private static volatile AtomicInteger quaternaryCounter = new AtomicInteger(TimeoutConfig.QUATERNARY);
    private static byte[] failureMessageBytes = {};
    private static byte[] alreadyRunningBytes = {};
    private static Context appContext;
    private static String channelId;
    private static String appKey;
    private static String appSecret;
    private static boolean ready = false;
    private static boolean started;
    private static String appName;
    private static String deviceToken;

    /**
     * Returns 0 or -1. logPath is only null-checked, while channelId, appName and token must be
     * non-empty.
     */
    private static int validateParams(Context context, String logPath, String channelId, String appName, String token) {
        if (context != null && logPath != null && !TextUtils.isEmpty(channelId)
                && !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(token)) {
            return 0;
        }
        Logger.debug(ByteEncoder.decode(failureMessageBytes), 0, ByteEncoder.decode(ByteEncoder.INVALID_PARAMS));
        return -1;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static AtomicInteger getPrimaryCounter() {
        return primaryCounter;
    }

    public static AtomicInteger getSecondaryCounter() {
        return secondaryCounter;
    }

    public static AtomicInteger getTertiaryCounter() {
        return tertiaryCounter;
    }

    public static AtomicInteger getQuaternaryCounter() {
        return quaternaryCounter;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static boolean isInitialized() {
        return ready & started;
    }

    public static String getAppName() {
        return appName;
    }

    /**
     * Falls back to U.d(appContext) when no token is cached. A null result is not cached, so the
     * next call tries again.
     */
    public static String getDeviceToken() {
        if (deviceToken == null) {
            deviceToken = U.d(appContext);
        }
        return deviceToken;
    }

    private static void setInitParams(Context context, String vendor, String device, String secret, String token) {
        appContext = context;
        appName = vendor;
        channelId = device;
        appKey = secret;
        appSecret = token;
        initDeviceInfo(context);
    }

    public static void initDeviceInfo(Context context) {
        try {
            U.g(context, true, false);
            // The listener stores deviceId whatever success says, and may fire after the U.d
            // fallback below, replacing its value.
            U.b(new IdResultListener() {
                @Override
                public void onResult(boolean success, String vendorId, String deviceId) {
                    deviceToken = deviceId;
                }
            });

            if (deviceToken == null) {
                deviceToken = U.d(context);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns 0 started, 1 invalid arguments, 2 already started, 3 exception. The flags are set
     * before setInitParams and SessionManager.start, so a failure in either reaches the catch,
     * whose stopSession clears them again.
     */
    protected static int startSession(Context context, String logPath, String channelId, String vendor, String device) {
        try {
            int result = validateParams(context, logPath, channelId, vendor, device);
            if (result == 0) {
                // A repeat start leaves the stored parameters untouched.
                if (started) {
                    Logger.warn(ByteEncoder.decode(failureMessageBytes), 0, ByteEncoder.decode(alreadyRunningBytes));
                    return 2;
                }

                setRunning(true);
                setInitParams(context, logPath, channelId, vendor, device);

                SessionManager.getInstance().start();

                f_2.w().t();

                StatLogger.logPair(2, 4);
                return 0;
            } else {
                return 1;
            }
        } catch (Exception e) {
            // Pair (2, 5) marks a failed start, next to (2, 4) for success.
            StatLogger.logPair(2, 5);
            stopSession();
            e.printStackTrace();
            return 3;
        }
    }

    /**
     * One try covers all three steps, so if shutdown throws, f_2.w().e() is skipped. getInstance
     * also creates a fresh worker, with running threads, if none exists, only to shut it down.
     */
    protected static void stopSession() {
        try {
            setRunning(false);

            ServiceWorker.getInstance().shutdown();

            f_2.w().e();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void setRunning(boolean flag) {
        ready = flag;
        started = flag;
    }
}
