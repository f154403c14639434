/*
 * Reads facts about the host app from its package: APK size, package name, version name and code,
 * signature MD5 and SDK channel. It also provides helpers for MD5 hex strings, version formatting
 * and CPU word size. Most readers catch failures and fall back to 0, an empty string or null
 * instead of throwing.
 */
package stat.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.File;
import java.security.MessageDigest;

import app.service.ServiceApi;
import app.storage.SdkConfig;
import app.util.HexUtil;

public class AppInfoUtils {

    /**
     * 获取包大小
     */
    public static int getApkSize() {
        try {
            PackageInfo pInfo = ServiceApi.getAppContext().getPackageManager().getPackageInfo(ServiceApi.getAppContext().getPackageName(), 0);
            String pkgName = pInfo.packageName;// 包名
            ApplicationInfo info = ServiceApi.getAppContext().getApplicationInfo();
            // The size is read only when the application info names the same package as the
            // package lookup; otherwise the result is 0.
            if (info.packageName.equals(pkgName)) {
                String sourceDir = info.publicSourceDir;
                File file = new File(sourceDir);
                return Integer.valueOf((int) file.length());
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 版本转字符串版本号
     */
    public static String formatVersion(int code) {
        // Reads a code packed as major in bits 24 and up, minor in bits 16-23 and the third part
        // in bits 8-15; the low byte is dropped. Example: 0x01020300 gives "1.2.3".
        int major = code >> 24;
        int minor = (code & 0x00ff0000) >> 16;
        int tail = (code & 0x0000ff00) >> 8;

        return String.format("%d.%d.%d", major, minor, tail);
    }


    public static String md5(String raw) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the digest depends
            // on that charset.
            byte[] result = digest.digest(raw.getBytes());
            return HexUtil.toHexString(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPackageName2() {
        try {
            String name = ServiceApi.getAppContext().getPackageName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static String getVersionName() {
        PackageManager pm = ServiceApi.getAppContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(ServiceApi.getAppContext().getPackageName(), 0);
            if (TextUtils.isEmpty(info.versionName)) {
                return null;
            }
            // Every character other than digits and dots is removed, so "1.2.3-beta" becomes
            // "1.2.3".
            String versionName = info.versionName.replaceAll("[^0-9.]", "");
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getChannel(){
        String channel = "";
        try {
            channel = SdkConfig.version;
        } catch (Throwable e) {
            // Ignore
        }
        return channel;
    }

    public static String getSignatureMd5() {
        PackageManager pm = ServiceApi.getAppContext().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(ServiceApi.getAppContext().getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = pi.signatures;
        if (signatures.length <= 0) {
            return "";
        }
        // Only the first signature is hashed.
        Signature sig = signatures[0];
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(sig.toByteArray());
            return HexUtil.toHexString(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getVersionCode() {
        String versionName = getVersionName();
        try {
            // A null version name throws here and is caught, giving 0; an empty part, as in
            // "1..2", fails parsing the same way.
            String[] details = versionName.split("\\.");
            int versionCode = 0;
            // With two parts, major goes to bits 16-23 and minor to bits 8-15, so "2.5" gives
            // 0x00020500. With three parts the code uses the layout formatVersion reads, so
            // "2.5.1" gives 0x02050100. Any other count returns 0.
            if (details.length == 2) {
                versionCode |= Integer.parseInt(details[0]) << 16;
                versionCode |= Integer.parseInt(details[1]) << 8;
                return versionCode;
            }
            if (details.length == 3) {
                versionCode |= Integer.parseInt(details[0]) << 24;
                versionCode |= Integer.parseInt(details[1]) << 16;
                versionCode |= Integer.parseInt(details[2]) << 8;
                return versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean is64Bit() {
        String arch = System.getProperty("os.arch");
        // A null os.arch counts as not 64-bit; "aarch64" and "x86_64" both contain "64".
        return (arch != null) ? arch.contains("64") : false;
    }
}
