package com.melrotor.renlebex.utils.size;

/** dp/px conversions under the name the screens use: util.screen.ScreenUtils. */
public class Scale extends util.screen.ScreenUtils {
}
