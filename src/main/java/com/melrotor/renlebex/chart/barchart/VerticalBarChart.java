/*
 * Draws a vertical bar chart over a labeled Y scale and scrolls it sideways when the bars are
 * wider than the plot. setDataWithLabels stores the bars and the tick values. calculateLayout
 * turns the ticks into axis length, content height and the value per tick step, then decides
 * whether the bars can scroll and where scrolling starts. drawBackground draws tick labels, grid
 * lines, the Y axis and the bar names shifted by offsetX; drawChart draws the bars with the same
 * offset and, when the axis is fixed, covers bars that have scrolled past the plot edges.
 * handleScroll keeps offsetX between the far-end limit and zero.
 */
package com.melrotor.renlebex.chart.barchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.melrotor.renlebex.chart.BaseChart;

import java.util.ArrayList;
import java.util.List;

import com.melrotor.renlebex.chart.bean.BarBean;
import android.animation.FloatEvaluator;
import app.log.TextMeasure;
import util.screen.ScreenUtils;

public class VerticalBarChart extends BaseChart {

    private List<BarBean> items = new ArrayList<>();

    /**
     * Shared by the tick labels and the bar names.
     */
    private Paint labelPaint = new Paint();
    private Paint axlePaint = new Paint();
    private int labelTextSize = ScreenUtils.spToPx(10);
    private int labelTextColor = Color.parseColor("#AAAAAA");
    private int axleColor = Color.parseColor("#EEEEEE");
    private int axleWidth = ScreenUtils.dpToPx(1);
    private int barWidth = ScreenUtils.dpToPx(24);
    private int barSpace = ScreenUtils.dpToPx(42);
    private int firstBarMargin = ScreenUtils.dpToPx(20);
    /**
     * Pixel distance between adjacent ticks; one unitValue of data spans this height.
     */
    private int unitSpace = ScreenUtils.dpToPx(25);
    private float animProgress;
    private int contentHeight = 0;
    /**
     * Tick values drawn from the bottom upward; index 0 sits on originPoint.y.
     */
    private List<Integer> labelValues = new ArrayList<>();
    private int textMarginChart = ScreenUtils.dpToPx(10);
    /**
     * Axis corner: x lies right of the widest tick label, y on the lowest tick line.
     */
    private PointF originPoint = new PointF();
    private int labelTextHeight = 10;
    /**
     * Floor of 12dp; calculateLayout only raises it and never resets it, so it keeps the widest
     * tick label of any data set shown so far.
     */
    private int maxLabelWidth = ScreenUtils.dpToPx(12);
    private int textMarginAxle = ScreenUtils.dpToPx(10);
    //相邻刻度之间的数值差
    private int unitValue = 250;
    /**
     * bar color
     */
    private int[] barColors = new int[] { Color.parseColor("#1DCC86"), Color.parseColor("#1DCC86") };
    /**
     * Reference x for the scroll bounds in handleScroll: originPoint.x + firstBarMargin + barSpace
     * / 2.
     */
    private int originX;
    /**
     * Far-end scroll bound, chartRect.right - barStretch; 0 when the chart cannot scroll.
     */
    private int maxScrollOffset;
    //Y轴高度
    private int axleLength = 200;
    //数据显示终点
    private boolean showEnd = false;

    public VerticalBarChart(Context context) {
        this(context, null);
    }

    public VerticalBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null lists leave the chart empty. Loading is cleared in every case, and layout is recomputed
     * only once the view has a width, since onMeasure otherwise does it.
     */
    public void setDataWithLabels(List<BarBean> items, List<Integer> labels) {
        this.items.clear();
        this.labelValues.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        if (labels != null) {
            this.labelValues.addAll(labels);
        }
        if (getMeasuredWidth() > 0) {
            calculateLayout();
            animated = false;
            requestLayout();
            invalidate();
        }
        setLoading(false);
    }

