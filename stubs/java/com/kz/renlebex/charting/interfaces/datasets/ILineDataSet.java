// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a data set a line chart draws.
package com.kz.renlebex.charting.interfaces.datasets;

import com.kz.renlebex.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
