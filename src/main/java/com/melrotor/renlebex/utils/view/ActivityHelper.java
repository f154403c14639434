package com.melrotor.renlebex.utils.view;

import android.app.Activity;

import ui.StartupHelper;

/**
 * Window setup that the light screens share in onCreate: content under a transparent status bar with
 * dark status bar icons.
 */
public class ActivityHelper {

    public static void setup(Activity activity) {
        StartupHelper.setStatusBar(activity, 0, null);
        StartupHelper.setStatusBarLightMode(activity);
    }

    public static void init(Activity activity) {
        setup(activity);
    }

    public static void initActivity(Activity activity) {
        setup(activity);
    }

    public static void initStatusBar(Activity activity) {
        setup(activity);
    }

    public static void setupWindow(Activity activity) {
        setup(activity);
    }

    public static void fitStatusBar(Activity activity) {
        setup(activity);
    }

    public static void onActivityCreated(Activity activity) {
        setup(activity);
    }

    public static void register(Activity activity) {
        setup(activity);
    }

    public static void configFullscreen(Activity activity) {
        setup(activity);
    }

    public static void inject(Activity activity) {
        setup(activity);
    }
}
