// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a data set a bar chart draws.
package com.kz.renlebex.charting.interfaces.datasets;

import com.kz.renlebex.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
