// Stand-in for the Huawei HMS SDK (host SDK, not served): names the device brand's asset prefix (empty off Huawei/Honor devices).
package com.huawei.hms.framework.network.grs;

import android.os.Build;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(java.util.Locale.ROOT);
        return brand.contains("honor") ? "honor" + separator : "";
    }
}
