package com.melrotor.renlebex.utils.statusbar;

import android.content.Context;

import com.melrotor.renlebex.utils.view.ActivityHelper;

/** The activity window setup of ActivityHelper under the status bar names some screens use. */
public class StatusBarUtil extends ActivityHelper {

    public static void setStatusBar(android.app.Activity activity) {
        setup(activity);
    }

    public static void applyToActivity(android.app.Activity activity) {
        setup(activity);
    }

    /** Content under a fully transparent status bar, icons unchanged. */
    public static void setTransparent(android.app.Activity activity) {
        ui.StartupHelper.setStatusBar(activity, 0, null);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
