// Stand-in for WMRichText (not served): a formatting tool that works on the paragraphs of the edit text's selection.
package com.widemouth.library.toolitem;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public abstract class WMToolItem {
    protected EditText editText;
    private View view;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    /** The button of this tool; a click applies it. */
    public View getView(Context context) {
        if (view == null) {
            view = createView(context);
            view.setOnClickListener(v -> onClick());
        }
        return view;
    }

    protected abstract View createView(Context context);

    public abstract void onClick();

    /** Marks the button selected when the selection lies in text this tool has styled. */
    public void onSelectionChanged(int selStart, int selEnd) {
        if (view != null && editText != null) {
            view.setSelected(isApplied(selStart, selEnd));
        }
    }

    protected abstract boolean isApplied(int selStart, int selEnd);

    /** Start of the paragraph that holds {@code index}. */
    protected static int paragraphStart(Editable text, int index) {
        int i = Math.max(0, Math.min(index, text.length()));
        while (i > 0 && text.charAt(i - 1) != '\n') {
            i--;
        }
        return i;
    }

    /** End (exclusive, before the newline) of the paragraph that holds {@code index}. */
    protected static int paragraphEnd(Editable text, int index) {
        int i = Math.max(0, Math.min(index, text.length()));
        while (i < text.length() && text.charAt(i) != '\n') {
            i++;
        }
        return i;
    }
}
