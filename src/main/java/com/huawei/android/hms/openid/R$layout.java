/*
 * Holds one integer layout constant in a class that cannot be instantiated.
 */
package com.huawei.android.hms.openid;

public final class R$layout {
    public static final int activity_endisable_service = 2131558501;

    private R$layout() {
    }
}
