// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a bar chart view: one bar per entry, the highlighted bar covered in the highlight colour.
package com.kz.renlebex.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.kz.renlebex.charting.data.BarData;
import com.kz.renlebex.charting.data.BarDataSet;
import com.kz.renlebex.charting.data.BarEntry;
import com.kz.renlebex.charting.interfaces.datasets.IBarDataSet;
import com.kz.renlebex.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() / 2f;
    }

    private RectF bar(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float base = getPixelY(Math.max(0f, getAxisLeft().mAxisMinimum));
        return new RectF(getPixelX(e.getX() - half), getPixelY(e.getY() * phaseY), getPixelX(e.getX() + half), base);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IBarDataSet s : mData.getDataSets()) {
            BarDataSet set = (BarDataSet) s;
            for (int i = 0; i < set.getEntryCount(); i++) {
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(bar(set.getEntryForIndex(i)), barPaint);
            }
        }
        if (highlighted != null) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(highlighted.getDataSetIndex());
            BarEntry e = (BarEntry) mData.getEntryForHighlight(highlighted);
            if (set != null && e != null && set.isHighlightEnabled()) {
                RectF r = bar(e);
                barPaint.setColor(set.getHighLightColor());
                barPaint.setAlpha(set.getHighLightAlpha());
                canvas.drawRect(r, barPaint);
                highlighted.setDraw(r.centerX(), r.top);
                highlightDrawn = r.centerX() >= content.left && r.centerX() <= content.right;
            }
        }
    }

    @Override
    protected void drawValuesAndHighlight(Canvas canvas) {
        valuePaint.setTextSize(Utils.dp(9f));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet s : mData.getDataSets()) {
            BarDataSet set = (BarDataSet) s;
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (BarEntry e : set.getEntries()) {
                RectF r = bar(e);
                if (r.centerX() >= content.left && r.centerX() <= content.right) {
                    valuePaint.setColor(set.getColor());
                    canvas.drawText(Utils.formatNumber(e.getY(), 1, false), r.centerX(), r.top - Utils.dp(4f), valuePaint);
                }
            }
        }
    }
}
