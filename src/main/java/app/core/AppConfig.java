package app.core;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.messaging.UserInfo;

/**
 * Process-wide state of the chat connection library: whether the app is in the foreground, the
 * network state, and the chat user the service last connected with. The library reads the
 * foreground state under several names (isMultiProcessEnabled, isHttpEnabled, isActive,
 * isProcessCheckEnabled, isTestMode, isNetworkReady, getState).
 */
public class AppConfig {

    /**
     * Told when the foreground state changes.
     */
    public interface ConnectListener {
        void onBackground();

        void onForeground();
    }

    /**
     * A network change less than this long ago makes the network unstable.
     */
    private static final long STABLE_TIME = 30 * 1000L;

    public static volatile boolean online = true;
    public static volatile boolean mobileNetwork = false;
    public static volatile long lastNetworkChange = 0;

    private static volatile boolean foreground = false;
    private static volatile UserInfo userInfo;
    private static final List<ConnectListener> listeners = new CopyOnWriteArrayList<>();

    public static void registerListener(ConnectListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void setForeground(boolean isForeground) {
        if (foreground == isForeground) {
            return;
        }
        foreground = isForeground;
        for (ConnectListener listener : listeners) {
            if (isForeground) {
                listener.onForeground();
            } else {
                listener.onBackground();
            }
        }
    }

    public static void setMultiProcessEnabled(boolean enable) {
        setForeground(enable);
    }

    public static void setFlag(boolean flag) {
        setForeground(flag);
    }

    public static boolean isMultiProcessEnabled() {
        return foreground;
    }

    public static boolean isHttpEnabled() {
        return foreground;
    }

    public static boolean getState() {
        return foreground;
    }

    public static boolean isActive() {
        return foreground;
    }

    public static boolean isProcessCheckEnabled() {
        return foreground;
    }

    public static boolean isTestMode() {
        return foreground;
    }

    public static boolean isNetworkReady() {
        return foreground;
    }

    /**
     * The first time the network is seen available counts as its last change.
     */
    public static void notifyNetworkAvailable() {
        if (lastNetworkChange == 0) {
            lastNetworkChange = SystemClock.elapsedRealtime();
        }
    }

    public static boolean isNetworkStable() {
        return SystemClock.elapsedRealtime() - lastNetworkChange > STABLE_TIME;
    }

    public static boolean isNetStable() {
        return isNetworkStable();
    }

    public static void saveUserInfo(UserInfo info) {
        userInfo = info;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }
}