    private void calculateLayout() {
        labelPaint.setTextSize(labelTextSize);
        labelTextHeight = (int) TextMeasure.getTextHeight(labelPaint);
        // Axis reaches half a step above the top tick: 5 labels with unitSpace 50 px give 4 * 50 +
        // 25 = 225 px.
        axleLength = (labelValues.size() - 1) * unitSpace + unitSpace / 2;
        contentHeight = axleLength + textMarginChart + labelTextHeight;

        // Step value taken from the first two ticks; with fewer than two ticks it keeps its
        // previous value, 250 at first.
        if (labelValues.size() > 1) {
            unitValue = Math.abs(labelValues.get(1) - labelValues.get(0));
        }
        // 计算Y坐标轴的宽度
        for (int value : labelValues) {
            int mlabelWidth = (int) TextMeasure.getTextWidth(labelPaint, String.valueOf(value));
            maxLabelWidth = mlabelWidth > maxLabelWidth ? mlabelWidth : maxLabelWidth;
        }
        // Total width the bars need: the lead margin plus one bar and gap per item.
        int barStretch = firstBarMargin + (barWidth + barSpace) * items.size();
        // Reads the chartRect from the last drawBackground; scrolling is possible when the bars
        // exceed the plot width minus the label column.
        canScroll = barStretch > (int) (chartRect.right - chartRect.left - maxLabelWidth);
        originPoint.x = (int) chartRect.left + maxLabelWidth + textMarginAxle;
        originX = (int) originPoint.x + firstBarMargin + barSpace / 2;
        //当为可滚动的布局时，初始化滚动值
        if (canScroll && scrollable) {
            maxScrollOffset = -barStretch + (int) chartRect.right;
            // showEnd starts the view at the far-end bound, the same value handleScroll clamps to;
            // otherwise the view starts at the first bar.
            offsetX = showEnd ? maxScrollOffset - originX : 0;
        } else {
            maxScrollOffset = 0;
            offsetX = 0;
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        axlePaint.setAntiAlias(true);
        labelPaint.setAntiAlias(true);
        axlePaint.setStyle(Paint.Style.STROKE);
        axlePaint.setStrokeCap(Paint.Cap.ROUND);
        axlePaint.setStrokeJoin(Paint.Join.ROUND);

        // Rebuilt on every draw from the measured width and contentHeight; calculateLayout also
        // reads it.
        centerPoint = new PointF(getMeasuredWidth() / 2, contentHeight / 2);
        chartRect =
            new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                contentHeight + getPaddingBottom());

        originPoint.x = chartRect.left + maxLabelWidth + textMarginAxle;
        // Bottom tick sits axleLength below the top, leaving room beneath for the bar names.
        originPoint.y = chartRect.top + axleLength;

        labelPaint.setColor(labelTextColor);
        labelPaint.setTextSize(labelTextSize);
        axlePaint.setColor(axleColor);
        axlePaint.setStrokeWidth(axleWidth);

        // 绘制Y轴坐标
        for (int i = 0; i < labelValues.size(); i++) {
            String y = String.valueOf(labelValues.get(i));
            float textWidth = TextMeasure.getTextWidth(labelPaint, y);
            // Label i is right-aligned textMarginAxle left of the axis, with its baseline a
            // quarter text height below tick line i.
            canvas.drawText(y, (int) (originPoint.x - textMarginAxle - textWidth),
                (int) (originPoint.y - (unitSpace * i - labelTextHeight / 4)), labelPaint);
            // Grid line for each tick, from the axis to the right edge of the plot.
            canvas.drawLine(originPoint.x, (int) (originPoint.y - unitSpace * i), chartRect.right,
                (int) (originPoint.y - unitSpace * i), axlePaint);
        }

        //绘制Y轴
        canvas.drawLine(originPoint.x, originPoint.y, originPoint.x, originPoint.y - axleLength, axlePaint);

        //绘制X轴标签
        for (int i = 0; i < items.size(); i++) {
            BarBean item = items.get(i);
            String name = item.getName();
            // 标签显示最多7个字
            if (TextUtils.isEmpty(name)) {
                name = "";
            } else if (name.length() > 7) {
                name = name.substring(0, 7);
            }
            float textWidth = TextMeasure.getTextWidth(labelPaint, name);
            // Centers the name under bar i, using the same offsetX and pitch as drawChart.
            float drawTextX = originPoint.x + barWidth / 2 + firstBarMargin + offsetX + (barSpace + barWidth) * i
                - textWidth / 2;
            // Names share one baseline 10 px above chartRect.bottom.
            canvas.drawText(name, drawTextX, chartRect.bottom - 10, labelPaint);
        }

    }

