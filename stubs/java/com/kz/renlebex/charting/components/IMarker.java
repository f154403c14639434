// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): what a chart draws over a highlighted value.
package com.kz.renlebex.charting.components;

import android.graphics.Canvas;

import com.kz.renlebex.charting.data.Entry;
import com.kz.renlebex.charting.highlight.Highlight;

public interface IMarker {
    /** Fills the marker for the highlighted entry before it is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for a value drawn at posX, posY. */
    void draw(Canvas canvas, float posX, float posY);
}
