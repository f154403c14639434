package scratch;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kz.renlebex.charting.charts.BarChart;
import com.kz.renlebex.charting.charts.LineChart;
import com.kz.renlebex.charting.charts.PieChart;
import com.kz.renlebex.charting.components.MarkerView;
import com.kz.renlebex.charting.components.XAxis;
import com.kz.renlebex.charting.data.*;
import com.kz.renlebex.charting.highlight.Highlight;
import com.kz.renlebex.charting.interfaces.datasets.IBarDataSet;
import com.kz.renlebex.charting.interfaces.datasets.ILineDataSet;
import com.kz.renlebex.charting.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartScratchTest {
    static void save(View v, String name) throws Exception {
        v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 600, 400);
        Bitmap b = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void draw() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LineChart line = new LineChart(app);
        List<Entry> es = new ArrayList<>();
        float[] ys = {12, 30, 25, 50, 42, 60, 38, 70, 65, 80, 55, 90};
        for (int i = 0; i < ys.length; i++) es.add(new Entry(i + 1.5f, ys[i], (i + 1) + "", "2024年" + (i + 1) + "月"));
        line.getAxisRight().setEnabled(false);
        line.getDescription().setEnabled(false);
        line.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        line.getXAxis().setGranularity(1f);
        line.getXAxis().setDrawGridLines(false);
        line.getXAxis().setValueFormatter((v, a) -> { int i = (int) v - 1; return i < 0 || i >= es.size() ? "-" : es.get(i).getData() + "月"; });
        line.getXAxis().setAxisMinimum(1f);
        line.getXAxis().setAxisMaximum(es.size() + 1);
        line.getXAxis().setLabelCount(es.size(), false);
        line.getXAxis().setCenterAxisLabels(true);
        line.getAxisLeft().setAxisMinimum(0); line.getAxisLeft().setAxisMaximum(100); line.getAxisLeft().setLabelCount(6, true);
        line.getAxisLeft().setGridColor(Color.LTGRAY);
        line.setExtraTopOffset(40f);
        LineDataSet ds = new LineDataSet(es, "");
        ds.setMode(LineDataSet.Mode.CUBIC_BEZIER); ds.setDrawCircles(false); ds.setDrawValues(false); ds.setLineWidth(3f);
        ds.setColor(Color.rgb(0x1D, 0xCC, 0x86)); ds.setDrawFilled(true); ds.enableDashedHighlightLine(15, 4, 0); ds.setHighLightColor(Color.BLUE);
        ds.setDrawHorizontalHighlightIndicator(false);
        List<ILineDataSet> sets = new ArrayList<>(); sets.add(ds);
        line.setData(new LineData(sets));
        final Entry[] sel = new Entry[1];
        line.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            public void onValueSelected(Entry e, Highlight h) { sel[0] = e; System.out.println("selected " + e.getX() + " " + e.getY()); }
            public void onNothingSelected() { System.out.println("nothing"); }
        });
        line.setDrawFullScreenHighLine(true);
        line.setAxisHighlightByX(new AxisHighlightBean("3月", Color.RED, Color.GRAY, true));
        line.setCancelHighlightEnable(false);
        line.highlightValue(es.get(es.size() - 1).getX(), 0);
        line.animateX(1000);
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        save(line, "line");
        tap(line, 120, 200);
        System.out.println("after tap " + (sel[0] == null ? null : sel[0].getX()));
        save(line, "line2");

        BarChart bar = new BarChart(app);
        List<BarEntry> be = new ArrayList<>();
        for (int i = 0; i < 4; i++) be.add(new BarEntry(i, ys[i] / 3, "b" + i));
        BarDataSet bds = new BarDataSet(be, ""); bds.setColor(Color.rgb(0x1D, 0xCC, 0x86));
        List<IBarDataSet> bsets = new ArrayList<>(); bsets.add(bds);
        BarData bd = new BarData(bsets); bd.setBarWidth(0.7f);
        bar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        bar.getXAxis().setAxisMaximum(5f);
        bar.getAxisLeft().setAxisMinimum(0f);
        bar.setData(bd);
        bar.highlightValue(2, 0);
        save(bar, "bar");

        PieChart pie = new PieChart(app);
        List<PieEntry> pe = Arrays.asList(new PieEntry(40, "", "a"), new PieEntry(30, "", "b"), new PieEntry(20, "", "c"), new PieEntry(10, "", "d"));
        PieDataSet pds = new PieDataSet(pe, ""); pds.setColors(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA)); pds.setSliceSpace(2f); pds.setSelectionShift(8f); pds.setDrawValues(false);
        pie.setHoleRadius(60f); pie.setRotationAngle(-90f); pie.setRotationEnabled(false); pie.setCenterText("Total\n100");
        pie.setData(new PieData(pds));
        pie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            public void onValueSelected(Entry e, Highlight h) { System.out.println("pie selected " + e.getData()); }
            public void onNothingSelected() { System.out.println("pie nothing"); }
        });
        pie.highlightValue(0, 0);
        save(pie, "pie");
        tap(pie, 300 - 100, 200 + 10);
        save(pie, "pie2");
    }
}
