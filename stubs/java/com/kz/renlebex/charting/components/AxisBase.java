// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): an axis: its range, label count and labels, axis line and grid lines.
package com.kz.renlebex.charting.components;

import android.graphics.Color;

import com.kz.renlebex.charting.formatter.IAxisValueFormatter;
import com.kz.renlebex.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    private Float customMin;
    private Float customMax;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    private boolean centerAxisLabels;
    private boolean drawAxisLine = true;
    private float axisLineWidth = Utils.dp(1f);
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private float gridLineWidth = Utils.dp(1f);
    private int gridColor = Color.GRAY;
    private float granularity;

    /** The range the last draw used, and its label values (centred when asked). */
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mDecimals;

    public void setAxisMinimum(float min) {
        customMin = min;
    }

    /** The set minimum, or the one the chart last computed from its data. */
    public float getAxisMinimum() {
        return customMin != null ? customMin : mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    public float getAxisMaximum() {
        return customMax != null ? customMax : mAxisMaximum;
    }

    protected boolean hasCustomMaximum() {
        return customMax != null;
    }

    /** count labels (2..25); forced labels split the range evenly instead of at round steps. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** Width in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = Utils.dp(width);
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = Utils.dp(width);
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Fixes the range to draw (the set bounds win over the data's) and works out the label values. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin != null ? customMin : dataMin;
        float max = customMax != null ? customMax : dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= customMin != null ? 0f : 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The label values for the visible part of the axis, from min to max. */
    public void computeLabels(float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            mEntries = new float[0];
            mCenteredEntries = new float[0];
            return;
        }
        float interval;
        if (forceLabels) {
            interval = range / (labelCount - 1);
            mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = min + i * interval;
            }
        } else {
            interval = niceStep(range / labelCount);
            if (granularity > 0f && interval < granularity) {
                interval = granularity;
            }
            double first = Math.ceil(min / interval) * interval;
            if (centerAxisLabels) {
                first -= interval;
            }
            double last = Math.floor(max / interval) * interval;
            int n = Math.max(0, (int) Math.round((last - first) / interval) + 1);
            mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                mEntries[i] = (float) (first + i * interval);
            }
        }
        mDecimals = interval < 1f ? (int) Math.ceil(-Math.log10(interval)) : 0;
        mCenteredEntries = new float[mEntries.length];
        for (int i = 0; i < mEntries.length; i++) {
            mCenteredEntries[i] = centerAxisLabels && mEntries.length > 1 ? mEntries[i] + interval / 2f : mEntries[i];
        }
    }

    /** 1, 2 or 5 times a power of ten, the smallest such step not below raw. */
    private static float niceStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double unit = raw / magnitude;
        double step = unit <= 1 ? 1 : unit <= 2 ? 2 : unit <= 5 ? 5 : 10;
        return (float) (step * magnitude);
    }

    /** The label of a value, through the caller's formatter or with the axis' decimals. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return Utils.formatNumber(value, mDecimals, false);
    }
}
