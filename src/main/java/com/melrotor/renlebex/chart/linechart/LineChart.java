/*
 * Draws a line chart of up to two series as an Android view: a top-right legend naming the first
 * entry of each series, a vertical axis with top and bottom captions, one horizontal baseline,
 * x-key labels under the axis, and a polyline per series. onMeasure calls updateLayoutMetrics,
 * which fixes textHeight, labelWidth, valueStep and contentHeight from axleValues. drawChart then
 * reads all of these, so values changed after a measure pass are only partly reflected until the
 * next one. The view's height comes only from the number of axis values, not from the series data.
 */
package com.melrotor.renlebex.chart.linechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.melrotor.renlebex.chart.BaseChart;

import java.util.ArrayList;
import java.util.List;

import app.chart.LineChartBean;
import app.util3.ListUtils;
import app.log.TextMeasure;
import util.screen.ScreenUtils;

/**
 * 折线图
 */

public class LineChart extends BaseChart {
    ///数据
    //双柱，主要指标，着色
    private List<LineChartBean> primarySeries = new ArrayList<>();
    //副指标，淡色
    private List<LineChartBean> secondarySeries = new ArrayList<>();

    /**
     * Shared by the legend, the axis captions, the zero label and the x keys; its size is set
     * before measuring so measured and drawn text agree.
     */
    private Paint textPaint = new Paint();
    /**
     * One paint serves legend swatches, axes and both series, so each block sets color and stroke
     * width again before it draws.
     */
    private Paint linePaint = new Paint();
    //属性
    //text属性
    private int textSize = ScreenUtils.spToPx(10);
    private int textColor = Color.parseColor("#AAAAAA");
    //坐标轴属性
    private int axleColor = Color.parseColor("#EEEEEE");
    private int axleWidth = ScreenUtils.dpToPx(1);
    private int lineWidth = ScreenUtils.dpToPx(2);
    /**
     * Pixel gap between neighbouring axis rows; a data value equal to valueStep is drawn exactly
     * this far above the baseline.
     */
    private int yAxleUnitSpace = ScreenUtils.dpToPx(30);//坐标轴单位 像素 高
    /**
     * Replaced in drawChart whenever the primary series has two or more points, so this default
     * holds only for 0 or 1 points.
     */
    private int xUnitSpace = ScreenUtils.dpToPx(40);//横坐标单位间距
    private float animatedValue;//动画参数
    private int contentHeight = 0;
    /**
     * Listed top to bottom: row i is drawn lower as i grows, and the entry equal to 0 marks the
     * baseline.
     */
    private List<Integer> axleValues = new ArrayList<>();//纵坐标值
    private int textMarginChart = ScreenUtils.dpToPx(10);//间距
    private String topText = "最高";
    private String bottomText = "最低";
    private PointF origin = new PointF();
    private int textHeight = 10;//text高
    /**
     * Only ever grows, because updateLayoutMetrics takes the max with its current value.
     */
    private int labelWidth = ScreenUtils.dpToPx(12);//纵坐标值宽
    private int leftMargin = ScreenUtils.dpToPx(10);//纵坐标值边距
    /**
     * Data units per yAxleUnitSpace, taken from the first two axis values; it stays 1 with fewer
     * than two.
     */
    private int valueStep = 1;//坐标值间隔
    /**
     * Horizontal offset from the y axis to the first data point and its key label.
     */
    private int xPadding = ScreenUtils.dpToPx(40);
    /**
     * Index 0 colors the primary series and its swatch, index 1 the secondary.
     */
    private int[] seriesColors = {Color.parseColor("#20E08E"), Color.parseColor("#58A8FF")};

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ValueAnimator createAnimator() {
        return null;
    }


