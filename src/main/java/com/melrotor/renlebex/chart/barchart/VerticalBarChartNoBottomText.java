/*
 * Draws an animated, horizontally scrollable vertical bar chart with no labels under the bars, and
 * can mark a median on one bar with a dashed line and a label box. computeLayout, run from
 * onMeasure and setData, finds the largest value, the text metrics and the scroll bounds. drawAxes
 * rebuilds the paints, chart rectangle, origin and maxBarHeight on every pass. drawBars scales
 * each bar by maxBarHeight, its share of maxValue and animatedProgress, and shifts it by moveLen.
 * onAnimationUpdate advances animatedProgress from 0 to 1, and onFling changes moveLen within
 * [minLeftX - leftStartX, 0].
 */
package com.melrotor.renlebex.chart.barchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.melrotor.renlebex.chart.BaseChart;

import java.util.ArrayList;
import java.util.List;

import app.log.LogUtil;
import app.log.TextMeasure;

import com.melrotor.renlebex.chart.bean.BarBean;

import android.animation.FloatEvaluator;

import util.screen.ScreenUtils;

/**
 * 柱状图，底部不显示文字，可标注中位线
 */
public class VerticalBarChartNoBottomText extends BaseChart {

    /**
     * 图表数据列表
     */
    private List<BarBean> chartData = new ArrayList<>();

    /**
     * 中线的值文字
     */
    private String middleText = "中位数 ¥6,000";

    /**
     *  中线文字方块的颜色
     */
    private int middleBoxColor = Color.parseColor("#3F4555");

    /**
     * bar 颜色
     */
    private int[] barColors = {Color.parseColor("#1DCC86"), Color.parseColor("#1DCC86")};

    /**
     * bar 宽度 单位：像素
     */
    private float barWidth = ScreenUtils.dpToPx(24);

    /**
     * 两个bar 坐标距离
     */
    private float barSpace = ScreenUtils.dpToPx(42);

    /**
     * 文字字体大小
     */
    private int textSize = ScreenUtils.spToPx(11);

    /**
     * 文字颜色
     */
    private int textColor = Color.WHITE;

    /**
     * x轴,y轴的颜色
     */
    private int axleColor = Color.parseColor("#EEEEEE");

    /**
     * x轴,y轴的宽度
     */
    private int axleWidth = ScreenUtils.dpToPx(1);

    /**
     * Draws and measures the median label; its text size is set in computeLayout and again in
     * drawAxes.
     */
    private Paint textPaint = new Paint();

    /**
     * Strokes in the axis colour in drawAxes, but drawBars switches it to a filled middleBoxColor
     * for the median box, so drawAxes has to restore style and colour on every pass.
     */
    private Paint boxPaint = new Paint();

    /**
     * Dashed stroke for the median line (15 px on, 8 px off), rebuilt from scratch in drawAxes.
     */
    private Paint linePaint = new Paint();


    /**
     * 虚线效果
     */
    private DashPathEffect dashEffect = new DashPathEffect(new float[]{15, 8}, 0);

    /**
     * 底部文字与图表的距离
     */
    private int textMarginChart = ScreenUtils.dpToPx(10);

    /**
     * 图表坐标系原点
     */
    private PointF origin = new PointF();

    /**
     * 文本高度
     */
    private int textHeight = 10;

    /**
     * Holds the measured height of numPaint, not a true ascent; drawBars uses it to lift the count
     * label above the bar top.
     */
    private int textAscent;

    private int textDescent;


    /**
     * bar的最大高度，除去顶部中位线文字的距离
     */
    private int maxBarHeight = 200;

    /**
     * 传入的数据最大值，用于计算所有柱图的比例
     */
    private double maxValue = 0.01;

    /**
     * 动画进度
     */
    private float animatedProgress;

    /**
     * Pixels between the chart's left edge and the first bar; both the scroll width and every
     * bar's x include it.
     */
    private int leftPadding = 0;


    /**
     * When true, each bar with a value above 0 gets its value, truncated to an int, centred above
     * it.
     */
    private boolean showNum;

    private int numTextMargin = ScreenUtils.dpToPx(3);

    private String area1Text = "";

    private String area2Text = "";

