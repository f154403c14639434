// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a y axis and the room left above the highest value.
package com.kz.renlebex.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    /** Room above the highest value, in percent of the range (unless the maximum is set). */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        if (!hasCustomMaximum()) {
            float range = Math.abs(mAxisMaximum - mAxisMinimum);
            mAxisMaximum += range / 100f * spaceTop;
        }
    }
}
