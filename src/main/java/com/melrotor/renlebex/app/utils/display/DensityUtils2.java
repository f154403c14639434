package com.melrotor.renlebex.app.utils.display;

/** dp/px conversions under the name the screens use: util.screen.ScreenUtils. */
public class DensityUtils2 extends util.screen.ScreenUtils {
}
