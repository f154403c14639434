// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the x axis and where its labels sit.
package com.kz.renlebex.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
