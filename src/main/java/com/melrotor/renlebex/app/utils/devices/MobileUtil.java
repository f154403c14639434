/*
 * Gathers device, app and network facts, caching most of them in static fields after the first
 * lookup. DID and OAID are also written to SPUtils when set, and are read back from there whenever
 * the in-memory copy is empty. Most other getters compute once and reuse the result, retrying
 * while the cached value is still empty or a sentinel; network state is queried fresh on every
 * call. Several getters reach the application context through App.Companion.get(), so they need
 * the app object to exist.
 */
package com.melrotor.renlebex.app.utils.devices;

import util.screen.ScreenUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.melrotor.renlebex.app.analysis.RenleBexPointer;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.preferences.SPUtils;
import com.melrotor.renlebex.app.utils.string.LText;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import util.screen.ScreenUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/*
常量定义：
 1、NETWORN_WIFI：WIFI,
 2、NETWORN_4G：4G,
 3、NETWORN_3G：3G,
 4、NETWORN_2G：2G,
 5、NETWORN_MOBILE：NETWORN_MOBILE,
 6、NETWORN_NONE：NETWORN_NONE;
*/
public class MobileUtil {

    public static final String NETWORN_WIFI = "WIFI";
    public static final String NETWORN_4G = "4G";
    public static final String NETWORN_3G = "3G";
    public static final String NETWORN_2G = "2G";
    public static final String NETWORN_MOBILE = "NETWORN_MOBILE";
    public static final String NETWORN_NONE = "NETWORN_NONE";

    private static String version;
    private static String deviceId;

    private static String[] hardwareAccelerateBlackList = {"OPPO"};
    /**
     * Null means the brand check has not run yet; afterwards the field holds the cached answer.
     */
    private static Boolean isSupportHardwareAccelerate = null;

    private static String versionName;

    private static String ANDROID_ID = "";

    /**
     * In-memory copies of values persisted under SPUtils keys; an empty string means not loaded.
     */
    private static String DID = "";
    private static String OAID = "";

    //渠道名
    private static int channelName = -1;

    public static String macAddress = "";

    private static String screen;

    /**
     * Set once the MAC lookup has been attempted, so the lookup and its report happen at most once
     * per process, even when the result is empty.
     */
    private static boolean reportMacAddress;

    public static void setDid(String did) {
        DID = did;
        SPUtils.saveStringData("com.melrotor.renlebex.did_key", did);
    }

    public static String getDid() {
        // An empty cache triggers a reload from SPUtils, with an empty default when nothing was
        // saved.
        if (TextUtils.isEmpty(DID)) {
            DID = SPUtils.getStringData("com.melrotor.renlebex.did_key", "");
        }
        return DID;
    }

    public static void setOAID(String oaid) {
        OAID = oaid;
        SPUtils.saveStringData("com.melrotor.renlebex.oaid_key", oaid);
    }

    public static String getOAID() {
        if (TextUtils.isEmpty(OAID)) {
            OAID = SPUtils.getStringData("com.melrotor.renlebex.oaid_key", "");
        }
        return OAID;
    }


    public static String getVersion() {
        if (version == null) {
            version = "4.1.92";
        }
        return version;
    }

    /**
     * 用于版本比较
     *
     * @return 4.0.1->401
     */
    public static int getVersionInt() {
        // Digits are joined after the dots are dropped, e.g. 4.1.92 gives 4192; anything not
        // numeric after that returns 0.
        String versionName = getVersion().replace(".", "");
        if (StringUtils.isNumber(versionName)) {
            return Integer.parseInt(versionName);
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        // Cached after the first successful lookup. If the package info is not found, the value
        // stays null and the next call tries again.
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        }
        return versionName;
    }


    /**
     * @return device_type 机器型号
     */
    public static String getDeviceType() {
        return Build.BRAND + "||" + Build.MODEL;
    }