    /**
     * When scrolling is possible, computeLayout starts the chart scrolled fully left so the last
     * bar is visible.
     */
    private boolean showEnd = false;

    private boolean showHorizontalLines;

    public VerticalBarChartNoBottomText(Context context) {
        this(context, null);
    }

    public VerticalBarChartNoBottomText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBarChartNoBottomText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * X of the first bar with no scroll (chart left + leftPadding); onFling measures both scroll
     * limits from it.
     */
    private int leftStartX;

    @Override
    public void drawAxes(Canvas canvas) {
        boxPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        boxPaint.setStrokeJoin(Paint.Join.ROUND);

        // reset() drops any earlier state so the dash effect and colour below are the only
        // settings.
        linePaint.reset();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ScreenUtils.dpToPx(1));
        linePaint.setColor(Color.parseColor("#3D4558"));
        linePaint.setTextSize(30);
        linePaint.setAntiAlias(true);
        linePaint.setPathEffect(dashEffect);

        // 通过内外边距等计算中心点位置
        centerPoint = new PointF(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);

        chartRect = new RectF(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());

        // Leaves room above the tallest bar for the 16 dp median line stub and a label box that is
        // one text height plus 2 dp tall, so the box top lands exactly on chartRect.top. Example:
        // a 300 px chart, 16 dp = 48 px, 30 px text and 2 dp = 6 px give 216 px.
        maxBarHeight = (int) (chartRect.bottom - chartRect.top - ScreenUtils.dpToPx(16) - TextMeasure.measureHeight(textPaint) - ScreenUtils.dpToPx(2));

        // The bars stand on the bottom padding edge, since no labels are drawn below them.
        origin.x = chartRect.left;
        origin.y = chartRect.bottom;

        // 文字部分
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        numPaint.setColor(textColor);
        numPaint.setTextSize(textSize);
        boxPaint.setColor(axleColor);
        boxPaint.setStrokeWidth(axleWidth);