    @Override
    public void drawOverlay(Canvas canvas) {
        super.drawOverlay(canvas);
    }

    @Override
    protected void applyAnimatedValue(ValueAnimator animation) {
        animProgress = (float) animation.getAnimatedValue();
    }

    @Override
    public void drawChart(Canvas canvas) {
        //根据数据绘制Bar
        for (int i = 0; i < items.size(); i++) {
            BarBean item = items.get(i);
            chartPaint.setColor(barColors[i % 2]);

            // Two equal first ticks give a step of 0; the fallback of 250 avoids dividing by zero.
            unitValue = unitValue == 0 ? 250 : unitValue;
            // Height counts up from originPoint.y: a number of 600 with unitValue 250 and
            // unitSpace 50 px reaches 2.4 * 50 = 120 px at full progress.
            float barHeight = unitSpace * ((float) item.getNum() / unitValue) * animProgress;

            float top = originPoint.y - barHeight;
            float left = originPoint.x + firstBarMargin + offsetX + (barSpace + barWidth) * i;

            if (roundBar) {
                // Tall bars get a half-circle cap of diameter barWidth on top of a rectangle.
                if (barHeight > barWidth / 2) {
                    canvas.drawArc(
                        new RectF(left, top, left + barWidth, originPoint.y - (barHeight - barWidth)), -180,
                        180, false, chartPaint);

                    // The rectangle starts 2 px above the cap's midline so the two shapes overlap
                    // with no gap between them.
                    canvas.drawRect(
                        new RectF(left, top + barWidth / 2 - 2, left + barWidth, originPoint.y), chartPaint);
                } else {
                    // Bars no taller than half their width are drawn as the top half of an oval
                    // that is 2 * barHeight tall and barWidth wide.
                    canvas.drawArc(new RectF(left, originPoint.y - Math.abs(barHeight), left + barWidth,
                        originPoint.y + barHeight), -180, 180, false, chartPaint);
                }
            } else {
                canvas.drawRect(new RectF(left, top, left + barWidth, originPoint.y), chartPaint);
            }

        }

        // When the inherited showFixedAxis flag is set, the tick labels and axis are redrawn over
        // the bars.
        if (showFixedAxis) {
            drawAxis(canvas);
        }
    }

    private void drawAxis(Canvas canvas) {
        if (scrollable) {
            // Fills the strips left of the axis and right of the plot with the chart background so
            // bars scrolled there are hidden; grid lines are not redrawn.
            chartPaint.setStyle(Paint.Style.FILL);
            chartPaint.setColor(chartBackgroundColor);
            //盖住后端数据
            canvas.drawRect(new RectF(0, 0, originPoint.x, chartRect.bottom), chartPaint);
            canvas.drawRect(new RectF(chartRect.right, 0, getMeasuredWidth(), chartRect.bottom), chartPaint);

            labelPaint.setColor(labelTextColor);
            labelPaint.setTextSize(labelTextSize);
            axlePaint.setColor(axleColor);
            axlePaint.setStrokeWidth(axleWidth);

            // 绘制Y轴坐标
            for (int i = 0; i < labelValues.size(); i++) {
                String y = String.valueOf(labelValues.get(i));
                float textWidth = TextMeasure.getTextWidth(labelPaint, y);
                canvas.drawText(y, (int) (originPoint.x - textMarginAxle - textWidth),
                    (int) (originPoint.y - (unitSpace * i - labelTextHeight / 4)), labelPaint);
            }

            //绘制Y轴
            canvas.drawLine(originPoint.x, originPoint.y, originPoint.x, originPoint.y - axleLength, axlePaint);

        }
    }

