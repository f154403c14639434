// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the chart a fill formatter works for (the line chart passes itself).
package com.kz.renlebex.charting.interfaces.dataprovider;

import com.kz.renlebex.charting.components.YAxis;

public interface LineDataProvider {
    YAxis getAxisLeft();
}
