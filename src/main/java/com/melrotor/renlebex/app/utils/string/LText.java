package com.melrotor.renlebex.app.utils.string;

import android.text.TextUtils;

/** Null-safe text helpers: emptiness, equality and number parsing that gives 0 for bad input. */
public class LText {

    public static boolean empty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Case-sensitive; two nulls are equal. */
    public static boolean equal(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static double getDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
