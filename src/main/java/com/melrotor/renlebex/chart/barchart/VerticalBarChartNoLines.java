/*
 * Draws an animated, horizontally scrollable vertical bar chart with each bar's name below it.
 * computeLayout, run from onMeasure and setData, finds the largest value, the text metrics and the
 * scroll bounds. drawAxes rebuilds the chart rectangle, sets the bar area above a band for the
 * names, and draws the names. drawBars draws the bars, scaled by maxBarHeight, their share of
 * maxValue and animatedProgress, and shifted by moveLen like the names. onFling keeps moveLen
 * within [minLeftX - leftStartX, 0].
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
 * 竖向柱状图，底部显示名称
 */
public class VerticalBarChartNoLines extends BaseChart {

    /**
     * 图表数据列表
     */
    private List<BarBean> chartData = new ArrayList<>();

    /**
     * bar 颜色
     */
    private int[] barColors = {Color.parseColor("#1DCC86"), Color.parseColor("#1DCC86")};

    /**
     * bar 宽度 单位：像素
     */
    private int barWidth = ScreenUtils.dpToPx(24);

    /**
     * 两个bar 坐标距离
     */
    private int barSpace = ScreenUtils.dpToPx(42);

    /**
     * 文字字体大小
     */
    private int textSize = ScreenUtils.spToPx(10);

    /**
     * 文字颜色
     */
    private int textColor = Color.parseColor("#AAAAAA");

    /**
     * x轴,y轴的颜色
     */
    private int axleColor = Color.parseColor("#EEEEEE");

    /**
     * x轴,y轴的宽度
     */
    private int axleWidth = ScreenUtils.dpToPx(1);

    /**
     * Draws and measures the bar names under the chart.
     */
    private Paint textPaint = new Paint();

    /**
     * Only its style, colour and width are set here, from axleColor and axleWidth.
     */
    private Paint boxPaint = new Paint();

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
     * Holds the measured height of numPaint; it lifts the count label above the bar top.
     */
    private int textAscent;

    private int textDescent;


    /**
     * bar的最大高度，除去底部文字的距离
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
     * Pixels between the chart's left edge and the first bar; the bars, the names and the scroll
     * width all include it.
     */
    private int leftOffset = ScreenUtils.dpToPx(5);


    private boolean showNum;

    private int numTextMargin = ScreenUtils.dpToPx(3);

    /**
     * 要显示Y轴的几个刻度
     */
    private int yMarkNum = 4;

    private String area1Text = "";

    private String area2Text = "";

    private boolean showEnd = false;

    private boolean showHorizontalLines;

    public VerticalBarChartNoLines(Context context) {
        this(context, null);
    }

    public VerticalBarChartNoLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBarChartNoLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reference x for the scroll limits: chart left + leftOffset + barSpace / 2.
     */
    private int leftStartX;

