/*
 * Holds three fixed integer constants for gray colors, and the private constructor blocks any
 * instance.
 */
package com.huawei.android.hms.push;

public final class R$color {
    public static final int emui_color_gray_1 = 2131100117;
    public static final int emui_color_gray_10 = 2131100118;
    public static final int emui_color_gray_7 = 2131100119;

    private R$color() {
    }
}
