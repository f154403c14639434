// Stand-in for WMRichText (not served): an unordered-list paragraph: indented, with a dot in the margin.
package com.widemouth.library.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class WMListBulletSpan implements LeadingMarginSpan, WMToolsSpan {
    private static final int MARGIN = 48;
    private static final float RADIUS = 6f;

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
        Paint.Style style = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(x + dir * MARGIN / 2f, (top + bottom) / 2f, RADIUS, p);
        p.setStyle(style);
    }
}
