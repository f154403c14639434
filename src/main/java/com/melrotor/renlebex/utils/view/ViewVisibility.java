package com.melrotor.renlebex.utils.view;

/** View visibility helpers under the name the screens use: ViewUtils. */
public class ViewVisibility extends ViewUtils {
}
