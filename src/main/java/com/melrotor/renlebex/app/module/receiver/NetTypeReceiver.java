/*
 * Keeps the current network kind in static state, which the rest of the app reads through
 * getNetworkType, getWifiSSID and getWifiBSSID. init takes a one-time reading at startup once
 * privacy consent is given. onReceive takes a new reading on each broadcast and then dispatches:
 * Wi-Fi refreshes the SSID and BSSID, while mobile or no network clears them. An active network
 * that is neither Wi-Fi nor mobile is recorded as no network.
 */
package com.melrotor.renlebex.app.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import log.Logger;

/**
 * 网络链接状态的广播接收器<br>
 *
 */
public class NetTypeReceiver extends BroadcastReceiver {

    private static final String TAG = NetTypeReceiver.class.getName();

    /**
     * Stored without surrounding quotes, and null after a reading of mobile or no network.
     */
    private static String wifiSsid;
    private static String wifiBssid;
    /**
     * Set by the first init after consent, so later init calls skip the reading. Before consent,
     * each call returns early and can be retried.
     */
    private static boolean registered = false;
    // 8000 无网络, 8001 WIFI, 8002 移动网络
    private static volatile int networkType = 8000;


    public static int getNetworkType() {
        return networkType;
    }

    public static String getWifiSSID() {
        return wifiSsid;
    }

    public static String getWifiBSSID() {
        return wifiBssid;
    }

    private void onMobileConnected() {
        Logger.log("移动网络连接");
        wifiSsid = null;
        wifiBssid = null;
        resetNetworkState();
    }

    /**
     * networkType must already be updated, because updateWifiInfo reads Wi-Fi details only when it
     * equals 8001.
     */
    private void dispatchNetworkType() {
        if (networkType == 8000) {
            onNoNetwork();
        } else if (networkType == 8002) {
            onMobileConnected();
        } else if (networkType == 8001) {
            updateWifiInfo();
            onWifiConnected();
        }
    }

    private void onNoNetwork() {
        Logger.log("无网络连接");
        wifiSsid = null;
        wifiBssid = null;
    }

    private void onWifiConnected() {
        Logger.log("WIFI网络连接");
        resetNetworkState();
    }

    private void resetNetworkState() {
    }

    /**
     * Takes the reading at most once, and only after the user has agreed in PrivacyManager.
     */
    public static void init(Context context) {
        if (registered || !PrivacyManager.hasAgreed())
            return;
        registered = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (null != networkInfo) {
            int type = networkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                networkType = 8001;
                updateWifiInfo();
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                networkType = 8002;
            } else {
                networkType = 8000;
            }
        } else {
            networkType = 8000;
        }
    }

    /**
     * Uses the application context, so it can run from the static init. If the lookup throws, the
     * exception is swallowed and the previous SSID and BSSID stay. Android reports SSIDs wrapped
     * in double quotes, which are stripped, so a network named Home reads as Home rather than
     * "Home".
     */
    private static void updateWifiInfo() {
        if (getNetworkType() == 8001) {
            WifiInfo wifiInfo = null;
            try {
                WifiManager wifiManager = (WifiManager) App.Companion.getInstance().getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                wifiInfo = wifiManager.getConnectionInfo();
            } catch (Exception e) {
            }
            if (wifiInfo != null) {
                wifiSsid = wifiInfo.getSSID();
                if (wifiSsid != null && wifiSsid.contains("\"")) {
                    wifiSsid = wifiSsid.replace("\"", "");
                }
                wifiBssid = wifiInfo.getBSSID();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like no active network, which gives 8000.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (null != networkInfo) {
            int type = networkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                networkType = 8001;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                networkType = 8002;
            } else {
                networkType = 8000;
            }
        } else {
            networkType = 8000;
        }
        Logger.log("当前网络类型：" + networkType);
        dispatchNetworkType();
    }
}
