package com.melrotor.renlebex.utils.display;

/** dp/px conversions under the name the screens use: util.screen.ScreenUtils. */
public class DensityUtil extends util.screen.ScreenUtils {
}
