// Stand-in for the Huawei HMS SDK (host SDK, not served): token requests fail, as HMS Core is not on this device.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public static final int HMS_CORE_NOT_AVAILABLE = 907135000;
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_CORE_NOT_AVAILABLE, "HMS Core is not available on this device");
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_CORE_NOT_AVAILABLE, "HMS Core is not available on this device");
    }
}
