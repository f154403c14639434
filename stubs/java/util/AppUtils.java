// Stand-in for the maker's APM SDK app info helper: the running app's version and name from its package info, apk MD5s and checks.
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mitera.apm.Apm;

import java.io.File;

import app.patch.HashUtils;

public final class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo() {
        Context context = Apm.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version code as text, "0" when the package can't be read. */
    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public static String getAppName() {
        Context context = Apm.getContext();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** MD5 of the installed apk. */
    public static String getAppMd5() {
        return HashUtils.computeMd5(HashUtils.getApkPath(Apm.getContext()));
    }

    public static String getFileMd5(String path) {
        return HashUtils.computeMd5(path);
    }

    public static String getFileHash(String path) {
        return HashUtils.computeMd5(path);
    }

    /** valid[0]: the file exists and is not empty; valid[1]: it reads as an apk of this app's package. */
    public static boolean isApkValid(File apk, boolean[] valid) {
        valid[0] = apk != null && apk.isFile() && apk.length() > 0;
        if (valid[0]) {
            Context context = Apm.getContext();
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
            valid[1] = info != null && context.getPackageName().equals(info.packageName);
        }
        return valid[0] && valid[1];
    }

    /** The version name, "" when the package can't be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