    @Override
    protected void handleScroll(float scrollOffset) {
        if (scrollable) {
            // Clamps at the far end. With originX 100 and maxScrollOffset -500, any offsetX +
            // scrollOffset of -600 or less sets offsetX to -600, flags the edge and cancels a
            // running animator.
            if (originX + offsetX + scrollOffset <= maxScrollOffset) {
                offsetX = maxScrollOffset - originX;
                scrollEdgeReached = true;
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            } else if (originX + offsetX + scrollOffset >= originX) {
                offsetX = 0;
                scrollEdgeReached = true;
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            } else {
                // Between the bounds the offset accumulates, truncated to int.
                offsetX = (int) (offsetX + scrollOffset);
                scrollEdgeReached = false;
            }
        }
    }

    @Override
    protected ValueAnimator createAnimator() {
        // An empty list gets a null animator.
        if (items.size() > 0) {
            ValueAnimator anim = ValueAnimator.ofObject(new FloatEvaluator(), 0f, 1f);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            return anim;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateLayout();
        View.MeasureSpec.getMode(widthMeasureSpec);
        int widthsize = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getMode(heightMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);
        // Width is the spec size; height is contentHeight with no padding, whatever the spec says.
        setMeasuredDimension(widthsize, contentHeight);

        invalidate();
    }

    /**
     * 注意VerticalChart属于事件chart
     */

    @Override
    public void initChart(Context context, AttributeSet attrs, int defStyleAttr) {
        // Sets the chart to take X-direction events, which handleScroll turns into offsetX.
        eventType = BaseChart.ChartEvent.EVENT_X;
        setDebug(false);
    }

    public int getAxleColor() {
        return axleColor;
    }

    public int getAxleWidth() {
        return axleWidth;
    }

    public int[] getBarColors() {
        return barColors;
    }

    public int getBarSpace() {
        return barSpace;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getFirstBarMarginAxle() {
        return firstBarMargin;
    }

    public int getTextMarginAxle() {
        return textMarginAxle;
    }

    public int getmTextColor() {
        return labelTextColor;
    }

    public int getmTextMarginChart() {
        return textMarginChart;
    }

    public int getmTextSize() {
        return labelTextSize;
    }

    public int getyAxleUnitSpace() {
        return unitSpace;
    }

    public void setAxleColor(int axleColor) {
        this.axleColor = axleColor;
    }

    public void setAxleWidth(int axleWidth) {
        this.axleWidth = axleWidth;
    }

    /**
     * Stored as given; drawChart indexes it by i % 2, so it needs at least two colors.
     */
    public void setBarColors(int[] barColor) {
        this.barColors = barColor;
    }

    public void setBarSpace(int barSpace) {
        this.barSpace = barSpace;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setFirstBarMarginAxle(int firstBarMarginAxle) {
        this.firstBarMargin = firstBarMarginAxle;
    }

    /**
     * Read only by calculateLayout, so it affects the start position on the next measure or
     * setDataWithLabels.
     */
    public void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
    }

    public void setTextMarginAxle(int textMarginAxle) {
        this.textMarginAxle = textMarginAxle;
    }

    public void setmTextColor(int mTextColor) {
        this.labelTextColor = mTextColor;
    }

    public void setmTextMarginChart(int mTextMarginChart) {
        this.textMarginChart = mTextMarginChart;
    }

    public void setmTextSize(int mTextSize) {
        this.labelTextSize = mTextSize;
    }

    /**
     * Changes axis length and bar heights only after the next calculateLayout; the setter does not
     * redraw.
     */
    public void setyAxleUnitSpace(int yAxleUnitSpace) {
        this.unitSpace = yAxleUnitSpace;
    }

}
