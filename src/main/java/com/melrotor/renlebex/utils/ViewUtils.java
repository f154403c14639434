package com.melrotor.renlebex.utils;

/** The view and activity helpers under the nested names some screens use. */
public class ViewUtils {

    public static class ViewVisibilityHelper extends com.melrotor.renlebex.utils.view.ViewUtils {
    }

    public static class ActivityHelper extends com.melrotor.renlebex.utils.view.ActivityHelper {
    }
}
