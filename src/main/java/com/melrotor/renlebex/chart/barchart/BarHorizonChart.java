/*
 * Draws a horizontal bar chart: each item gets a row with its name at the left, a bar whose length
 * is its number measured against four thirds of the largest number, and the number as text after
 * the bar. setData copies the items and, once the view has a width, reruns calculateLayout, which
 * sets maxValue and the content height that onMeasure reports. drawBackground sets the origin, the
 * bar length limit and the text height, then draws the names. drawChart reads those fields, which
 * only drawBackground sets, to place bars and values. Bar lengths scale with animProgress, which
 * comes from the animator built in createAnimator.
 */
package com.melrotor.renlebex.chart.barchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.melrotor.renlebex.chart.BaseChart;
import com.melrotor.renlebex.view.R;

import java.util.ArrayList;
import java.util.List;

import com.melrotor.renlebex.chart.bean.BarBean;
import android.animation.FloatEvaluator;
import com.melrotor.renlebex.utils.display.DensityUtil;
import app.log.TextMeasure;
import util.screen.ScreenUtils;

/**
 * @description 横向条形图
 */
@Deprecated
public class BarHorizonChart extends BaseChart {

    /**
     * Assigned only in initChart; setData clears it and refills it, so it must exist before the
     * first setData call.
     */
    private List<BarBean> items;
    private int barWidth = DensityUtil.dpToPx(getContext(), 6);
    private int barSpacing = DensityUtil.dpToPx(getContext(), 10);
    /**
     * Pixel length of a bar whose number equals maxValue at full progress.
     */
    private int maxBarWidth;
    /**
     * Fraction from 0 to 1 that multiplies every bar length during the animation.
     */
    private float animProgress;
    /**
     * bar color
     */
    private int[] barColors = new int[] { Color.parseColor("#1DCC86"), Color.parseColor("#6BDAAD") };

    //文本设置
    private int yTextSize;
    private int yTextColor = Color.GRAY;
    private int valueTextSize;
    private int valueTextColor;

    private Paint textPaint;
    private Paint barPaint;
    /**
     * Measured in drawBackground; both the row pitch and each bar's vertical center derive from
     * it.
     */
    private int textHeight;
    /**
     * items.size() * (text height + barSpacing), so 0 for an empty list.
     */
    private int contentHeight;
    private PointF originPoint;

    private int startMargin;//Bar起始点的左侧偏移
    private int barMarginText;//Y轴文本与Bar图的间距

    /**
     * Divisor for bar lengths; after calculateLayout it is at least 2, since it starts from 1
     * before the 4/3 scaling.
     */
    private int maxValue;
    private int valueMarginBar;//表示value_text和bar之间的margin

    public BarHorizonChart(Context context) {
        this(context, null);
    }

