// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): one bar, its x position and height with the caller's data.
package com.kz.renlebex.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
