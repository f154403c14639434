// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): one candle (high, low, open, close) at x; its y is the middle of the body.
package com.kz.renlebex.charting.data;

public class CandleEntry extends Entry {
    private final float high;
    private final float low;

    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, (open + close) / 2f);
        this.high = high;
        this.low = low;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }
}
