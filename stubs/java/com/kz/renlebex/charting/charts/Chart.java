// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the base chart view: data, highlight on tap or by call, the value-selected listener, marker, animations and the no-data text.
package com.kz.renlebex.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.kz.renlebex.charting.components.Description;
import com.kz.renlebex.charting.components.IMarker;
import com.kz.renlebex.charting.components.Legend;
import com.kz.renlebex.charting.data.ChartData;
import com.kz.renlebex.charting.data.Entry;
import com.kz.renlebex.charting.highlight.Highlight;
import com.kz.renlebex.charting.listener.OnChartValueSelectedListener;
import com.kz.renlebex.charting.utils.Utils;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Highlight highlighted;
    /** Set while drawing when the highlighted value was drawn, so its marker may be drawn too. */
    protected boolean highlightDrawn;
    protected final RectF content = new RectF();
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener selectionListener;
    private IMarker marker;
    private boolean drawFullScreenHighLine;
    private boolean cancelHighlightEnable = true;
    private boolean highlightPerTap = true;
    private float extraTopOffset;
    private float extraBottomOffset;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(Utils.dp(12f));
    }

    /** New data; a highlight stays while the new data still holds its value. */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the highlight. */
    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    /** When set, the vertical highlight line runs from the top of the view, up to a marker drawn there. */
    public void setDrawFullScreenHighLine(boolean enabled) {
        drawFullScreenHighLine = enabled;
    }

    public boolean isDrawFullScreenHighLine() {
        return drawFullScreenHighLine;
    }

    /** Whether a tap on the highlighted value (or on no value) clears the highlight. */
    public void setCancelHighlightEnable(boolean enabled) {
        cancelHighlightEnable = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    /** Extra room above the chart, in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = Utils.dp(offset);
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.dp(offset);
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Reveals the data from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Grows the values from the bottom (or a pie around its circle) over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Highlights the value of data set dataSetIndex at (or nearest to) x and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(mData == null ? null : highlightFor(x, dataSetIndex), true);
    }

    public void highlightValue(int x, int dataSetIndex) {
        highlightValue((float) x, dataSetIndex);
    }

    /** Highlights h (null clears); the listener hears of it when callListener is set. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        highlighted = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, highlighted);
            }
        }
        invalidate();
    }

    /** The highlight for a value of a data set at x, or null. */
    protected abstract Highlight highlightFor(float x, int dataSetIndex);

    /** The highlight for a touch at pixel x, y, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Lays out the content area for the current size and data. */
    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    /** A drag of dx, dy pixels since the last move; returns whether the chart used it. */
    protected boolean onDrag(MotionEvent event, float dx, float dy) {
        return false;
    }

    public RectF getContentRect() {
        return content;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    protected boolean hasData() {
        return mData != null && !mData.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        calculateOffsets();
        highlightDrawn = false;
        drawChart(canvas);
        Entry e = highlighted == null ? null : mData.getEntryForHighlight(highlighted);
        if (marker != null && highlightDrawn && e != null) {
            marker.refreshContent(e, highlighted);
            marker.draw(canvas, highlighted.getDrawX(), highlighted.getDrawY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    if (onDrag(event, dx, dy) && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    downX = event.getX();
                    downY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (!highlightPerTap) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(highlighted)) {
            if (cancelHighlightEnable) {
                highlightValue(null, true);
            }
        } else {
            highlightValue(h, true);
        }
    }
}
