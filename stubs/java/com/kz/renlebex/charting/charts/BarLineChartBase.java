// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the base of line and bar charts: x and y axes with labels and grid lines, a visible x range that a drag scrolls, highlight by touch and drag, a marked x label.
package com.kz.renlebex.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.kz.renlebex.charting.components.AxisBase;
import com.kz.renlebex.charting.components.XAxis;
import com.kz.renlebex.charting.components.YAxis;
import com.kz.renlebex.charting.data.AxisHighlightBean;
import com.kz.renlebex.charting.data.ChartData;
import com.kz.renlebex.charting.data.Entry;
import com.kz.renlebex.charting.highlight.Highlight;
import com.kz.renlebex.charting.interfaces.datasets.IDataSet;
import com.kz.renlebex.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private AxisHighlightBean axisHighlight;
    /** The first x value in view and the width of the view in x units. */
    private float lowX = -Float.MAX_VALUE;
    private float visibleRange = 1f;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Pinch zoom is not offered; the switches are kept for the callers that turn it off. */
    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /** At most this many x units are in view; a drag scrolls through the rest. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Marks the x label whose text is bean.value in its colour; the others take the normal colour. */
    public void setAxisHighlightByX(AxisHighlightBean bean) {
        axisHighlight = bean;
        invalidate();
    }

    /** Half a bar to each side of the data's x range (bar charts). */
    protected float xPadding() {
        return 0f;
    }

    public float getPixelX(float x) {
        return content.left + (x - lowX) / visibleRange * content.width();
    }

    public float getPixelY(float y) {
        float min = axisLeft.mAxisMinimum;
        float max = axisLeft.mAxisMaximum;
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    public float getValueX(float pixelX) {
        return lowX + (pixelX - content.left) / content.width() * visibleRange;
    }

    @Override
    protected void calculateOffsets() {
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        axisRight.calculate(mData.getYMin(), mData.getYMax());
        axisLeft.computeLabels(axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
        axisRight.computeLabels(axisRight.mAxisMinimum, axisRight.mAxisMaximum);
        float full = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        visibleRange = Math.min(full, visibleXRangeMaximum);
        lowX = Math.max(xAxis.mAxisMinimum, Math.min(lowX, xAxis.mAxisMaximum - visibleRange));

        float base = Utils.dp(10f);
        float left = base + yLabelRoom(axisLeft);
        float right = base + yLabelRoom(axisRight);
        float xLabels = 0f;
        if (xAxis.isEnabled()) {
            labelPaint.setTextSize(xAxis.getTextSize());
            xLabels = textHeight() + xAxis.getYOffset();
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = base + getExtraTopOffset() + (bottom ? 0f : xLabels);
        float bottomOffset = base + getExtraBottomOffset() + (bottom ? xLabels : 0f);
        content.set(left, top, getWidth() - right, getHeight() - bottomOffset);
        xAxis.computeLabels(lowX, lowX + visibleRange);
    }

    private float yLabelRoom(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        labelPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (float v : axis.mEntries) {
            widest = Math.max(widest, labelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest + Utils.dp(5f);
    }

    private float textHeight() {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        drawGrid(canvas);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawValuesAndHighlight(canvas);
        drawYLabels(canvas, axisLeft, true);
        drawYLabels(canvas, axisRight, false);
        drawXLabels(canvas);
    }

    /** Draws the data sets, clipped to the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws what sits over the data: circles, values, icons and the highlight. */
    protected abstract void drawValuesAndHighlight(Canvas canvas);

    private void drawGrid(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(xAxis.getGridLineWidth());
            for (float v : xAxis.mCenteredEntries) {
                float px = getPixelX(v);
                if (px >= content.left && px <= content.right) {
                    canvas.drawLine(px, content.top, px, content.bottom, linePaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                linePaint.setStrokeWidth(axis.getGridLineWidth());
                for (float v : axis.mEntries) {
                    float py = yPixel(axis, v);
                    canvas.drawLine(content.left, py, content.right, py, linePaint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            axisLine(xAxis);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            axisLine(axisLeft);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            axisLine(axisRight);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void axisLine(AxisBase axis) {
        linePaint.setColor(axis.getAxisLineColor());
        linePaint.setStrokeWidth(axis.getAxisLineWidth());
    }

    private float yPixel(YAxis axis, float v) {
        return content.bottom - (v - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * content.height();
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTypeface(Typeface.DEFAULT);
        labelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? content.left - Utils.dp(5f) : content.right + Utils.dp(5f);
        float half = textHeight() / 2f - labelPaint.descent();
        for (float v : axis.mEntries) {
            canvas.drawText(axis.getFormattedLabel(v), x, yPixel(axis, v) + half, labelPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom + xAxis.getYOffset() - labelPaint.ascent()
                : content.top - xAxis.getYOffset() - labelPaint.descent();
        for (int i = 0; i < xAxis.mEntries.length; i++) {
            float px = getPixelX(xAxis.mCenteredEntries[i]);
            if (px < content.left - 0.5f || px > content.right + 0.5f) {
                continue;
            }
            String label = xAxis.getFormattedLabel(xAxis.mEntries[i]);
            boolean marked = axisHighlight != null && label.equals(axisHighlight.value);
            labelPaint.setColor(axisHighlight == null ? xAxis.getTextColor()
                    : marked ? axisHighlight.highlightColor : axisHighlight.normalColor);
            labelPaint.setTypeface(marked && axisHighlight.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(label, px, y, labelPaint);
        }
    }

    /** The highlight of the entry nearest to x in a data set that may be highlighted. */
    @Override
    protected Highlight highlightFor(float x, int dataSetIndex) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(dataSetIndex);
        Entry best = set == null ? null : nearest(set, x);
        return best == null ? null : new Highlight(best.getX(), best.getY(), dataSetIndex);
    }

    private static Entry nearest(IDataSet<? extends Entry> set, float x) {
        Entry best = null;
        for (Entry e : set.getEntries()) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    /** The entry nearest to the touched x over all sets that may be highlighted; nearer in y on a tie. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (content.isEmpty()) {
            return null;
        }
        float xValue = getValueX(x);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Entry e = nearest(set, xValue);
            if (e == null) {
                continue;
            }
            float dx = Math.abs(e.getX() - xValue);
            float dy = Math.abs(getPixelY(e.getY()) - y);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = new Highlight(e.getX(), e.getY(), i);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    /** With all data in view a drag moves the highlight along; otherwise it scrolls the view. */
    @Override
    protected boolean onDrag(MotionEvent event, float dx, float dy) {
        if (Math.abs(dy) > Math.abs(dx) * 2) {
            return false;
        }
        float full = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        if (visibleRange >= full) {
            if (!highlightPerDragEnabled) {
                return false;
            }
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null && !h.equalTo(highlighted)) {
                highlightValue(h, true);
            }
            return true;
        }
        lowX -= dx / content.width() * visibleRange;
        invalidate();
        return true;
    }
}