    /**
     * 更新尺寸
     */
    private void updateLayoutMetrics() {
        // The text size must be applied before the height and width measurements below, or they
        // would not match what drawChart draws.
        textPaint.setTextSize(textSize);
        textHeight = (int) TextMeasure.getTextHeight(textPaint);
        // Example: 5 axis values, 90px units, 30px text and 30px margin give 450 + 60 + 60 = 570px
        // of height.
        int labelHeight = yAxleUnitSpace * axleValues.size() + textHeight * 2 + textMarginChart * 2;
        contentHeight = labelHeight;
        for (int value : axleValues) {
            // Labels are measured as "+" and the absolute value, so -100 is sized as "+100",
            // leaving room for a sign.
            int valueWidth = (int) TextMeasure.getTextWidth(textPaint, "+" + Math.abs(value));
            labelWidth = Math.max(labelWidth, valueWidth);
        }
        if (axleValues != null && axleValues.size() > 1) {
            // For [40, 20, 0, -20] the step is 20; two equal leading values give a step of 0.
            valueStep = Math.abs(axleValues.get(1) - axleValues.get(0));
        }
    }

    /**
     * 预留函数
     */
    @Override
    public void drawBase(Canvas canvas) {
        super.drawBase(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void drawChart(Canvas canvas) {
        // Round caps and joins make consecutive segments meet without gaps at each data point.
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        //中心点
        centerPoint = new PointF(getMeasuredWidth() / 2, contentHeight / 2);
        //矩形
        chartRect = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), contentHeight + getPaddingBottom());
        // chartRect.left already sits at the left padding, so origin.x lies one more left padding
        // inside it.
        origin.x = chartRect.left + getPaddingLeft();
        origin.y = chartRect.top;
        //绘制文字 前两项
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        float firstSeriesWidth = 0;//主指标文字宽
        int legendMarginTop = 0;//文案距离顶部
        // Swatch line y: three quarters of a text height below the top, while the legend text
        // baseline is a full text height down.
        int lineHeight = (int) (origin.y + textHeight * 3 / 4 + legendMarginTop);
        if (primarySeries != null && primarySeries.size() > 0) {
            String name = primarySeries.get(0).getName();
            // Names over 8 characters are cut to their first 8 plus "...", so a 14-character name
            // becomes 11 characters.
            if (name != null && name.length() > 8) {
                name = name.substring(0, 8) + "...";
            }
            firstSeriesWidth = TextMeasure.getTextWidth(textPaint, name);
            // The primary name is right-aligned to chartRect.right; its swatch runs from 15dp to
            // 5dp left of the text.
            float firstSeriesRight = chartRect.right - firstSeriesWidth;
            canvas.drawText(name, firstSeriesRight, origin.y + textHeight + legendMarginTop, textPaint);
            linePaint.setColor(seriesColors[0]);
            linePaint.setStrokeWidth(lineWidth);
            Point mStartPoint = new Point();
            Point mEndPoint = new Point();
            mStartPoint.x = (int) (firstSeriesRight - ScreenUtils.dpToPx(5));
            mEndPoint.x = (int) (firstSeriesRight - ScreenUtils.dpToPx(15));
            mStartPoint.y = lineHeight;
            mEndPoint.y = lineHeight;
            canvas.drawLine(mStartPoint.x, mStartPoint.y, mEndPoint.x, mEndPoint.y, linePaint);
        }
        if (secondarySeries != null && secondarySeries.size() > 0) {
            String name = secondarySeries.get(0).getName();
            if (name != null && name.length() > 8) {
                name = name.substring(0, 8) + "...";
            }
            float width = TextMeasure.getTextWidth(textPaint, name);
            // The secondary entry sits left of the primary one with 26dp between them, which holds
            // the primary swatch; for right 1000, widths 100 and 80 and 26dp = 78px, it starts at
            // 742.
            float secondSeriesRight = chartRect.right - firstSeriesWidth - width - ScreenUtils.dpToPx(26);
            canvas.drawText(name, secondSeriesRight, origin.y + textHeight + legendMarginTop, textPaint);
            linePaint.setColor(seriesColors[1]);
            Point mStartPoint = new Point();
            Point mEndPoint = new Point();
            mStartPoint.x = (int) (secondSeriesRight - ScreenUtils.dpToPx(5));
            mEndPoint.x = (int) (secondSeriesRight - ScreenUtils.dpToPx(15));
            mStartPoint.y = lineHeight;
            mEndPoint.y = lineHeight;
            canvas.drawLine(mStartPoint.x, mStartPoint.y, mEndPoint.x, mEndPoint.y, linePaint);
        }
        //绘制坐标轴
        linePaint.setColor(axleColor);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setStrokeWidth(axleWidth);
        linePaint.setStrokeWidth(axleWidth);
        //Y轴起止位置
        int axleSy = (int) (origin.y + textHeight * 1.5 + textMarginChart);
        int axleSx = (int) (origin.x + leftMargin + labelWidth);
        // One unit per gap between axis values plus one text height: 5 values, 90px units and 30px
        // text span 390px.
        int axleEy = (int) (axleSy + (axleValues.size() - 1) * yAxleUnitSpace) + textHeight;
        //Y轴
        canvas.drawLine(axleSx, axleSy, axleSx, axleEy, linePaint);

        //顶部
        canvas.drawText(topText, axleSx - TextMeasure.getTextWidth(textPaint, topText) / 2, origin.y + textHeight, textPaint);
        //底部
        canvas.drawText(bottomText, axleSx - TextMeasure.getTextWidth(textPaint, bottomText) / 2, axleEy + textHeight + textMarginChart, textPaint);
        //绘制纵坐标值
        boolean axleEnd = false;
        //横轴默认位置，遇到0值或最后一个值时更新
        int horizontalAxleSY = (int) (origin.y + textHeight / 2 + textMarginChart);
        // Each row only decides where the baseline goes; "0" is the only value given a label. With
        // no axis values the loop is skipped and the default baseline near the top is used.
        for (int i = 0; i < axleValues.size(); i++) {
            int value = axleValues.get(i);
            Log.i("LineChart", "y值 = " + value);
            // minY is row i's text baseline; row 0 sits half a text height below the axis top.
            int minY = (int) (origin.y + textHeight * 2 + textMarginChart + yAxleUnitSpace * i);
            if (value == 0) {
                // The baseline is drawn a quarter text height above the row's text baseline, near
                // the label's middle; a second zero entry would draw another line and move the
                // baseline again.
                horizontalAxleSY = (minY - textHeight / 4);
                canvas.drawLine(axleSx, horizontalAxleSY, chartRect.right, horizontalAxleSY, linePaint);
                //绘制数值
                canvas.drawText("0", origin.x + labelWidth - TextMeasure.getTextWidth(textPaint, "0"), minY, textPaint);
                axleEnd = true;
            } else if (i == axleValues.size() - 1 && !axleEnd) {
                // With no zero entry the last, lowest row becomes the baseline, and data heights
                // are still measured from it.
                horizontalAxleSY = (minY - textHeight / 4);
                canvas.drawLine(axleSx, horizontalAxleSY, chartRect.right, horizontalAxleSY, linePaint);
            }
        }
        //数据指标
        PointF startFirstSeriesPointF = new PointF();
        PointF startSecondSeriesPointF = new PointF();
        if (primarySeries != null && primarySeries.size() > 1) {
            // Spreads primary points over the free width: right 1000, axis 100, padding 120 and
            // 20dp = 60px leave 720px, so 5 points are 180px apart. With 0 or 1 points the
            // previous spacing is kept.
            xUnitSpace = (int) ((chartRect.right - axleSx - xPadding - ScreenUtils.dpToPx(20)) / (primarySeries.size() - 1));
        }
        //重新计算单位刻度
        //绘制主指标数据
        if (!ListUtils.isNullOrEmpty(primarySeries)) {
            // startFirstSeriesPointF carries the previous point, so each pass draws the segment
            // ending at the current point.
            for (int i = 0; i < primarySeries.size(); i++) {
                String startX = primarySeries.get(i).getKey();
                int startXLeft = (int) TextMeasure.getTextWidth(textPaint, startX);
                // Keys are centered under their points on the same baseline as the bottom caption.
                canvas.drawText(startX, axleSx + xUnitSpace * i + xPadding - startXLeft / 2, axleEy + textHeight + textMarginChart, textPaint);
                //绘制线 主指标
                linePaint.setStrokeWidth(lineWidth);
                //开始
                PointF mStartPointF = new PointF();
                mStartPointF.x = axleSx + xUnitSpace * i + xPadding;
                //每一项值的高度
                double value = primarySeries.get(i).getValue();
                // y is measured up from the horizontal axis. With step 20 a value of 30 gives 1.5
                // units, one and a half yAxleUnitSpace above the axis.
                float y = (float) (horizontalAxleSY - (value / valueStep) * yAxleUnitSpace);
                mStartPointF.y = y;
                // The first point has no predecessor, so it only seeds the carried point.
                if (i != 0) {
                    linePaint.setColor(seriesColors[0]);
                    canvas.drawLine(startFirstSeriesPointF.x, startFirstSeriesPointF.y, mStartPointF.x, mStartPointF.y, linePaint);
                }
                startFirstSeriesPointF.x = mStartPointF.x;
                startFirstSeriesPointF.y = mStartPointF.y;
            }
        }
        if (!ListUtils.isNullOrEmpty(secondarySeries)) {
            //绘制副指标数据
            for (int i = 0; i < secondarySeries.size(); i++) {
                //开始
                PointF mStartPointF = new PointF();
                // Uses the primary series' spacing, so secondary points line up with primary keys;
                // any extra points continue at the same step.
                mStartPointF.x = axleSx + xUnitSpace * i + xPadding;
                // Same mapping as the primary series: baseline minus value / valueStep units of
                // yAxleUnitSpace.
                float y = (float) (horizontalAxleSY - (secondarySeries.get(i).getValue() / valueStep) * yAxleUnitSpace);
                mStartPointF.y = y;
                if (i != 0) {
                    linePaint.setColor(seriesColors[1]);
                    linePaint.setStrokeWidth(lineWidth);
                    canvas.drawLine(startSecondSeriesPointF.x, startSecondSeriesPointF.y, mStartPointF.x, mStartPointF.y, linePaint);
                }
                startSecondSeriesPointF.x = mStartPointF.x;
                startSecondSeriesPointF.y = mStartPointF.y;
            }
        }
    }

