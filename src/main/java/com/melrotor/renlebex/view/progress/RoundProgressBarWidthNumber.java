/*
 * Circular progress bar that reuses the colors, bar heights, text settings and paint of the
 * horizontal numbered bar. onMeasure sizes a square view and recomputes the radius from it, and
 * onDraw uses that radius plus the stroke width stored during measure to draw a full unreached
 * ring, a reached arc and the centered percent text.
 */
package com.melrotor.renlebex.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.melrotor.renlebex.view.R;

/**
 * 带数字的圆形的ProgressBar
 */
public class RoundProgressBarWidthNumber extends HorizontalProgressBarWithNumber {
    /**
     * 圆半径
     */
    private int radius = dp2px(30);

    private int strokeWidth;

    /**
     * 圆弧开始画的角度
     */
    private int startAngle = 0;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The reached ring is 2.5 times the unreached thickness, truncated to int; for example, 4
        // gives 10.
        reachedBarHeight = (int) (unreachedBarHeight * 2.5f);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWidthNumber);
        radius = (int) ta.getDimension(R.styleable.RoundProgressBarWidthNumber_radius, radius);
        startAngle = ta.getInteger(R.styleable.RoundProgressBarWidthNumber_startAngle, 0);
        ta.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "%";
        float textWidth = paint.measureText(text);
        // Ascent is negative, so this average is usually negative; subtracting it from radius
        // moves the baseline down to center the text. For example, ascent -30 and descent 8 give
        // -11, a baseline at radius plus 11.
        float textHeight = (paint.descent() + paint.ascent()) / 2;
        canvas.save();
        // Shifting by half the stroke keeps the outer half of the thickest ring inside the
        // padding; strokeWidth is only set in onMeasure.
        canvas.translate(getPaddingLeft() + strokeWidth / 2, getPaddingTop() + strokeWidth / 2);
        // Reset on each draw because the previous draw left the paint in FILL for the text.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(unreachedColor);
        paint.setStrokeWidth(unreachedBarHeight);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(reachedColor);
        paint.setStrokeWidth(reachedBarHeight);
        // Fraction of max times 360 degrees; for example, progress 25 of 100 sweeps 90 degrees
        // from startAngle.
        float sweepAngle = (getProgress() * 1.0f / getMax()) * 360;
        RectF mOval = new RectF(0, 0, radius * 2, radius * 2);
        canvas.drawArc(mOval, startAngle, sweepAngle, false, paint);
        paint.setStyle(Paint.Style.FILL);
        //画进度文
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, radius - textWidth / 2, radius - textHeight, paint);
        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        strokeWidth = Math.max(reachedBarHeight, unreachedBarHeight);
        int width = radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight();
        // Taking the smaller of the two resolved sizes makes the view square. For example, radius
        // 60, stroke 10 and no padding give 130; an exact width of 100 yields 100, and radius
        // becomes (100 - 10) / 2 = 45.
        int measureWidth = Math.min(ProgressBar.resolveSize(width, widthMeasureSpec),
                ProgressBar.resolveSize(width, heightMeasureSpec));
        int measureHeight = measureWidth;
        radius = (measureWidth - getPaddingLeft() - getPaddingRight() - strokeWidth) / 2;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    public void setReachedProgressBarColor(int reachedProgressBarColor) {
        this.reachedColor = reachedProgressBarColor;
    }


}