    @Override
    public void drawAxes(Canvas canvas) {
        boxPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        boxPaint.setStrokeJoin(Paint.Join.ROUND);

        // 通过内外边距等计算中心点位置
        centerPoint = new PointF(getMeasuredWidth() / 2, getMeasuredHeight() / 2);

        chartRect = new RectF(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        // The bars get the chart height minus the name band (textMarginChart + textHeight).
        // Example: 300 px, a 30 px margin and 28 px text leave 242 px.
        maxBarHeight = (int) (chartRect.bottom - chartRect.top - textMarginChart - textHeight);
        origin.x = chartRect.left;
        // The baseline sits at the top of the name band, so bars never cover the names.
        origin.y = chartRect.top + maxBarHeight;

        // 文字部分
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        numPaint.setColor(textColor);
        numPaint.setTextSize(textSize);
        boxPaint.setColor(axleColor);
        boxPaint.setStrokeWidth(axleWidth);
        // x坐标轴文字
        for (int i = 0; i < chartData.size(); i++) {
            // Null or empty names become "", and longer names are cut to their first 7 characters.
            String text = chartData.get(i).getName();
            if (TextUtils.isEmpty(text)) {
                text = "";
            } else {
                if(text.length()>7)
                    text = text.substring(0,7);
            }

            float width = TextMeasure.measureWidth(textPaint, text);
            // Uses the same left, moveLen and spacing as drawBars, so each name stays centred
            // under its bar while scrolling.
            float left = origin.x + leftOffset + moveLen;
            // The baseline is 10 px above the chart's bottom edge.
            canvas.drawText(text, left + barWidth / 2 + (barSpace + barWidth) * i - width / 2, chartRect.bottom - 10, textPaint);
        }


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
     * Most negative content left position: chart right edge minus total content width.
     */
    private int minLeftX;

    /**
     * drawBars, drawAxes and onFling depend on the values set here, so it must rerun after the
     * data or sizes change. It reads chartRect as last built in drawAxes.
     */
    private void computeLayout() {
        maxValue = 0.01;
        textPaint.setTextSize(textSize);
        textHeight = (int) TextMeasure.measureHeight(textPaint);
        textAscent = (int) TextMeasure.measureHeight(numPaint);
        textDescent = (int) TextMeasure.measureDescent(numPaint);
        // The 0.01 floor keeps the divisor positive for empty or all-zero data.
        for (BarBean barBean : chartData) {
            maxValue = Math.max(barBean.getNum(), maxValue);
        }
        // Example: leftOffset 5, 24 + 42 px and 8 bars give 5 + 66 × 8 = 533 px, which scrolls in
        // a 400 px chart.
        int width = leftOffset + (barWidth + barSpace) * chartData.size();
        canScroll = width > (int) (chartRect.right - chartRect.left);
        origin.x = (int) chartRect.left;
        // barSpace / 2 is integer division, e.g. 21 for 42.
        leftStartX = (int) origin.x + leftOffset + barSpace / 2;
        if (canScroll && scrollEnabled) {
            // With the chart at 0..400 and that 533 px width, minLeftX is -133. With leftStartX
            // 26, showEnd sets moveLen to -159.
            minLeftX = (int) chartRect.right - width;
            moveLen = showEnd ? minLeftX - leftStartX : 0;
        } else {
            minLeftX = 0;
            moveLen = 0;
        }
        LogUtil.warn(tag, "minLeftPointX=" + minLeftX + "   mMoveLen=" + moveLen + "  leftStartPointX=" + leftStartX);
    }

    @Override
    public void drawBars(Canvas canvas) {
        // Guards the division below against a zero maximum.
        maxValue = maxValue == 0 ? 1 : maxValue;
        for (int i = 0; i < chartData.size(); i++) {
            Log.i("BaseChat", "draw chart");
            BarBean barBean = chartData.get(i);
            // Alternates the first two colours, so barColors needs at least two entries.
            barPaint.setColor(barColors[i % 2]);
            // Example: maxBarHeight 242, value 50, maxValue 100, progress 1 gives 121 px.
            float barHeight = (float) (maxBarHeight * (barBean.getNum() / maxValue) * animatedProgress);

            float barTop = origin.y - barHeight;
            float startX = origin.x + leftOffset + moveLen;
            float left = startX + (barSpace + barWidth) * i;
            // 圆角柱图
            if (roundBars) {

                // barWidth / 2 is integer division here. Taller bars get a semicircular cap plus a
                // rectangle that overlaps it by 2 px.
                if (barHeight > barWidth / 2) {
                    // 最高处圆角
                    RectF oval = new RectF(left, barTop, left + barWidth, origin.y - (barHeight - barWidth));// 设置个新的长方形，扫描测量
                    // Start -180 with a sweep of 180 draws the upper half of the oval.
                    canvas.drawArc(oval, -180, 180, false, barPaint);
                    // 中间矩形
                    canvas.drawRect(new RectF(left, barTop + (barWidth / 2) - 2,
                            left + barWidth, origin.y), barPaint);
                } else {
                    // 顶部圆角
                    RectF oval = new RectF(left, origin.y - Math.abs(barHeight),
                            left + barWidth, origin.y + (barHeight));// 设置个新的长方形，扫描测量
                    // Short bars get only a half-ellipse with height barHeight, so they do not
                    // rise above barTop.
                    canvas.drawArc(oval, 180, 180, false, barPaint);
                }

            } else {
                //普通的柱图
                canvas.drawRect(new RectF(left, barTop, left + barWidth, origin.y), barPaint);
            }
            // Only positive values are labelled, truncated to an int and centred above the bar.
            if (showNum && barBean.getNum()>0) {
                String text = "" + (int) barBean.getNum();
                float textWidth = TextMeasure.measureWidth(numPaint, text);
                canvas.drawText(text, left + barWidth / 2 - textWidth / 2, barTop - numTextMargin - textAscent + textDescent, numPaint);
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        super.drawContent(canvas);
    }

    @Override
    protected void onAnimationUpdate(ValueAnimator animator) {
        // Each bar's height is multiplied by this value on the next draw.
        animatedProgress = (float) animator.getAnimatedValue();
    }


    @Override
    protected void onFling(float fling) {
        LogUtil.info(tag, "move len:" + moveLen + ";;minLeftPointX;:" + minLeftX + "fling = " + fling);
        if (scrollEnabled) {
            // Scrolling left past the end snaps moveLen to minLeftX - leftStartX and stops any
            // running scroll animation.
            if (leftStartX + moveLen + fling <= minLeftX) {
                moveLen = (int) (minLeftX - leftStartX);
                atEdge = true;
                if (scrollAnimator != null && scrollAnimator.isRunning())
                    scrollAnimator.cancel();
                return;
            }
            // Reduces to moveLen + fling >= 0, which clamps right scrolling at the start offset 0.
            if (leftStartX + moveLen + fling >= leftStartX) {
                moveLen = (int) 0;
                atEdge = true;
                if (scrollAnimator != null && scrollAnimator.isRunning()) {
                    scrollAnimator.cancel();
                }
                return;
            }
            // Within the bounds the fling is added, truncated to an int.
            moveLen = (int) (moveLen + fling);
            atEdge = false;
        }
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        eventType = ChartEvent.EVENT_X;
        setDebug(false);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Empty data gets no animator; otherwise progress eases from 0 to 1.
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
        // Layout values are recomputed on each measure, and the spec sizes are then taken as they
        // are.
        computeLayout();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.i("ChartTwoArea", "height size:" + heightSize + ";;width size:" + widthSize);
        setMeasuredDimension(widthSize, heightSize);
        invalidate();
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

    public void setBarColors(int[] colors) {
        this.barColors = colors;
    }

    public void setBarWidth(int width) {
        this.barWidth = width;
    }

    public void setBarSpace(int space) {
        this.barSpace = space;
    }

    public void setArea1Text(String area1Text) {
        this.area1Text = area1Text;
    }

    public void setArea2Text(String area2Text) {
        this.area2Text = area2Text;
    }

    public void setYMARK_NUM(int num) {
        this.yMarkNum = num;
    }

    public void setShowHorizontalLines(boolean showHorizontalLines) {
        this.showHorizontalLines = showHorizontalLines;
    }

    /**
     * Before the first measure only the data is stored, since onMeasure will lay it out. Loading
     * is cleared in both cases.
     */
    public void setData(List<BarBean> data) {
        chartData.clear();
        if (data != null)
            chartData.addAll(data);
        // When already measured, it recomputes now, clears hasAnimated and requests layout and a
        // redraw.
        if (getMeasuredWidth() > 0) {
            computeLayout();
            hasAnimated = false;
            requestLayout();
            invalidate();
        }
        setLoading(false);
    }

}
