package com.melrotor.renlebex.app.utils.toast;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;

/**
 * The app's short messages under all the names its callers use (ToastUtil and T show through
 * here); utilcode's toast shows them from any thread.
 */
public class ToastUtils {
    public static void show(CharSequence msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

    public static void show(Context context, CharSequence msg) {
        show(msg);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showText(CharSequence msg) {
        show(msg);
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showToastRes(int resId) {
        show(StringUtils.getString(resId));
    }

    public static void showLong(CharSequence msg) {
        com.blankj.utilcode.util.ToastUtils.showLong(msg);
    }
}
