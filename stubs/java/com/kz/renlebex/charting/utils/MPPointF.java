// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a point in pixels (a marker's offset).
package com.kz.renlebex.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
