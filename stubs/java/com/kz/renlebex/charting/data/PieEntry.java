// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): one pie slice, its value, label and the caller's data.
package com.kz.renlebex.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
