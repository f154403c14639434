// Stand-in for a carrier number-auth SDK (host SDK, not served): the SDK's debug-log switch.
package com.dorsarix.phonenumberauthsdk.gatewayauth.utils;

public final class LogUtils {
    private static boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebug() {
        return debug;
    }
}
