// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): which x-axis label to mark: the label text, its colour, the colour of the other labels and whether the marked label is bold.
package com.kz.renlebex.charting.data;

public class AxisHighlightBean {
    public final String value;
    public final int highlightColor;
    public final int normalColor;
    public final boolean bold;

    public AxisHighlightBean(String value, int highlightColor, int normalColor, boolean bold) {
        this.value = value;
        this.highlightColor = highlightColor;
        this.normalColor = normalColor;
        this.bold = bold;
    }
}
