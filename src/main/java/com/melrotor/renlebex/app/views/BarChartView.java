/*
 * Custom view that draws a bar chart. setBarLists copies the data and tracks the largest value,
 * onMeasure fixes the size and spreads the bars evenly across the width, and onDraw paints each
 * label on the bottom edge with a round-topped bar above it. Bar height scales by value over the
 * maximum and by the animation progress. When the maximum is not above zero, a message is drawn
 * instead and every bar is shown at half height in grey. As an AnimatorUpdateListener the view
 * takes its progress from an animator and redraws.
 */
package com.melrotor.renlebex.app.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.melrotor.renlebex.app.R;

import java.util.ArrayList;
import java.util.List;

public class BarChartView extends View implements ValueAnimator.AnimatorUpdateListener {
    private Context context;
    private int baseY;//基准Y 0线
    private int measuredHeight;
    private int measuredWidth;
    /**
     * Owned copy, refilled by setBarLists.
     */
    private List<BarData> bars = new ArrayList<>();
    private int barCount;//柱子个数
    private int barWidth;//柱子宽度
    private int offsetX;//整体X坐标偏移量
    private int barSpacing;//间距
    private int labelTextSize;//底部文字大小
    private int emptyTextSize;//空数据的提示文字大小
    /**
     * Starts at 0 and setBarLists only ever raises it, keeping the largest value seen across
     * calls.
     */
    private float maxValue;//柱状图的最大值
    private Rect textRect;//用于测量文字宽高的，复用
    /**
     * Square of bar width whose upper half forms the rounded cap.
     */
    private RectF barRect;//柱子顶部圆角的Rect,height=width
    private Paint paint;
    /**
     * 1 means full height, so without an animator bars are drawn complete.
     */
    private float animProgress = 1;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * UNSPECIFIED gives the default, AT_MOST the smaller of default and spec, EXACTLY the spec
     * size; AT_MOST 300 with default 400 gives 300.
     */
    public static int resolveSize(int measureSpec, int defaultSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                /** Parent says we can be as big as we want. Just don't be larger than max size imposed on ourselves.*/
                return defaultSize;
            case MeasureSpec.AT_MOST:
                /** Parent says we can be as big as we want, up to specSize. Don't be larger than specSize, and don't be larger than the max size imposed on ourselves.*/
                return Math.min(defaultSize, specSize);
            case MeasureSpec.EXACTLY:
                /** No choice. Do what we are told.*/
                return specSize;
            default:
                return defaultSize;
        }
    }

    private void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        textRect = new Rect();
        barRect = new RectF();
        // Sizes come from sp, so bar width and text follow the user's font scale.
        barWidth = (int) spToPx(context, 20);
        labelTextSize = (int) spToPx(context, 11);
        emptyTextSize = (int) spToPx(context, 12);
    }

    /**
     * {@link android.util.DisplayMetrics} 中有获取
     */
    public static float spToPx(Context context, float sp) {
        // Reads the default display's metrics on every call; onMeasure calls it twice per pass.
        final DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        return sp * metrics.scaledDensity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator such as ValueAnimator.ofFloat.
        animProgress = (float) animation.getAnimatedValue();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(labelTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        //文字实际高度(bottom - top)略大于文字大小
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Label box height runs from font top to bottom, rounded up.
        int textMeasureHeight = (int) Math.ceil(fontMetricsInt.bottom - fontMetricsInt.top);
        if (maxValue > 0) {
            for (int i = 0; i < barCount; i++) {
                BarData barData = bars.get(i);

                // Label box is two bar widths wide and starts half a bar left of the bar, so the
                // label centres under it.
                int rectL = offsetX + i * barWidth + (i + 1) * barSpacing - barWidth / 2;
                int rectR = rectL + barWidth * 2;
                textRect.set(rectL, baseY - textMeasureHeight, rectR, baseY);
                // Baseline that centres text vertically: the box's vertical midpoint less the
                // midpoint of the font's top and bottom offsets.
                int textCenterY = (textRect.top + textRect.bottom - fontMetricsInt.top - fontMetricsInt.bottom) / 2;//参考基线为y画文字
                paint.setColor(Color.BLACK);
                canvas.drawText(barData.label, textRect.centerX(), textCenterY, paint);
                // Values of zero or less keep their label but get no bar.
                if (barData.value <= 0) {
                    continue;
                }
                int barL = offsetX + i * barWidth + (i + 1) * barSpacing;
                int barR = barL + barWidth;
                // Bar bottom sits 1.3 label heights above the view bottom, leaving a gap over the
                // label.
                int barB = (int) (baseY - textMeasureHeight * 1.3D);
                // Full height reaches half a bar width below the top so the cap fits. With baseY
                // 200, label 15 and bar 20, the bottom is 180; a half-max value at progress 1
                // rises 85 to top 95.
                int barT = barB - (int) ((baseY - textMeasureHeight * 1.3D - barWidth / 2)
                        * animProgress * barData.getRatio(maxValue));
                textRect.set(barL, barT, barR, barB);
                paint.setColor(barData.color);
                canvas.drawRect(textRect, paint);
                //柱子圆角
                barRect.set(barL, barT - barWidth / 2, barR, barT + barWidth / 2);
                canvas.drawArc(barRect, -180, 180, true, paint);
            }
        } else {
            // Empty state, taken when maxValue is 0 or below.
            int color = getResources().getColor(R.color.el_text_C2);
            paint.setColor(color);
            paint.setTextSize(emptyTextSize);
            int rectL = offsetX;
            int rectR = rectL + measuredWidth;

            // Message box spans from the top down to half height minus a label height and half a
            // bar.
            int rectB = measuredHeight / 2 - textMeasureHeight - barWidth / 2;
            int rectT = 0;
            textRect.set(rectL, rectT, rectR, rectB);
            int textCenterY = (textRect.top + textRect.bottom
                    - fontMetricsInt.top - fontMetricsInt.bottom) / 2;//参考基线为y画文字
            canvas.drawText("Sorry,暂时没有数据～", textRect.centerX(), textCenterY, paint);

            paint.setTextSize(labelTextSize);
            for (int i = 0; i < barCount; i++) {
                BarData barData = bars.get(i);
                int rectL2 = offsetX + i * barWidth + (i + 1) * barSpacing - barWidth / 2;
                int rectR2 = rectL2 + barWidth * 2;
                textRect.set(rectL2, baseY - textMeasureHeight, rectR2, baseY);
                int textCenterY2 = (textRect.top + textRect.bottom - fontMetricsInt.top
                        - fontMetricsInt.bottom) / 2;//参考基线为y画文字
                canvas.drawText(barData.label, textRect.centerX(), textCenterY2, paint);

                int barL = offsetX + i * barWidth + (i + 1) * barSpacing;
                int barR = barL + barWidth;
                int barB = (int) (baseY - textMeasureHeight * 1.3D);
                // Placeholder bars use a fixed 0.5 ratio and ignore the animation.
                int barT = barB - (int) ((baseY - textMeasureHeight * 1.3D - barWidth / 2) * 0.5D);
                textRect.set(barL, barT, barR, barB);
                canvas.drawRect(textRect, paint);
                //柱子圆角
                barRect.set(barL, barT - barWidth / 2, barR, barT + barWidth / 2);
                canvas.drawArc(barRect, -180, 180, true, paint);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults of 400 by 200 sp-scaled pixels apply when the parent leaves the size open.
        measuredWidth = resolveSize(widthMeasureSpec, (int) spToPx(context, 400));
        measuredHeight = resolveSize(heightMeasureSpec, (int) spToPx(context, 200));

        offsetX = 0;
        // The zero line is the bottom edge, and labels sit just above it.
        baseY = measuredHeight;
        // Leftover width is split into one more gap than bars: width 400 with three bars of 20
        // gives (400 - 60) / 4 = 85.
        barSpacing = (measuredWidth - barWidth * bars.size()) / (bars.size() + 1);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setBarLists(List<BarData> bars) {
        // Copies the entries, so later edits to the caller's list are not seen; a null list
        // throws.
        this.bars.clear();
        this.bars.addAll(bars);
        this.barCount = this.bars.size();
        if (barCount > 0) {
            for (int i = 0; i < barCount; i++) {
                if (maxValue < this.bars.get(i).value) {
                    maxValue = this.bars.get(i).value;
                }
            }
        }
        // A new layout pass recomputes spacing for the new count.
        requestLayout();
    }

    /**
     * BarData，一个柱状图的单位，内部分为 value，label，color。
     */
    public static class BarData {
        public String label;
        public float value;
        public int color;

        /**
         * Fraction of the maximum; onDraw calls it only when the maximum is above zero.
         */
        public float getRatio(float maxLabel) {
            return value / maxLabel;
        }
    }
}
