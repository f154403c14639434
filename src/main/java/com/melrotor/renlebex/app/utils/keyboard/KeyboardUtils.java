package com.melrotor.renlebex.app.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import util.screen.ScreenUtils;

/**
 * Soft keyboard helpers (with ScreenUtils' conversions): open or close it for a view or for the
 * activity's focused view, and whether a touch falls on a view.
 */
public class KeyboardUtils extends ScreenUtils {

    public static void show(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void hide(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) showKeyboard(activity, focus);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    /** Whether the screen point (rawX, rawY) lies on the view. */
    public static boolean isTouchInView(View view, float rawX, float rawY) {
        if (view == null || !view.isShown()) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }

    public static boolean isTouchInside(View view, float rawX, float rawY) {
        return isTouchInView(view, rawX, rawY);
    }

    public static int dp(Context context, float dp) {
        return dpToPxWithContext(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Bitmap capture(Activity activity) {
        return captureScreen(activity);
    }
}
