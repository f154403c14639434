// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the bar series of a bar chart and the bar width in x units.
package com.kz.renlebex.charting.data;

import com.kz.renlebex.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
