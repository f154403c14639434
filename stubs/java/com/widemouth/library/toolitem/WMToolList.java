// Stand-in for WMRichText (not served): toggles a list style on every paragraph of the selection.
package com.widemouth.library.toolitem;

import android.text.Editable;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

abstract class WMToolList<S> extends WMToolItem {
    private final Class<S> spanClass;

    WMToolList(Class<S> spanClass) {
        this.spanClass = spanClass;
    }

    protected abstract S newSpan(int index);

    /** Called after spans change so numbered lists can renumber. */
    protected void afterChange(Editable text) {
    }

    @Override
    public void onClick() {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int selStart = editText.getSelectionStart();
        int selEnd = editText.getSelectionEnd();
        List<int[]> paragraphs = new ArrayList<>();
        int start = paragraphStart(text, Math.min(selStart, selEnd));
        int last = paragraphEnd(text, Math.max(selStart, selEnd));
        while (true) {
            int end = paragraphEnd(text, start);
            paragraphs.add(new int[]{start, end});
            if (end >= last || end >= text.length()) {
                break;
            }
            start = end + 1;
        }
        boolean allApplied = true;
        for (int[] p : paragraphs) {
            allApplied &= text.getSpans(p[0], Math.max(p[0], p[1]), spanClass).length > 0;
        }
        for (int i = 0; i < paragraphs.size(); i++) {
            int[] p = paragraphs.get(i);
            for (S old : text.getSpans(p[0], Math.max(p[0], p[1]), spanClass)) {
                text.removeSpan(old);
            }
            if (!allApplied) {
                text.setSpan(newSpan(i + 1), p[0], p[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE | Spanned.SPAN_PARAGRAPH);
            }
        }
        afterChange(text);
        onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected boolean isApplied(int selStart, int selEnd) {
        Editable text = editText.getText();
        int p = paragraphStart(text, selStart);
        return text.getSpans(p, Math.max(p, paragraphEnd(text, selStart)), spanClass).length > 0;
    }
}
