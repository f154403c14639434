// Stand-in for WMRichText (not served): the ordered-list tool; numbers each run of numbered paragraphs from 1.
package com.widemouth.library.toolitem;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.widemouth.library.span.WMListNumberSpan;

import java.util.Arrays;

public class WMToolListNumber extends WMToolList<WMListNumberSpan> {
    public WMToolListNumber() {
        super(WMListNumberSpan.class);
    }

    @Override
    protected WMListNumberSpan newSpan(int index) {
        return new WMListNumberSpan(index);
    }

    @Override
    protected void afterChange(Editable text) {
        WMListNumberSpan[] spans = text.getSpans(0, text.length(), WMListNumberSpan.class);
        Arrays.sort(spans, (a, b) -> Integer.compare(text.getSpanStart(a), text.getSpanStart(b)));
        int number = 0;
        int previousEnd = -2;
        for (WMListNumberSpan span : spans) {
            int start = text.getSpanStart(span);
            number = start == previousEnd + 1 ? number + 1 : 1;
            span.setNumber(number);
            previousEnd = text.getSpanEnd(span);
        }
    }

    @Override
    protected View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("1.");
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
