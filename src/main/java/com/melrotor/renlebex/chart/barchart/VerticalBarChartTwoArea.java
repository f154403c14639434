/*
 * Draws a vertical bar chart on the BaseChart canvas, with an optional second group of bars set
 * off by a thin divider bar. setData joins both lists into childData with a divider bean between
 * them, and computeLayout then works out the value scale, whether the chart can scroll, and the
 * scroll bounds. drawAxisAndLabels rebuilds chartRect, maxBarHeight and origin, which drawBars
 * reads for its geometry. animProgress from the animator scales bar heights and value-label
 * positions. onFling moves scrollOffset within the computed bounds, and both drawing methods add
 * it to every x position.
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

import android.animation.FloatEvaluator;
import com.melrotor.renlebex.chart.bean.BarBean;
import util.screen.ScreenUtils;
import app.log.LogUtil;
import app.log.TextMeasure;

/**
 * 垂直条形图
 */
public class VerticalBarChartTwoArea extends BaseChart {

    private boolean hasSubData = false; //是否有第二组
    /**
     * 绘制X与Y坐标轴
     */
    private Paint labelPaint = new Paint();
    private Paint axisPaint = new Paint();

    //-----------可供自定义配置的各属性-------------
    /*文字大小*/
    private int textSize = ScreenUtils.spToPx(10.0F);
    /*文字颜色*/
    private int textColor = Color.parseColor("#AAAAAA");
    /*坐标轴线的颜色*/
    private int axleColor = Color.parseColor("#EEEEEE");
    /*坐标轴线的宽度*/
    private int axleWidth = ScreenUtils.dpToPx(1.0F);
    /*单个bar宽度*/
    private int barWidth = ScreenUtils.dpToPx(24.0F);
    /*bar宽间隙的宽度*/
    private int barSpace = ScreenUtils.dpToPx(42.0F);
    /*文字和图表之间的间距*/
    private int textMarginChart = ScreenUtils.dpToPx(10.0F);

    /******************************需要计算的基础数据*****************************/
    private PointF origin = new PointF();
    /**
     * Placeholder until computeLayout measures the label paint's text height; drawAxisAndLabels
     * subtracts it from the chart height to get maxBarHeight.
     */
    private int axisTextHeight = 10;

    //----------------需要外部传入的基础数据-------------------
    private boolean showPercent; //是否是显示百分比样式的
    private boolean showNum; //是否显示柱上的数字值
    private boolean showHorizontalLines; //是否显示水平的刻度值

    //----------------需要计算的图表数据---------
    private int valueTextAscent;
    /**
     * Used together with valueTextAscent to turn the top-of-text position of a value label into a
     * drawText baseline.
     */
    private int valueTextOffset;
    /**
     * Index 0 colours the first group and index 1 colours every bar after the divider, so the
     * array needs at least two entries once a second list is set.
     */
    private int[] barColors = {Color.parseColor("#1DCC86"), Color.parseColor("#6BDAAD")};
    private int selectedBarColor = Color.parseColor("#1DCC86");
    private int maxBarHeight = 200; //x坐标到柱子顶部最大的高度
    /**
     * Top of the value scale; drawBars divides by it, so computeLayout never leaves it below 1.
     */
    private int maxValue = 1;//最大值
    private int firstBarMargin = ScreenUtils.dpToPx(5.0F);//第一根bar到坐标轴的间隙
    private int labelMargin = ScreenUtils.dpToPx(3.0F); //bar与label上bar的上边距离

    private int yMarkNum = 4; //y轴刻度

    /**
     * Reference x for the fling bounds; onFling compares it plus scrollOffset against
     * minLeftPointX and against itself.
     */
    private int firstBarCenterX; //开始时，第一个柱子的中间X点
    private int minLeftPointX; // 当前最小可位移的点


    /**
     * 子数据集合
     */
    private List<BarBean> childData = new ArrayList<>();

    //动画进度(控制柱子高度,文字位移值)
    private float animProgress;

    public VerticalBarChartTwoArea(Context context) {
        this(context, null);
    }