    /**
     * 预留
     */
    @Override
    protected void onProgress(float progress) {

    }

    @Override
    protected void onAnimationUpdate(ValueAnimator animation) {
        //更新进度
        animatedValue = (float) animation.getAnimatedValue();
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //注册事件类型
        eventType = ChartEvent.EVENT_Y;
        setDebug(false);
    }

    /**
     * 设置view 高宽
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Must run before setMeasuredDimension, which reads contentHeight.
        updateLayoutMetrics();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);//父容器尺寸
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width is the parent's spec size in every mode; the height spec is ignored in favour of
        // contentHeight.
        setMeasuredDimension(width, contentHeight);
        invalidate();
    }

    public int getAxleColor() {
        return axleColor;
    }

    public void setAxleColor(int axleColor) {
        this.axleColor = axleColor;
    }

    public int getAxleWidth() {
        return axleWidth;
    }

    public void setAxleWidth(int axleWidth) {
        this.axleWidth = axleWidth;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    @Override
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getyAxleUnitSpace() {
        return yAxleUnitSpace;
    }

    public void setyAxleUnitSpace(int yAxleUnitSpace) {
        this.yAxleUnitSpace = yAxleUnitSpace;
    }


    public int getmTextSize() {
        return textSize;
    }

    public void setmTextSize(int mTextSize) {
        // drawChart applies the new size, but textHeight and labelWidth follow it only after the
        // next measure.
        this.textSize = mTextSize;
    }

    public int getmTextMarginChart() {
        return textMarginChart;
    }

    public void setmTextMarginChart(int mTextMarginChart) {
        this.textMarginChart = mTextMarginChart;
    }


    public List<Integer> getAxleValues() {
        return axleValues;
    }

    public void setAxleValues(List<Integer> axleValues) {
        // Only stores the list; contentHeight, labelWidth and valueStep change at the next
        // onMeasure, and no redraw is requested.
        this.axleValues = axleValues;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setPrimarySeries(List<LineChartBean> primarySeries) {
        // Redraws only; the view height does not depend on series data.
        this.primarySeries = primarySeries;
        invalidate();
    }

    public void setSecondarySeries(List<LineChartBean> secondarySeries) {
        this.secondarySeries = secondarySeries;
        invalidate();
    }
}
