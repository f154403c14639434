// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the data sets a chart draws and their value ranges.
package com.kz.renlebex.charting.data;

import com.kz.renlebex.charting.highlight.Highlight;
import com.kz.renlebex.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public boolean isEmpty() {
        for (T set : dataSets) {
            if (!set.getEntries().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The entry a highlight points at: the one of its data set at its x, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (Entry e : set.getEntries()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                v = Math.min(v, e.getX());
            }
        }
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                v = Math.max(v, e.getX());
            }
        }
        return v == -Float.MAX_VALUE ? 0f : v;
    }

    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                v = Math.min(v, e.getY());
            }
        }
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                v = Math.max(v, e.getY());
            }
        }
        return v == -Float.MAX_VALUE ? 0f : v;
    }
}
