// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): a line chart view; its renderer draws the lines.
package com.kz.renlebex.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.kz.renlebex.charting.data.LineData;
import com.kz.renlebex.charting.interfaces.dataprovider.LineDataProvider;
import com.kz.renlebex.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final LineChartRenderer renderer = new LineChartRenderer(this);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }

    @Override
    protected void drawValuesAndHighlight(Canvas canvas) {
        if (highlighted != null) {
            highlightDrawn = renderer.drawHighlighted(canvas, highlighted);
        }
        renderer.drawExtras(canvas);
    }
}
