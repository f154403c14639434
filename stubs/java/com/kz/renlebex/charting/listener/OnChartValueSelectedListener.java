// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): told when a touch or a call highlights a value or clears the highlight.
package com.kz.renlebex.charting.listener;

import com.kz.renlebex.charting.data.Entry;
import com.kz.renlebex.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