    public VerticalBarChartTwoArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBarChartTwoArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        eventType = ChartEvent.EVENT_X;
        setDebug(false);
    }


    //计算布局位置
    private void computeLayout() {
        // Starting from 1 on every pass means the scale comes from the current data only, and
        // stays at least 1 when all values are zero or negative.
        maxValue = 1;
        labelPaint.setTextSize(textSize); //设置轴线文字尺寸
        axisTextHeight = (int) TextMeasure.getTextHeight(labelPaint);
        valueTextAscent = (int) TextMeasure.getTextHeight(valuePaint);
        valueTextOffset = (int) TextMeasure.getTextOffset(valuePaint);

        //计算最大值
        for (BarBean bean : childData) {
            if (bean.isDivider()) {
                continue;
            }
            maxValue = (int) (bean.getNum() > maxValue ? bean.getNum() : maxValue);
        }
        // Adds a third of headroom so the tallest bar reaches three quarters of maxBarHeight, e.g.
        // a top value of 90 gives ceil(120) = 120. The divider bean's placeholder value is not
        // counted.
        maxValue = (int) Math.ceil(maxValue * 4.0 / 3.0);
        //防止除数为0
        if (maxValue <= 0) {
            maxValue = 1;
        }

        //计算是否当前绘制区域能否全部显示，不能则可以左右滑动
        int maxChartWidth = firstBarMargin + (barWidth + barSpace) * childData.size() - barWidth;
        scrollable = maxChartWidth > (int) (chartRect.right - chartRect.left);

        origin.x = (int) chartRect.left;
        firstBarCenterX = (int) origin.x + firstBarMargin + barSpace / 2;
        if (scrollable && scrollEnabled) {
            // Negative left limit for the fling check. For example, a 1000 px chart in a rect
            // whose right edge is 800 gives -200; with scrolling off it stays 0.
            minLeftPointX = -maxChartWidth + (int) chartRect.right;
        } else {
            minLeftPointX = 0;
        }

        // Every recompute, including each setData once the view is measured, shows the chart from
        // its first bar again.
        scrollOffset = 0;
    }


    /**
     * 绘制背景
     */
    @Override
    public void drawBackground(Canvas canvas) {
        super.drawBackground(canvas);
    }

    /**
     * 绘制坐标轴
     */
    @Override
    public void drawAxisAndLabels(Canvas canvas) {
        axisPaint.setAntiAlias(true);
        labelPaint.setAntiAlias(true);
        //设置画笔属性
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeCap(Paint.Cap.ROUND);
        axisPaint.setStrokeJoin(Paint.Join.ROUND);

        // chartRect is rebuilt on each draw from the measured size minus padding, so a padding or
        // size change shows up on the next frame.
        centerPoint = new PointF(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        chartRect = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth()
                - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());


        // Room left for bars above the label row. For example, a 300 px tall rect with a 30 px
        // text margin and a 28 px text height gives 242.
        maxBarHeight = (int) (chartRect.bottom - chartRect.top - textMarginChart - axisTextHeight);

        origin.x = chartRect.left;
        origin.y = chartRect.top + maxBarHeight;

        //对画笔进行相关配置
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(textSize);
        valuePaint.setColor(textColor);
        valuePaint.setTextSize(textSize);
        axisPaint.setColor(axleColor);
        axisPaint.setStrokeWidth(axleWidth);

        //绘制X轴
        if (showHorizontalLines) {
            // yMarkNum must be above zero because it divides here. With maxBarHeight 240 and 4
            // marks, the lines fall 0, 60, 120 and 180 px above the baseline, with none at the
            // top.
            int margin = maxBarHeight / yMarkNum;
            for (int i = 0; i < yMarkNum; i++) {
                int y = (int) (origin.y - margin * i);
                canvas.drawLine(origin.x, y, chartRect.right, y, axisPaint);
            }
        } else {
            // Without grid lines, only a baseline is drawn, inset by firstBarMargin at both ends.
            canvas.drawLine(origin.x + firstBarMargin, origin.y, chartRect.right - firstBarMargin, origin.y, axisPaint);
        }
        //绘制刻度
        int firstInnerPos = 0;
        for (int i = 0; i < childData.size(); i++) {
            BarBean childBean = childData.get(i);
            // firstInnerPos holds the divider's index plus one and only ever moves forward, so
            // every item from the divider on counts as second group, even with the divider at 0.
            if (childBean.isDivider()) {
                firstInnerPos = i + 1;
            }
            String name = childBean.getName();
            // Null or empty names draw as nothing, and longer names are cut to their first 7
            // characters.
            if (TextUtils.isEmpty(name)) {
                name = "";
            } else {
                if (name.length() > 7) {
                    name = name.substring(0, 7);
                }
            }
            float w = TextMeasure.getTextWidth(labelPaint, name);
            float leftSite;
            // The divider takes a gap but is only 1dp wide, so second-group items move left by a
            // bar width, plus 1dp. For example, at i = 4 with the divider at 3, the slot starts at
            // barSpace*4 + barWidth*3 + 1dp instead of (barSpace + barWidth)*4.
            if (firstInnerPos > 0) { //第二组
                leftSite = origin.x + firstBarMargin + (barWidth / 2 + barSpace * i + (barWidth * (i - 1)) - w / 2) + ScreenUtils.dpToPx(1.0F);
            } else {
                leftSite = origin.x + firstBarMargin + (barWidth / 2 + (barSpace + barWidth) * i - w / 2);
            }
            // Labels sit 10 px above the rect bottom and scroll with the bars.
            canvas.drawText(name, leftSite + scrollOffset, chartRect.bottom - 10, labelPaint);
        }
    }


    /**
     * 绘制数据
     */
    @Override
    public void drawBars(Canvas canvas) {
        float barLeft = 0; //bar相对于画布左边的距离
        int firstInnerPos = 0;
        for (int i = 0; i < childData.size(); i++) {
            BarBean childBean = childData.get(i);
            if (childBean.isDivider()) {
                firstInnerPos = i + 1;
            }
            int barShaderColor;
            // The divider is always grey unless it is selected; selection overrides either group
            // colour.
            if (childBean.isDivider()) {
                barShaderColor = Color.parseColor("#EEEEEE");
            } else {
                int index = firstInnerPos > 0 ? 1 : 0;
                barShaderColor = barColors[index];
            }
            if (childBean.isSelected()) {
                barShaderColor = selectedBarColor;
            }
            barPaint.setColor(barShaderColor);

            if (childBean.isDivider()) {
                // The divider has a fixed 110dp height and a 1dp width at its slot's left edge,
                // whatever maxValue or animProgress is.
                int dividerHeight = ScreenUtils.dpToPx(110.0F);
                float dividerBarTop = origin.y - dividerHeight;
                barLeft = origin.x + firstBarMargin + scrollOffset + (barWidth + barSpace) * i;
                float barRight = barLeft + ScreenUtils.dpToPx(1.0F);
                float barBottom = origin.y;
                RectF r = new RectF(barLeft, dividerBarTop, barRight, barBottom);
                canvas.drawRect(r, barPaint);
            } else {
                // The height scales with value share and animation. For example, maxBarHeight 240,
                // value 90, maxValue 120 and progress 0.5 give 240*0.75*0.5 = 90.
                float mHeight = maxBarHeight * (childBean.getNum() / maxValue) * animProgress;
                int mHalfWidth = barWidth / 2;
                float barTop = origin.y - mHeight; //bar相对于画布上边的距离
                float barRight; //bar相对于画布右边的距离
                float barBottom = origin.y;

                if (firstInnerPos > 0) { //第二组
                    // Uses the same second-group shift as the label position in drawAxisAndLabels,
                    // so labels stay centred under their bars.
                    barLeft = origin.x + firstBarMargin + barSpace * i + barWidth * (i - 1) + ScreenUtils.dpToPx(1.0F) + scrollOffset;
                } else {
                    barLeft = origin.x + firstBarMargin + (barSpace + barWidth) * i + scrollOffset;
                }
                barRight = barLeft + barWidth;

                // A rounded bar needs at least half its width in height to fit a semicircular cap
                // above a rectangle; square bars always take this branch.
                if (mHeight >= mHalfWidth || !roundedBar) {

                    RectF r;
                    //绘制Bar or 饼图
                    if (roundedBar) {
                        //圆头柱形: 顶部画半圆, 矩形从半圆中线处开始
                        canvas.drawArc(new RectF(barLeft, barTop, barLeft + barWidth, origin.y - (mHeight - barWidth)), -180, 180, false, barPaint);
                        // The body starts 2 px above the arc's flat edge, so the two shapes
                        // overlap.
                        r = new RectF(barLeft, barTop + mHalfWidth - 2, barRight, barBottom);
                    } else {
                        r = new RectF(barLeft, barTop, barRight, barBottom);
                    }

                    //给每一个bar指定其rect
                    childBean.setArcRect(r);
                    canvas.drawRect(r, barPaint);
                } else {
                    // A bar shorter than half its width is drawn only as a flattened dome, mHeight
                    // tall, and its stored rect covers just that dome.
                    childBean.setArcRect(new RectF(barLeft, origin.y - Math.abs(mHeight), barRight, barBottom));
                    // The box spans mHeight above and below the baseline, so only the upper half,
                    // a dome mHeight tall, shows.
                    canvas.drawArc(new RectF(barLeft, origin.y - Math.abs(mHeight), barRight, origin.y + mHeight), -180, 180, false, barPaint);
                }

                String unit = showPercent ? "%" : "";
                // The int cast drops any fraction, so 12.7 reads "12", or "12%" in percent mode.
                String text = (int) childBean.getNum() + unit;
                // Selected bars always show their value; other bars show it only when showNum is
                // on and the value is positive.
                if ((showNum && childBean.getNum() > 0) || childBean.isSelected()) {
                    float w = TextMeasure.getTextWidth(valuePaint, text);
                    float h = TextMeasure.getTextHeight(valuePaint);
                    float x = barLeft + barWidth / 2 - w / 2;
                    // The text sits labelMargin above the animated bar top, so the label rises
                    // with the bar during the animation.
                    float y = origin.y - maxBarHeight * (childBean.getNum() / maxValue) * animProgress - labelMargin;
                    y = y - valueTextAscent + valueTextOffset;
                    //绘制数值
                    if (childBean.isSelected()) {
                        // Selected values are drawn in white on top of the marker background drawn
                        // just before.
                        valuePaint.setColor(Color.parseColor("#FFFFFF"));
                    } else {
                        valuePaint.setColor(textColor);
                    }
                    if (selectedMarker != null) {
                        if (childBean.isSelected()) {
                            RectF bgRect = childBean.getArcRect();
                            // The marker box is the bar's stored rect widened by 10 px on each
                            // side and spans from 36 px above the baseline y to text height minus
                            // 10 px below it.
                            RectF rect = new RectF(bgRect.left - 10, y - 36, bgRect.right + 10, h + y - 10);
                            markerDrawer.draw(canvas, rect);
                        }
                    }
                    canvas.drawText(text, x, y, valuePaint);
                }
            }
        }
    }


    /**
     * 执行动画
     */
    @Override
    protected void onAnimationUpdate(ValueAnimator animator) {
        // With createAnimator's evaluator the value runs from 0 to 1, growing bars and labels from
        // the baseline to full height.
        animProgress = (float) animator.getAnimatedValue();
    }

    /**
     * 翻滚
     */
    @Override
    protected void onFling(float distanceX) {
        LogUtil.info(tag, "move len:" + scrollOffset + ";;minLeftPointX;:"
                + minLeftPointX + "fling = " + distanceX);
        if (scrollEnabled) {

            // If the move would push the first bar past the left limit, the offset is clamped so
            // firstBarCenterX + scrollOffset equals minLeftPointX, and any running fling is
            // stopped. For example, a center of 100 and a limit of -200 clamp the offset at -300.
            if (firstBarCenterX + scrollOffset + distanceX <= minLeftPointX) {
                scrollOffset = minLeftPointX - firstBarCenterX;
                reachedEdge = true;
                if (flingAnimator != null && flingAnimator.isRunning()) {
                    flingAnimator.cancel();
                }
            } else if (firstBarCenterX + scrollOffset + distanceX >= firstBarCenterX) {
                scrollOffset = 0;
                reachedEdge = true;
                if (flingAnimator != null && flingAnimator.isRunning()) {
                    flingAnimator.cancel();
                }
            } else {
                scrollOffset += distanceX;
                reachedEdge = false;
            }
        }
    }

    @Override
    protected ValueAnimator createAnimator() {
        // With no data there is nothing to animate, and null is returned.
        if (childData.size() > 0) {
            ValueAnimator animator = ValueAnimator.ofObject(new FloatEvaluator(), 0.0f, 1.0f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            return animator;
        } else {
            return null;
        }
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

    @Override
    public List<BarBean> getChildData() {
        return childData;
    }

    public int getFirstBarMarginAxle() {
        return firstBarMargin;
    }


    public int getmTextColor() {
        return textColor;
    }

    public int getmTextMarginChart() {
        return textMarginChart;
    }

    public int getmTextSize() {
        return textSize;
    }

    public void setData(List<BarBean> dataList, List<BarBean> dataList1) {
        // Null lists count as empty. The divider is added only when the second list has items, so
        // a null first list with a filled second list puts the divider at index 0. Its placeholder
        // value of 100 is skipped in the max.
        hasSubData = false;
        childData.clear();
        if (dataList != null) {
            childData.addAll(dataList);
        }
        if (dataList1 != null && dataList1.size() > 0) {
            hasSubData = true;
            //两组之间插入分隔柱
            BarBean bean = new BarBean(100.0F, "", false, null, false, null, null, false, null, null, false, null);
            bean.setDivider(true);
            childData.add(bean);
            childData.addAll(dataList1);
        }
        // Before the first measure, layout is left to onMeasure; after it, the scale and bounds
        // are recomputed at once and a redraw is requested.
        if (getMeasuredWidth() > 0) {
            computeLayout();
            animated = false;
            requestLayout();
            invalidate();
        }
        // Loading is cleared whether or not any data was given.
        setLoading(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, which also resets scrollOffset to 0.
        computeLayout();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.i("ChartTwoArea", "height size:" + height + ";;width size:" + width);
        // The spec sizes are used as given, whatever the measure mode.
        setMeasuredDimension(width, height);
        invalidate();
    }

    //----------------------------可供自定义配置的方法---------------------------
    public void setAxleColor(int axleColor) {
        this.axleColor = axleColor;
    }

    public void setAxleWidth(int axleWidth) {
        this.axleWidth = axleWidth;
    }

    /**
     * The array is stored as passed and indexed at 0 and 1 by drawBars.
     */
    public void setBarColors(int[] barColors) {
        this.barColors = barColors;
    }

    /**
     * Only computeLayout uses this for the scroll width and bounds, so they update at the next
     * setData or measure pass.
     */
    public void setBarSpace(int barSpace) {
        this.barSpace = barSpace;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    @Override
    public void setSelectable(boolean isSelectable) {
        super.setSelectable(isSelectable);
        // The gap between a bar top and its value label becomes 10dp when selectable and 3dp
        // otherwise.
        labelMargin = ScreenUtils.dpToPx(isSelectable ? 10.0F : 3.0F);
    }

    public void setShowHorizontalLines(boolean showHorizontalLines) {
        this.showHorizontalLines = showHorizontalLines;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
    }


    /**
     * Sets the number of grid lines drawn when showHorizontalLines is on; it must be positive
     * because drawAxisAndLabels divides by it.
     */
    public void setYMARK_NUM(int yMarkNum) {
        this.yMarkNum = yMarkNum;
    }


    public void setmTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setmTextMarginChart(int textMarginChart) {
        this.textMarginChart = textMarginChart;
    }

    /**
     * The paints pick up the new size on the next draw, but axisTextHeight, and so maxBarHeight,
     * changes only after computeLayout runs again.
     */
    public void setmTextSize(int textSize) {
        this.textSize = textSize;
    }


}
