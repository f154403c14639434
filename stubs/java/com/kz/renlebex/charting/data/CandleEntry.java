// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a candle at x from low to high; its y is the middle.
package com.kz.renlebex.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float low) {
        super(x, (high + low) / 2f);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
