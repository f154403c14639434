/*
 * Draws a dashed line as equal segments separated by gaps, horizontal or vertical. The constructor
 * reads segment length, gap, thickness, color and direction from XML attributes. onMeasure records
 * the length available inside the padding and sizes the view to the line's thickness. onDraw picks
 * one of the two drawing methods, which repeat one segment while shifting the canvas.
 */
package com.melrotor.renlebex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashView extends View {

    //间隔的长度
    private float dashWidth;
    //绘制的点的大小
    private float lineHeight;
    /**
     * Length of each drawn segment; lineHeight is the stroke thickness.
     */
    private float lineWidth;
    private int contentWidth;
    private int contentHeight;
    //绘制的颜色
    private int lineColor;
    //绘制的方向（0：水平方向，1：竖直方向）
    private int dashOrientation;
    private Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        // getDimension defaults are in pixels: 100px gaps, 10px thickness and 100px segments.
        dashWidth = typedArray.getDimension(R.styleable.DashView_dashWidth, 100);
        lineHeight = typedArray.getDimension(R.styleable.DashView_lineHeight, 10);
        lineWidth = typedArray.getDimension(R.styleable.DashView_lineWidth, 100);
        lineColor = typedArray.getColor(R.styleable.DashView_lineColor, 0xFF9E9E9E);
        dashOrientation = typedArray.getInteger(R.styleable.DashView_dashOrientation, 0);
        dashPaint.setColor(lineColor);
        dashPaint.setStrokeWidth(lineHeight);
        typedArray.recycle();
    }

    public void drawHorizontalDash(Canvas canvas) {
        canvas.save();
        // A single segment at the origin; the canvas moves instead of the points.
        float[] last = {0, 0, lineWidth, 0};
        // Shifting by half the stroke keeps the thick line inside the view's top edge.
        canvas.translate(0, lineHeight / 2);
        // Starts step by segment plus gap: with 500px width and 100px each they are 0, 200 and
        // 400, giving three segments; one starting exactly at the end is still drawn.
        for (float start = 0; start <= contentWidth; start = start + lineWidth + dashWidth) {
            canvas.drawLines(last, dashPaint);
            canvas.translate(lineWidth + dashWidth, 0);
        }
        // Undoes all the translations so later drawing on this canvas is unaffected.
        canvas.restore();
    }

    public void drawVerticalDash(Canvas canvas) {
        canvas.save();
        float[] last = {0, 0, 0, lineWidth};
        canvas.translate(lineHeight / 2, 0);
        for (float start = 0; start <= contentHeight; start = start + lineWidth + dashWidth) {
            canvas.drawLines(last, dashPaint);
            canvas.translate(0, lineWidth + dashWidth);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any value other than 1 draws horizontally.
        if (dashOrientation != 1)
            drawHorizontalDash(canvas);
        else
            drawVerticalDash(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted here and not added back to the measured size.
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // Only 0 is measured horizontally; every other value gets the vertical size.
        if (dashOrientation == 0)
            setMeasuredDimension(contentWidth, (int) lineHeight);
        else {
            setMeasuredDimension((int) lineHeight, contentHeight);
        }
    }
}
