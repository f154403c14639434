// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a pie chart view: slices around a hole, the selected slice pushed out, centre text, selection by tapping a slice, optional rotation by drag.
package com.kz.renlebex.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.kz.renlebex.charting.data.PieData;
import com.kz.renlebex.charting.data.PieDataSet;
import com.kz.renlebex.charting.data.PieEntry;
import com.kz.renlebex.charting.highlight.Highlight;
import com.kz.renlebex.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private float holeRadius;
    private float transparentCircleRadius;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    /** A pending task the app posts on this view (a delayed highlight), kept so it can be removed. */
    private Runnable delayTask;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** Radius of the hole in the middle, in pixels. */
    public void setHoleRadius(float radius) {
        holeRadius = radius;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Radius of the half-transparent ring drawn around the hole, in pixels (0: none). */
    public void setTransparentCircleRadius(float radius) {
        transparentCircleRadius = radius;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = (angle % 360f + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public Runnable getDelayTask() {
        return delayTask;
    }

    public void setDelayTask(Runnable task) {
        delayTask = task;
    }

    @Override
    protected void calculateOffsets() {
        float base = Utils.dp(5f);
        content.set(base, base + getExtraTopOffset(), getWidth() - base, getHeight() - base - getExtraBottomOffset());
        radius = Math.min(content.width(), content.height()) / 2f - mData.getDataSet().getSelectionShift();
    }

    /** The sweep of a slice in degrees. */
    private float sweep(PieEntry e, float sum) {
        return sum <= 0f ? 0f : e.getValue() / sum * 360f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float cx = content.centerX();
        float cy = content.centerY();
        float inner = holeRadius > 0f && holeRadius < radius ? holeRadius : 0f;
        int selected = highlighted == null ? -1 : (int) highlighted.getX();
        float angle = rotationAngle;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.dp(10f));
        valuePaint.setColor(Color.WHITE);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, sum) * phaseY;
            if (sweep <= 0f) {
                continue;
            }
            float outer = radius + (i == selected && set.isHighlightEnabled() ? set.getSelectionShift() : 0f);
            float gap = set.getSliceSpace() > 0f ? (float) Math.toDegrees(set.getSliceSpace() / outer) : 0f;
            gap = Math.min(gap, sweep / 2f);
            Path path = new Path();
            path.arcTo(new RectF(cx - outer, cy - outer, cx + outer, cy + outer), angle + gap / 2f, sweep - gap);
            if (inner > 0f) {
                path.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), angle + sweep - gap / 2f, -(sweep - gap));
            } else {
                path.lineTo(cx, cy);
            }
            path.close();
            slicePaint.setColor(set.getColor(i));
            canvas.drawPath(path, slicePaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float middle = (inner + outer) / 2f;
            float mx = cx + (float) Math.cos(mid) * middle;
            float my = cy + (float) Math.sin(mid) * middle;
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(Utils.formatNumber(e.getValue(), 1, false), mx, my, valuePaint);
            }
            Drawable icon = e.getIcon();
            if (icon != null && set.isDrawIconsEnabled()) {
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                icon.setBounds((int) (mx - w / 2f), (int) (my - h / 2f), (int) (mx + w / 2f), (int) (my + h / 2f));
                icon.draw(canvas);
            }
            if (i == selected) {
                highlighted.setDraw(cx + (float) Math.cos(mid) * outer, cy + (float) Math.sin(mid) * outer);
                highlightDrawn = true;
            }
            angle += sweep;
        }
        if (transparentCircleRadius > inner) {
            slicePaint.setColor(Color.argb(100, 255, 255, 255));
            Path ring = new Path();
            ring.setFillType(Path.FillType.EVEN_ODD);
            ring.addCircle(cx, cy, transparentCircleRadius, Path.Direction.CW);
            ring.addCircle(cx, cy, inner, Path.Direction.CW);
            canvas.drawPath(ring, slicePaint);
        }
        drawCenterText(canvas, cx, cy, inner > 0f ? inner : radius);
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float room) {
        if (centerText.length() == 0) {
            return;
        }
        centerPaint.setTextSize(Utils.dp(12f));
        centerPaint.setColor(Color.BLACK);
        int width = Math.max(1, (int) (room * 2f * 0.9f));
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int saved = canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(saved);
    }

    /** Slices are highlighted by their index. */
    @Override
    protected Highlight highlightFor(float x, int dataSetIndex) {
        int i = (int) x;
        PieDataSet set = mData.getDataSet();
        if (dataSetIndex != 0 || i < 0 || i >= set.getEntryCount()) {
            return null;
        }
        return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
    }

    /** The slice under the touch, or null outside the ring. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        if (!set.isHighlightEnabled()) {
            return null;
        }
        float dx = x - content.centerX();
        float dy = y - content.centerY();
        double distance = Math.hypot(dx, dy);
        if (distance > radius + set.getSelectionShift() || distance < holeRadius) {
            return null;
        }
        float touchAngle = ((float) Math.toDegrees(Math.atan2(dy, dx)) + 360f) % 360f;
        float relative = (touchAngle - rotationAngle + 720f) % 360f;
        float sum = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += sweep(set.getEntryForIndex(i), sum);
            if (relative < start) {
                return highlightFor(i, 0);
            }
        }
        return null;
    }

    /** Turns the pie with the finger when rotation is on. */
    @Override
    protected boolean onDrag(MotionEvent event, float dx, float dy) {
        if (!rotationEnabled) {
            return false;
        }
        float x = event.getX() - content.centerX();
        float y = event.getY() - content.centerY();
        double now = Math.toDegrees(Math.atan2(y, x));
        double before = Math.toDegrees(Math.atan2(y - dy, x - dx));
        setRotationAngle(rotationAngle + (float) (now - before));
        return true;
    }
}
