// Stand-in for WMRichText (not served): an ordered-list paragraph: indented, with its number in the margin.
package com.widemouth.library.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class WMListNumberSpan implements LeadingMarginSpan, WMToolsSpan {
    private static final int MARGIN = 64;
    private int number;

    public WMListNumberSpan(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return MARGIN;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String label = number + ".";
        c.drawText(label, x + dir * (MARGIN - p.measureText(label)) / 2f, baseline, p);
    }
}
