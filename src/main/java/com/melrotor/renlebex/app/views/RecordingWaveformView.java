/*
 * Draws the held audio samples as a row of white bars centered vertically, one bar per sample from
 * left to right. Bar width is a fixed fraction of the view width, and bar height scales with the
 * sample's absolute value. drawBars is synchronized on the view, so code that changes samples
 * under the same lock never overlaps a draw.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melrotor.renlebex.app.utils.display.DensityUtils2;

import java.util.LinkedList;

public class RecordingWaveformView extends View {
    private static int maxSamples = 320;

    private final int strokePadding;

    private final LinkedList<Short> samples;
    private final Paint paint;

    public RecordingWaveformView(Context context) {
        this(context, null, 0);
    }

    public RecordingWaveformView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RecordingWaveformView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // 2 dp in pixels, added above and below every bar so a zero sample still draws a bar twice
        // that tall.
        strokePadding = DensityUtils2.dp2px(context, 2.0f);
        samples = new LinkedList<>();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        paint.setColor(-1);
        paint.setStrokeWidth(0.0f);
        paint.setAntiAlias(true);
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBars(canvas);
    }

    private synchronized void drawBars(Canvas canvas) {
        float totalWidth = (float) getWidth();
        float centerY = ((float) getHeight()) / 2.0f;
        // integer halving of the content height
        float halfContentHeight = (float) ((getHeight() - getPaddingTop() - getPaddingBottom()) / 2);
        // Each bar takes 1/1201 of the width: a 1201 px view gives 1 px bars, and samples past the
        // 1201st extend beyond the right edge.
        float barWidth = totalWidth / 1201.0f;
        float left = 0.0f;
        for (Short sample : samples) {
            // Absolute values are taken after widening to int, so Short.MIN_VALUE gives 32768;
            // 8192 maps to the full half height and larger values overshoot it.
            float amplitude = ((float) Math.abs(sample.shortValue())) / 8192.0f;
            // With a content height of 200 and padding 4 px, the scale is 100 - 4 = 96, so a
            // sample of 4096 gives 48 and the bar spans centerY ± 52.
            amplitude *= halfContentHeight - ((float) this.strokePadding);
            float right = left + barWidth;
            canvas.drawRect(left, centerY + amplitude + ((float) this.strokePadding), right, centerY - amplitude - ((float) this.strokePadding), this.paint);
            left = right;
        }
    }
}
