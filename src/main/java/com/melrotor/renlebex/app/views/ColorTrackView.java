package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A tab title that fills with the change colour as its progress grows from 0 to 1: direction 0
 * fills from the left edge, direction 1 from the right edge; the rest keeps the origin colour.
 */
public class ColorTrackView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int originColor = Color.BLACK;
    private int changeColor = Color.RED;
    private float progress;
    private int direction;

    public ColorTrackView(Context context) {
        this(context, null);
    }

    public ColorTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** Text size in pixels; 0 keeps the current size. */
    public void setTextSize(int px) {
        if (px <= 0) return;
        paint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextOriginColor(int color) {
        originColor = color;
        invalidate();
    }

    public void setTextChangeColor(int color) {
        changeColor = color;
        invalidate();
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = paint.measureText(text);
        float x = (getWidth() - textWidth) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = (getHeight() - fm.descent - fm.ascent) / 2f;
        float split = direction == 0 ? x + textWidth * progress : x + textWidth * (1 - progress);
        drawPart(canvas, x, y, originColor, direction == 0 ? split : 0, direction == 0 ? getWidth() : split);
        drawPart(canvas, x, y, changeColor, direction == 0 ? 0 : split, direction == 0 ? split : getWidth());
    }

    private void drawPart(Canvas canvas, float x, float y, int color, float left, float right) {
        if (right <= left) return;
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        paint.setColor(color);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
