/*
 * Holds one integer view-ID constant, and the private constructor prevents instances.
 */
package com.huawei.android.hms.push;

public final class R$id {
    public static final int enable_service_text = 2131362461;

    private R$id() {
    }
}