        //两个区域的头部文案
        if (!TextUtils.isEmpty(area1Text)) {
            barPaint.setColor(barColors[0]);
            canvas.drawText(area1Text, chartRect.left, chartRect.top, barPaint);
        }
        if (!TextUtils.isEmpty(area2Text)) {
            barPaint.setColor(barColors[1]);
            canvas.drawText(area2Text, chartRect.right, chartRect.top, barPaint);
        }
    }


    /**
     * Most negative left position the content may reach: chart right edge minus total content
     * width.
     */
    private float minLeftX;

    /**
     * Must run after the data or any sizes change, because drawBars and onFling read maxValue,
     * minLeftX, leftStartX and moveLen from here. It reads chartRect as last built in drawAxes.
     */
    private void computeLayout() {
        maxValue = 0.01;
        textPaint.setTextSize(textSize);
        textHeight = (int) TextMeasure.measureHeight(textPaint);
        textAscent = (int) TextMeasure.measureHeight(numPaint);
        textDescent = (int) TextMeasure.measureDescent(numPaint);
        // maxValue starts at 0.01, so all-zero or empty data keeps a positive divisor and yields
        // zero-height bars.
        for (BarBean barBean : chartData) {
            maxValue = Math.max(barBean.getNum(), maxValue);
        }
        // Each bar takes barWidth + barSpace. Example: leftPadding 0, 24 + 42 px and 10 bars give
        // 660 px, which scrolls in a 400 px chart.
        float width = leftPadding + (barWidth + barSpace) * chartData.size();
        canScroll = width > (int) (chartRect.right - chartRect.left);
        origin.x = (int) chartRect.left;
        leftStartX = (int) origin.x + leftPadding;
        // Continuing the example with the chart at 0..400: minLeftX = 400 - 660 = -260 and
        // leftStartX = 0, so showEnd sets moveLen to -260; otherwise moveLen is 0.
        if (canScroll && scrollEnabled) {
            minLeftX = (int) chartRect.right - width;
            moveLen = showEnd ? (int) (minLeftX - leftStartX) : 0;
        } else {
            minLeftX = 0;
            moveLen = 0;
        }
        LogUtil.warn(tag,"minLeftPointX="+minLeftX+"   mMoveLen="+moveLen+"  leftStartPointX="+leftStartX);
    }

    @Override
    public void drawBars(Canvas canvas) {
        // Guards the division below against a zero maximum.
        maxValue = maxValue == 0 ? 1 : maxValue;
        for (int i = 0; i < chartData.size(); i++) {
            Log.i("BaseChat", "draw chart");
            BarBean barBean = chartData.get(i);
            // Bars alternate between the first two colours, so barColors needs at least two
            // entries.
            barPaint.setColor(barColors[i % 2]);
            // Example: maxBarHeight 200, value 30, maxValue 60, progress 0.5 gives 200 × 0.5 × 0.5
            // = 50 px.
            float barHeight = (float) (maxBarHeight * (barBean.getNum() / maxValue) * animatedProgress);

            float barTop = origin.y - barHeight;
            // moveLen is 0 or negative, so scrolling moves every bar left by the same amount.
            float startX = origin.x + leftPadding + moveLen;
            float left = startX + (barSpace + barWidth) * i;
            // 圆角柱图
            if (roundBars) {

                // Tall enough for a full cap: a semicircle of diameter barWidth at the top, then a
                // rectangle from its centre to the base, which overlaps the arc by 2 px.
                if (barHeight > barWidth / 2) {
                    // 最高处圆角
                    RectF oval = new RectF(left, barTop, left + barWidth, origin.y - (barHeight - barWidth));// 设置个新的长方形，扫描测量
                    // Start -180 with a sweep of 180 traces the upper half of the oval.
                    canvas.drawArc(oval, -180, 180, false, barPaint);
                    // 中间矩形
                    canvas.drawRect(new RectF(left, barTop + (barWidth / 2) - 2,
                            left + barWidth, origin.y), barPaint);
                } else {
                    // 顶部圆角
                    RectF oval = new RectF(left, origin.y - Math.abs(barHeight),
                            left + barWidth, origin.y + (barHeight));// 设置个新的长方形，扫描测量
                    // Short bars get only a half-ellipse with height barHeight, since a full
                    // semicircle would rise above barTop.
                    canvas.drawArc(oval, 180, 180, false, barPaint);
                }

            } else {
                //普通的柱图
                canvas.drawRect(new RectF(left, barTop, left + barWidth, origin.y), barPaint);
                // The median mark is drawn only for flat bars and only for beans flagged
                // isMiddleNumber.
                if(barBean.isMiddleNumber()){

                    // getPercentInBar places the line inside the bar. Example: left 100, width 24,
                    // 0.5 puts it at x = 112.
                    float lineX = left + barWidth* barBean.getPercentInBar();
                    float lineLength = ScreenUtils.dpToPx(16);
                    // The line runs from the base to 16 dp above the tallest possible bar, where
                    // the label box sits.
                    float lineTop = origin.y-maxBarHeight-lineLength;
                    canvas.drawLine(lineX,origin.y,lineX,lineTop,linePaint);
                    float middleWith = TextMeasure.measureWidth(textPaint,middleText)+ScreenUtils.dpToPx(12);
                    float middlePaddingHeight = ScreenUtils.dpToPx(2);
                    float middleHeight= TextMeasure.measureHeight(textPaint)+middlePaddingHeight;
                    // This local shadows the leftPadding field; it is half the box width, used to
                    // centre the box on the line.
                    float leftPadding = middleWith/2;
                    float start = lineX-leftPadding;
                    // Keeps the box on screen: pinned to x = 0 on the left, or so its right edge
                    // meets chartRect.right.
                    if(start<0)start=0;
                    else if(lineX+leftPadding> chartRect.right)start=chartRect.right-middleWith;
                    // Leaves boxPaint filled and in the box colour until drawAxes restores it on
                    // the next pass.
                    boxPaint.setColor(middleBoxColor);
                    boxPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(start,lineTop-middleHeight,start+middleWith,lineTop,5,5,boxPaint);
                    // The 6 dp inset is half of the 12 dp added to the box width, so the text sits
                    // centred; its baseline is 3 dp above the box bottom.
                    canvas.drawText(middleText,start+ScreenUtils.dpToPx(6),lineTop-ScreenUtils.dpToPx(3),textPaint);
                    Log.i("中位线","aaa");
                }
            }
            // Values of zero or less get no label.
            if (showNum && barBean.getNum()>0) {
                String text = "" + (int) barBean.getNum();
                float textWidth = TextMeasure.measureWidth(numPaint, text);
                // The label's baseline is numTextMargin above the bar top, moved by the measured
                // height and descent of numPaint.
                canvas.drawText(text, left + (float) this.barWidth / 2 - (float) textWidth / 2, barTop - numTextMargin - textAscent + textDescent, numPaint);
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);
    }

    @Override
    protected void onAnimationUpdate(ValueAnimator animator) {
        // Stored for the next draw; each bar's height is multiplied by it.
        animatedProgress = (float) animator.getAnimatedValue();
    }


    @Override
    protected void onFling(float fling) {
        LogUtil.info(tag, "move len:" + moveLen + ";;minLeftPointX;:" + minLeftX + "fling = " + fling);
        if (scrollEnabled) {
            // A fling past the far left snaps to the end position (content right edge on chart
            // right) and stops any scroll animation.
            if (leftStartX + moveLen + fling <= minLeftX) {
                moveLen = (int) (minLeftX - leftStartX);
                atEdge = true;
                if (scrollAnimator != null && scrollAnimator.isRunning())
                    scrollAnimator.cancel();
                return;
            }
            // Reduces to moveLen + fling >= 0: scrolling right past the start snaps back to 0.
            // Example: minLeftX -260, moveLen -100; fling -200 snaps to -260, and fling +150 snaps
            // to 0.
            if (leftStartX + moveLen + fling >= leftStartX) {
                moveLen = (int) 0;
                atEdge = true;
                if (scrollAnimator != null && scrollAnimator.isRunning()) {
                    scrollAnimator.cancel();
                }
                return;
            }
            // Inside the bounds the offset moves by the fling, truncated to an int.
            moveLen = (int) (moveLen + fling);
            atEdge = false;
        }
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Touch handling is set to horizontal (EVENT_X) to match the horizontal scrolling.
        eventType = ChartEvent.EVENT_X;
        setDebug(false);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // No animator is made for empty data; otherwise progress runs from 0 to 1, eased at both
        // ends.
        if (chartData.size() > 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 0f, 1f);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            return valueAnimator;
        } else {
            return null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputes the layout on every measure pass, so new data or sizes take effect before the
        // next draw.
        computeLayout();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.i("ChartTwoArea", "height size:" + heightSize + ";;width size:" + widthSize);
        // Takes the spec sizes as given, whatever the measure mode.
        setMeasuredDimension(widthSize, heightSize);
        invalidate();
    }

    /**
     * The bars to draw and the label of the median mark (shown on the bar marked isMiddleNumber);
     * the bars grow in again.
     */
    public void setData(List<BarBean> data, String middleText) {
        chartData.clear();
        if (data != null)
            chartData.addAll(data);
        this.middleText = middleText;
        // Before the first measure only the data is stored; onMeasure will run computeLayout
        // later. Otherwise it recomputes, clears hasAnimated and requests a new layout and draw.
        if (getMeasuredWidth() > 0) {
            computeLayout();
            hasAnimated = false;
            requestLayout();
            invalidate();
        }
    }

    public void setmTextSize(int size) {
        this.textSize = size;
    }

    public void setmTextColor(int color) {
        this.textColor = color;
    }

    public void setmTextMarginChart(int margin) {
        this.textMarginChart = margin;
    }

    public void setShowEnd(boolean b) {
        this.showEnd = b;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public void setAxleColor(int axleColor) {
        this.axleColor = axleColor;
    }

    public void setAxleWidth(int axleWidth) {
        this.axleWidth = axleWidth;
    }

    /**
     * Must hold at least two colours, because drawBars uses index i % 2 and drawAxes uses [0] and
     * [1].
     */
    public void setBarColors(int[] colors) {
        this.barColors = colors;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public void setBarSpace(float space) {
        this.barSpace = space;
    }

    public void setArea1Text(String area1Text) {
        this.area1Text = area1Text;
    }

    public void setArea2Text(String area2Text) {
        this.area2Text = area2Text;
    }

    public void setShowHorizontalLines(boolean showHorizontalLines) {
        this.showHorizontalLines = showHorizontalLines;
    }
}
