package com.melrotor.renlebex.utils.viewutils;

/** View visibility helpers under the name the screens use: ViewUtils. */
public class ViewVisibilityHelper extends com.melrotor.renlebex.utils.view.ViewUtils {
}
