// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the slices of a pie, the gap between them and how far a selected slice grows.
package com.kz.renlebex.charting.data;

import com.kz.renlebex.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = Utils.dp(18f);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = Utils.dp(Math.max(0f, Math.min(20f, space)));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a highlighted slice reaches beyond the others, in dp. */
    public void setSelectionShift(float shift) {
        selectionShift = Utils.dp(shift);
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
