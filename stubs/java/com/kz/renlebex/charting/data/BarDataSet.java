// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the bars of one series, and how opaque the highlight colour covers a selected bar.
package com.kz.renlebex.charting.data;

import com.kz.renlebex.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }
}
