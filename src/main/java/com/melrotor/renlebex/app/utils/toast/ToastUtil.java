package com.melrotor.renlebex.app.utils.toast;

import android.view.Gravity;

/**
 * ToastUtils under its older name, with the error, offset and dismiss forms.
 */
public class ToastUtil extends ToastUtils {
    public static void showError(CharSequence msg) {
        show(msg);
    }

    public static void showAtOffset(CharSequence msg, int xOffset, int yOffset) {
        com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, xOffset, yOffset).show(msg);
    }

    public static void dismiss() {
        com.blankj.utilcode.util.ToastUtils.cancel();
    }
}
