/*
 * Holds two integer layout constants in a class whose private constructor stops instantiation.
 */
package com.huawei.android.hms.push;

public final class R$layout {
    public static final int activity_endisable_service = 2131558501;
    public static final int hwpush_trans_activity = 2131559100;

    private R$layout() {
    }
}
