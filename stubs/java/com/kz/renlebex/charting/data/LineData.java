// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the lines of a line chart.
package com.kz.renlebex.charting.data;

import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
