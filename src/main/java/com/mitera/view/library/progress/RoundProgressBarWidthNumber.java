/*
 * Circular variant of the numbered progress bar: a full ring in the unreached color, a reached arc
 * over it, and the percentage drawn in the centre. onMeasure makes the view square and recomputes
 * the radius so the thickest stroke fits. onDraw insets by half that stroke so the ring is not
 * clipped. It reuses the parent's paint and attributes but overrides both measuring and drawing.
 */
package com.mitera.view.library.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.mitera.view.library.R;

public class RoundProgressBarWidthNumber extends HorizontalProgressBarWithNumber {

    /**
     * Default radius, used only to compute the desired size before onMeasure replaces it with the
     * radius that fits.
     */
    private int radius = dp2px(30);
    /**
     * Thickest stroke width, set in onMeasure and used by onDraw for the half-stroke inset.
     */
    private int barMaxHeight;

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The reached bar is made 2.5 times the unreached height (e.g. 2px gives 5px). The arc is
        // drawn at this width, and the measured size leaves room for it.
        reachedBarHeight = (int) (unreachedBarHeight * 2.5f);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarWidthNumber);

        radius = (int) a.getDimension(R.styleable.RoundProgressBarWidthNumber_radius, radius);

        a.recycle();

        // Round caps give the arc rounded ends, and STROKE draws circles as rings.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);// 设置画笔为抗锯齿
        paint.setDither(true);// 设置画笔为防抖动
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired side is diameter + thickest bar + horizontal padding. Each dimension is resolved
        // against its spec, the view takes the smaller side, and the radius is refit: a 200x300
        // result with no padding and a 5px bar gives side 200 and radius (200 - 5) / 2 = 97.
        barMaxHeight = Math.max(reachedBarHeight, unreachedBarHeight);
        int desiredSize = radius * 2 + barMaxHeight + getPaddingLeft() + getPaddingRight();

        int width = resolveSize(desiredSize, widthMeasureSpec);
        int height = resolveSize(desiredSize, heightMeasureSpec);
        radius = (Math.min(width, height) - getPaddingLeft() - getPaddingRight() - barMaxHeight) / 2;
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "%";

        float textWidth = paint.measureText(text);
        float textHeight = (paint.descent() + paint.ascent()) / 2;

        canvas.save();
        // Shifting by half the stroke keeps the outer edge of the thickest stroke inside the view.
        canvas.translate(getPaddingLeft() + barMaxHeight / 2, getPaddingTop() + barMaxHeight / 2);

        // Reset because the previous frame left the paint in FILL for the text.
        paint.setStyle(Paint.Style.STROKE);

        // 画最外层的大圆环
        paint.setColor(unreachedColor);
        paint.setStrokeWidth(unreachedBarHeight);
        canvas.drawCircle(radius, radius, radius, paint);

        // 画圆弧
        paint.setColor(reachedColor);
        paint.setStrokeWidth(reachedBarHeight);
        // The sweep starts at 0 degrees (three o'clock) and runs clockwise: 25 of 100 gives 90
        // degrees.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        RectF oval = new RectF(0, 0, radius * 2, radius * 2);
        canvas.drawArc(oval, 0, sweepAngle, false, paint);

        // The text uses FILL and keeps the reached color, since that was the last color set. It is
        // centred horizontally at radius - textWidth / 2.
        paint.setStyle(Paint.Style.FILL);
        if (textVisible) {
            canvas.drawText(text, radius - textWidth / 2, radius - textHeight, paint);
        }
        canvas.restore();
    }
}
