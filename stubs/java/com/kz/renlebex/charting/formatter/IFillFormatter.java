// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the y value down (or up) to which a filled line data set is filled.
package com.kz.renlebex.charting.formatter;

import com.kz.renlebex.charting.interfaces.dataprovider.LineDataProvider;
import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
