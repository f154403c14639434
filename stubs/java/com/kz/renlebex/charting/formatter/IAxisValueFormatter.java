// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): turns an axis value into its label.
package com.kz.renlebex.charting.formatter;

import com.kz.renlebex.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
