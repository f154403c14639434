// Stand-in for the maker's APM SDK CPU helper: whether the device runs a 64-bit ABI.
package util;

import android.os.Build;

public final class CpuUtils {

    private CpuUtils() {
    }

    public static boolean is64Bit() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
