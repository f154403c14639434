// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): one line: straight or cubic, its width, circles, filling and highlight lines.
package com.kz.renlebex.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.kz.renlebex.charting.formatter.IFillFormatter;
import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet;
import com.kz.renlebex.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = Utils.dp(1f);
    private boolean drawCircles = true;
    private boolean drawVerticalHighlightIndicator = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private DashPathEffect highlightDashEffect;
    private float highlightLineWidth = Utils.dp(0.5f);
    private boolean drawFilled;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter = (dataSet, provider) -> provider.getAxisLeft().getAxisMinimum();

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        lineWidth = Utils.dp(Math.max(0.2f, Math.min(10f, width)));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }

    /** Dashes of lineLength with gaps of spaceLength (dp), starting at phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashEffect = new DashPathEffect(new float[]{Utils.dp(lineLength), Utils.dp(spaceLength)}, phase);
    }

    public void disableDashedHighlightLine() {
        highlightDashEffect = null;
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return highlightDashEffect;
    }

    /** Width in dp. */
    public void setHighlightLineWidth(float width) {
        highlightLineWidth = Utils.dp(width);
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        if (formatter != null) {
            fillFormatter = formatter;
        }
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}
