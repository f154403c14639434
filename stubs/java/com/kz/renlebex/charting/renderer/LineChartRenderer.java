// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): draws a line chart's sets: straight or cubic lines with the render paint, fills, circles, values, entry icons and the highlight lines.
package com.kz.renlebex.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.kz.renlebex.charting.charts.LineChart;
import com.kz.renlebex.charting.data.Entry;
import com.kz.renlebex.charting.data.LineDataSet;
import com.kz.renlebex.charting.highlight.Highlight;
import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet;
import com.kz.renlebex.charting.utils.Utils;

import java.util.List;

public class LineChartRenderer {
    private static final float CUBIC_INTENSITY = 0.2f;
    private final LineChart chart;
    private final Paint paintRender = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart) {
        this.chart = chart;
        paintRender.setStyle(Paint.Style.STROKE);
        paintRender.setStrokeCap(Paint.Cap.ROUND);
        paintRender.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.dp(9f));
    }

    /** The paint the lines are drawn with (a caller may give it a shadow). */
    public Paint getPaintRender() {
        return paintRender;
    }

    /** How many entries of the set the x animation has revealed. */
    private int revealed(LineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * chart.getPhaseX());
    }

    private float[] point(Entry e) {
        return new float[]{chart.getPixelX(e.getX()), chart.getPixelY(e.getY() * chart.getPhaseY())};
    }

    public void drawData(Canvas canvas) {
        for (ILineDataSet s : chart.getData().getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            int n = revealed(set);
            if (n == 0) {
                continue;
            }
            Path path = linePath(set.getEntries(), n, set.getMode() == LineDataSet.Mode.CUBIC_BEZIER);
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, path, n);
            }
            paintRender.setColor(set.getColor());
            paintRender.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paintRender);
        }
    }

    private Path linePath(List<Entry> entries, int n, boolean cubic) {
        Path path = new Path();
        float[][] p = new float[n][];
        for (int i = 0; i < n; i++) {
            p[i] = point(entries.get(i));
        }
        path.moveTo(p[0][0], p[0][1]);
        for (int i = 1; i < n; i++) {
            if (!cubic) {
                path.lineTo(p[i][0], p[i][1]);
                continue;
            }
            float[] before = p[Math.max(i - 2, 0)];
            float[] prev = p[i - 1];
            float[] cur = p[i];
            float[] next = p[Math.min(i + 1, n - 1)];
            path.cubicTo(prev[0] + (cur[0] - before[0]) * CUBIC_INTENSITY, prev[1] + (cur[1] - before[1]) * CUBIC_INTENSITY,
                    cur[0] - (next[0] - prev[0]) * CUBIC_INTENSITY, cur[1] - (next[1] - prev[1]) * CUBIC_INTENSITY,
                    cur[0], cur[1]);
        }
        return path;
    }

    /** Fills between the line and the fill formatter's y with the set's drawable, or its colour. */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, int n) {
        float fillY = chart.getPixelY(set.getFillFormatter().getFillLinePosition(set, chart));
        Path fill = new Path(line);
        fill.lineTo(chart.getPixelX(set.getEntryForIndex(n - 1).getX()), fillY);
        fill.lineTo(chart.getPixelX(set.getEntryForIndex(0).getX()), fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            RectF c = chart.getContentRect();
            int saved = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(saved);
        } else {
            fillPaint.setColor(set.getColor());
            fillPaint.setAlpha(85);
            canvas.drawPath(fill, fillPaint);
        }
    }

    /** Circles, values and icons of the revealed entries inside the content area. */
    public void drawExtras(Canvas canvas) {
        RectF c = chart.getContentRect();
        for (ILineDataSet s : chart.getData().getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            int n = revealed(set);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(e);
                if (p[0] < c.left - 0.5f || p[0] > c.right + 0.5f) {
                    continue;
                }
                if (set.isDrawCirclesEnabled()) {
                    circlePaint.setColor(set.getColor());
                    canvas.drawCircle(p[0], p[1], Utils.dp(4f), circlePaint);
                    circlePaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], Utils.dp(2f), circlePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    valuePaint.setColor(set.getColor());
                    canvas.drawText(Utils.formatNumber(e.getY(), 1, false), p[0], p[1] - Utils.dp(6f), valuePaint);
                }
                Drawable icon = e.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    icon.setBounds((int) (p[0] - w / 2f), (int) (p[1] - h / 2f), (int) (p[0] + w / 2f), (int) (p[1] + h / 2f));
                    icon.draw(canvas);
                }
            }
        }
    }

    /** The highlight lines through the highlighted entry; returns whether it was drawn. */
    public boolean drawHighlighted(Canvas canvas, Highlight h) {
        LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(h.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return false;
        }
        int index = set.getEntries().indexOf(chart.getData().getEntryForHighlight(h));
        if (index < 0 || index >= revealed(set)) {
            return false;
        }
        float[] p = point(set.getEntryForIndex(index));
        RectF c = chart.getContentRect();
        if (p[0] < c.left - 0.5f || p[0] > c.right + 0.5f) {
            return false;
        }
        h.setDraw(p[0], p[1]);
        highlightPaint.setColor(set.getHighLightColor());
        highlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        highlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            Path v = new Path();
            v.moveTo(p[0], chart.isDrawFullScreenHighLine() ? 0f : c.top);
            v.lineTo(p[0], c.bottom);
            canvas.drawPath(v, highlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            Path hz = new Path();
            hz.moveTo(c.left, p[1]);
            hz.lineTo(c.right, p[1]);
            canvas.drawPath(hz, highlightPaint);
        }
        return true;
    }
}
