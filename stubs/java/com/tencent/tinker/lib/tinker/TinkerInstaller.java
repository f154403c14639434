// Stand-in for Tinker hot-patching (host SDK, not served): a patch is never applied to this process; the request is only recorded.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public final class TinkerInstaller {
    private static String lastPatchPath;

    private TinkerInstaller() {
    }

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        lastPatchPath = patchLocation;
    }

    public static String getLastPatchPath() {
        return lastPatchPath;
    }
}
