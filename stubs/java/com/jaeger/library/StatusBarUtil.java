// Stand-in for StatusBarUtil (jaeger, not served): colours the status bar, makes it (semi-)transparent over the content, and switches its
// icons between light and dark.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /** The bar shows {@code color} darkened by {@code statusBarAlpha} (0 = the colour itself). */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darken(color, statusBarAlpha));
    }

    public static void setTranslucent(Activity activity) {
        setTranslucent(activity, DEFAULT_STATUS_BAR_ALPHA);
    }

    /** Content is laid out under the bar, which is black at {@code statusBarAlpha}. */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        layoutUnderStatusBar(activity);
        activity.getWindow().setStatusBarColor(Color.argb(clamp(statusBarAlpha), 0, 0, 0));
    }

    public static void setTransparent(Activity activity) {
        setTranslucent(activity, 0);
    }

    public static void setTranslucentForCoordinatorLayout(Activity activity, int statusBarAlpha) {
        setTranslucent(activity, statusBarAlpha);
    }

    /** Like setTranslucent, and moves {@code needOffsetView} down by the bar's height so it is not covered. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucent(activity, statusBarAlpha);
        if (needOffsetView == null || OFFSET_VIEWS.containsKey(needOffsetView)) {
            return;
        }
        ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
        OFFSET_VIEWS.put(needOffsetView, Boolean.TRUE);
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Views already moved down, so a second call does not move them again. */
    private static final java.util.Map<View, Boolean> OFFSET_VIEWS = new java.util.WeakHashMap<>();

    private static void layoutUnderStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static int clamp(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) {
            return color | 0xFF000000;
        }
        float a = 1 - clamp(alpha) / 255f;
        int r = (int) (((color >> 16) & 0xff) * a + 0.5);
        int g = (int) (((color >> 8) & 0xff) * a + 0.5);
        int b = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | r << 16 | g << 8 | b;
    }
}