    public BarHorizonChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarHorizonChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources res = getResources();
        yTextSize = (int) res.getDimension(R.dimen.kz_chart_text_size_level_small);
        valueTextSize = (int) res.getDimension(R.dimen.kz_chart_text_size_level_small);
        valueTextColor = Color.GRAY;
        textPaint = new Paint();
        barPaint = new Paint();
        textHeight = 0;
        contentHeight = 0;
        originPoint = new PointF();
        startMargin = ScreenUtils.dpToPx(40);
        barMarginText = ScreenUtils.dpToPx(25);
        maxValue = 1;
        valueMarginBar = ScreenUtils.dpToPx(10);
    }

    /**
     * Null input leaves the chart empty. Before the first measure pass only the list changes,
     * because onMeasure runs calculateLayout itself; after it, layout is recomputed, the inherited
     * animated flag is cleared and a new layout and draw are requested.
     */
    public void setData(List<BarBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }

        if (getMeasuredWidth() > 0) {
            calculateLayout();
            animated = false;
            requestLayout();
            invalidate();
        }
    }

    /**
     * 计算条形图的最大值，最大宽度和整体contentHeight
     */
    private void calculateLayout() {
        int maxTextWidth = 0;
        maxValue = 1;
        // This chart keeps no scroll position; handleScroll ignores offsets.
        scrollDistance = 0;

        textPaint.setTextSize(yTextSize);
        int mTextHeight = (int) TextMeasure.getTextHeight(textPaint);
        // Same row pitch that drawBackground and drawChart use to place rows.
        contentHeight = items.size() * (mTextHeight + barSpacing);
        for (BarBean item : items) {
            int textWidth = (int) TextMeasure.getTextWidth(textPaint, item.getName());
            if (textWidth > maxTextWidth) {
                maxTextWidth = textWidth;
            }

            // A number becomes the max truncated to int; if every number is 1 or less, the max
            // stays at 1.
            maxValue = item.getNum() > maxValue ? (int) item.getNum() : maxValue;
        }

        // Leaves headroom so the longest bar fills three quarters of maxBarWidth: a largest number
        // of 90 gives ceil(120.0) = 120.
        maxValue = (int) Math.ceil(maxValue * 4.0 / 3.0);
    }

    /**
     * Scroll offsets are ignored; rows are always drawn at fixed positions.
     */
    @Override
    protected void handleScroll(float scrollOffset) {

    }

    @Override
    protected void applyAnimatedValue(ValueAnimator animation) {
        animProgress = (float) animation.getAnimatedValue();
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
        int widthsize;
        int widthmode = MeasureSpec.getMode(widthMeasureSpec);
        widthsize = MeasureSpec.getSize(widthMeasureSpec);

        int heightsize;
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);
        heightsize = MeasureSpec.getSize(heightMeasureSpec);
        // Width is the spec size whatever its mode; height ignores the spec and wraps the rows
        // plus vertical padding.
        setMeasuredDimension(widthsize, contentHeight + getPaddingTop() + getPaddingBottom());

        invalidate();
    }

    @Override
    public void drawBackground(Canvas canvas) {
        centerPoint = new PointF(getMeasuredWidth() / 2, contentHeight / 2);
        chartRect =
            new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), contentHeight
                + getPaddingBottom());

        // chartRect.left already includes the left padding, so names start at twice that padding.
        originPoint.x = chartRect.left + getPaddingLeft();
        originPoint.y = chartRect.top;
        // Room left for bars after the name column (startMargin) and the gap before the bar
        // (barMarginText).
        maxBarWidth = (int) (chartRect.right - originPoint.x - startMargin - barMarginText);

        // textPaint is shared with the value text in drawChart, so the name size and color are set
        // again here.
        textPaint.setTextSize(yTextSize);
        textPaint.setColor(yTextColor);
        textHeight = (int) TextMeasure.getTextHeight(textPaint);
        for (int i = 0; i < items.size(); i++) {
            BarBean item = items.get(i);
            // Baseline of row i sits one text height below the row's top: with textHeight 30 and
            // barSpacing 27, row 2 has its baseline at origin y + 57 * 2 + 30 = origin y + 144.
            int textY = (int) (originPoint.y + (textHeight + barSpacing) * i + textHeight);
            textPaint.setTextSize(yTextSize);
            textPaint.setColor(yTextColor);
            canvas.drawText(item.getName(), originPoint.x, textY, textPaint);
        }

    }

    @Override
    public void drawOverlay(Canvas canvas) {
        super.drawOverlay(canvas);
    }

    @Override
    public void drawChart(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            BarBean item = items.get(i);
            // Colors alternate by row parity, so barColors needs at least two entries.
            barPaint.setColor(barColors[i % 2]);
            float left = originPoint.x + startMargin + barMarginText;
            // With maxBarWidth 600, a number of 45, maxValue 120 and progress 0.5, the bar ends
            // 600 * 0.375 * 0.5 = 112.5 px after left.
            float right = maxBarWidth * ((float) item.getNum() / maxValue) * animProgress + left;
            Log.i("BarChart",
                "right:" + right + ";;;maxWidth:" + maxBarWidth + ";;;valueMarginBar:" + valueMarginBar);
            // The bar is centered a quarter of the text height above the row's name baseline, near
            // the middle of the text.
            int baseY = (int) (originPoint.y + (textHeight + barSpacing) * i + textHeight - textHeight / 4);
            int top = baseY - barWidth / 2;
            int bottom = baseY + barWidth / 2;
            RectF rect = new RectF(left, top, right, bottom);
            if (roundBar) {
                // A corner radius of half the thickness gives fully rounded ends.
                canvas.drawRoundRect(rect, barWidth / 2, barWidth / 2, barPaint);
            } else {
                canvas.drawRect(rect, barPaint);
            }
            // The value reuses textPaint with valueTextSize and valueTextColor. Its baseline is the
            // row's label baseline.
            textPaint.setTextSize(valueTextSize);
            textPaint.setColor(valueTextColor);
            canvas.drawText(String.valueOf((int) item.getNum()), right + valueMarginBar, baseY + textHeight / 4,
                textPaint);
        }
    }

    public int[] getBarColor() {
        return barColors;
    }

    public int getBarMarginText() {
        return barMarginText;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getValueMarginBar() {
        return valueMarginBar;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public int getValueTextSize() {
        return valueTextSize;
    }

    public int getyTextColor() {
        return yTextColor;
    }

    public int getyTextSize() {
        return yTextSize;
    }

    @Override
    public void initChart(Context context, AttributeSet attrs, int defStyleAttr) {
        eventType = BaseChart.ChartEvent.EVENT_Y;
        items = new ArrayList<>();
    }

    /**
     * Stored as given; drawChart indexes it by i % 2. Like the other setters it neither recomputes
     * layout nor redraws.
     */
    public void setBarColor(int[] barColor) {
        this.barColors = barColor;
    }

    public void setBarMarginText(int barMarginText) {
        this.barMarginText = barMarginText;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setValueMarginBar(int valueMarginBar) {
        this.valueMarginBar = valueMarginBar;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setValueTextSize(int valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setyTextColor(int yTextColor) {
        this.yTextColor = yTextColor;
    }

    /**
     * contentHeight uses the new size only after the next calculateLayout, run by onMeasure or
     * setData.
     */
    public void setyTextSize(int yTextSize) {
        this.yTextSize = yTextSize;
    }
}