    /**
     * @return system version
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getChannel() {
        // -1 marks the channel as not yet parsed. The parse is attempted only when
        // StringUtils.isNumber accepts the string; otherwise -1 stays and the next call retries.
        if (channelName < 0) {
            String channel = getChannelString();
            if (StringUtils.isNumber(channel)) {
                channelName = Integer.parseInt(channel);
            }
        }
        return channelName;
    }

    public static boolean isSupportHardwareAccelerate() {
        if (isSupportHardwareAccelerate != null) {
            return isSupportHardwareAccelerate;
        }
        // A brand found in the blacklist, which holds only OPPO, disables hardware acceleration;
        // every other brand is allowed, and both answers are cached.
        for (String b :
                hardwareAccelerateBlackList) {
            if (LText.equal(Build.BRAND, b)) {
                isSupportHardwareAccelerate = false;
                return isSupportHardwareAccelerate;
            }
        }
        isSupportHardwareAccelerate = true;
        return isSupportHardwareAccelerate;
    }


    /**
     * 获取当前的网络状态
     */
    public static String getNetworkState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.Companion.get().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return NETWORN_NONE;
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Without an active, available network the state is NETWORN_NONE. Wi-Fi is checked first,
        // so a connected or connecting Wi-Fi wins over mobile data.
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            // 判断是不是 wifi：WIFI
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                State state = networkInfo.getState();
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    return NETWORN_WIFI;
                }
            }

            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null) {
                // 注意一：
                // NetworkInfo 对象不为空的时候，并不代表着已经连接上了网络
                // 需要获取它的状态判断
                // 关于状态还是状态细节，请参考文档：NetworkInfo.State
                State state = networkInfo.getState();
                String strSubTypeName = networkInfo.getSubtypeName();
                if (state != null && (state == State.CONNECTED || state == State.CONNECTING)) {
                    // 注意二：
                    // 关于 TelephonyManager：得到当前的手机网络类型
                    // 关于具体的网络类型，请参考文档：TelephonyManager
                    switch (activeNetInfo.getSubtype()) {
                        // The generation is taken from the active network's subtype, not from the
                        // mobile NetworkInfo fetched above. UMTS, the HSPA and EVDO families and
                        // eHRPD map to 3G, LTE maps to 4G, and GPRS, EDGE, CDMA, 1xRTT and iDEN
                        // map to 2G.
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            return NETWORN_3G;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return NETWORN_4G;
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            return NETWORN_2G;

                        // Unlisted subtypes are matched by name, case-insensitively, against three
                        // 3G standards; anything else is reported as generic mobile.
                        default:
                            // 中国移动 联通 电信
                            if (strSubTypeName.equalsIgnoreCase("TD-SCDMA") ||
                                    strSubTypeName.equalsIgnoreCase("WCDMA") ||
                                    strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                                return NETWORN_3G;
                            } else {
                                return NETWORN_MOBILE;
                            }
                    }
                }
            }
        }
        // Also reached when mobile data is neither connected nor connecting.
        return NETWORN_NONE;
    }

    public static boolean isMiPhone() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // The brand is upper-cased before comparison, while the manufacturer is compared as
        // reported.
        if (!LText.empty(brand)) {
            brand = brand.toUpperCase();
        }
        return LText.equal(brand, "XIAOMI") || LText.equal(manufacturer, "XIAOMI") || LText.equal(brand, "REDMI");
    }

    public static boolean isHuaweiPhone() {
        String brand = Build.BRAND;
        if (!LText.empty(brand)) {
            brand = brand.toUpperCase();
        }
        return LText.equal(brand, "HUAWEI") || LText.equal(brand, "HONOR");
    }

    private static String getKey(Context context, String constant) {
        // A null context is rejected with IllegalArgumentException; the key is the package name
        // with the constant appended.
        if (context == null) {
            throw new IllegalArgumentException("context 参数不能为空");
        }
        return context.getPackageName() + constant;
    }


    public static String getMacAddress() {
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        // Once a lookup has been tried, an empty result is returned as is instead of querying
        // again.
        if (reportMacAddress){
            return macAddress;
        }
        macAddress = DeviceUtils.getMacAddress();
        if (!reportMacAddress){
            // The flag is raised before the report task is queued, so the getMacAddress call
            // inside the task returns the cached value rather than starting another lookup or
            // report.
            reportMacAddress = true;
            App.Companion.get().getThreadPool().execute(() -> RenleBexPointer.builder().addAction("collect_mac_address").addP1(getMacAddress()).build().point());
        }
        return macAddress;
    }

    public static String getScreen() {
        if (TextUtils.isEmpty(screen)) {
            // Stored as height*width, in that order, and computed once.
            screen = ScreenUtils.getScreenHeight(App.Companion.get().getApplicationContext()) + "*" + ScreenUtils.getScreenWidth(App.Companion.get().getApplicationContext());
        }
        return screen;
    }

    public static String getChannelString() {
        String channel = WalleChannelReader.getChannel(App.Companion.get().getApplicationContext());
        if (TextUtils.isEmpty(channel) || !StringUtils.isNumber(channel)) {
            channel = "1";
        }
        return channel;
    }

    static String sProcessName = null;

    public static String getCurProcessName(Context context) {
        if (sProcessName != null) {
            return sProcessName;
        }
        BufferedReader reader = null;
        try {
            // Reads this process's /proc cmdline and takes its first line, trimmed. String.trim
            // also removes trailing NUL characters, since it drops every char up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
                // Only a non-empty name is cached, so a failed or empty read is retried on the
                // next call.
                sProcessName = processName;
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 当前进程是否为主进程
     */
    public static boolean isMainProcess() {
        String processName = getCurProcessName(App.Companion.get());
        String packageName = App.Companion.get().getPackageName();
        // The main process is identified by its name equalling the package name; a null or empty
        // name counts as not main.
        return !TextUtils.isEmpty(processName) && !TextUtils.isEmpty(packageName) && processName.equals(packageName);
    }


    public static String getAndroidId() {
        // Looked up again whenever the cached value is null or empty.
        if (TextUtils.isEmpty(ANDROID_ID)) {
            ANDROID_ID = Settings.System.getString(App.Companion.get().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return ANDROID_ID;
    }

    public static String getIpAddress() {
        return "";
    }

}
