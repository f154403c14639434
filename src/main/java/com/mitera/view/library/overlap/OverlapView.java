/*
 * Dims the whole view with a translucent black mask, leaving one rectangle clear, then optionally
 * draws an icon bitmap on top. onDraw reads the highlight rectangle, icon resource and icon
 * position from fields. It draws nothing when the rectangle is null or the view has no size yet.
 */
package com.mitera.view.library.overlap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class OverlapView extends View {

    /**
     * Black fill at alpha 178 of 255, about 70% opacity, so the content behind the mask stays
     * faintly visible.
     */
    private Paint maskPaint;

    private Rect highlightRect;

    private int iconResId;

    private int iconX;

    private int iconY;

    public OverlapView(Context context) {
        this(context, null, 0);
        initPaint();
    }

    public OverlapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public OverlapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setAlpha(178);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlightRect == null) {
            return;
        }
        final int width = getWidth();
        final int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        final int left = highlightRect.left;
        final int top = highlightRect.top;
        final int right = highlightRect.right;
        final int bottom = highlightRect.bottom;
        // Five rectangles tile everything outside highlightRect: a full-height strip to its left,
        // a strip above it, the right-hand column in two pieces split at its bottom edge, and a
        // strip below it. The rectangle itself stays unpainted.
        canvas.drawRect(0, 0, left, height, maskPaint);
        canvas.drawRect(left, 0, right, top, maskPaint);
        canvas.drawRect(right, 0, width, bottom, maskPaint);
        canvas.drawRect(left, bottom, right, height, maskPaint);
        canvas.drawRect(right, bottom, width, height, maskPaint);
        //draw icon bitmap
        if (iconResId != 0) {
            Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
            if (iconBitmap != null) {
                canvas.drawBitmap(iconBitmap, iconX, iconY, new Paint());
            }
        }
    }

}
