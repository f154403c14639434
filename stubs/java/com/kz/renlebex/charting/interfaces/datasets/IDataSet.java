// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): what a chart reads from any data set.
package com.kz.renlebex.charting.interfaces.datasets;

import com.kz.renlebex.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getEntries();

    T getEntryForIndex(int index);

    boolean isHighlightEnabled();
}
