// Stand-in for the maker's APM SDK app info helper: the running app's version from its package info.
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mitera.apm.Apm;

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

    /** The version name, "" when the package can't be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
