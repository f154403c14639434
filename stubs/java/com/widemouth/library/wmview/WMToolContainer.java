// Stand-in for WMRichText (not served): the bar that holds the formatting tools of a WMEditText.
package com.widemouth.library.wmview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.widemouth.library.toolitem.WMToolItem;

import java.util.ArrayList;
import java.util.List;

public class WMToolContainer extends LinearLayout {
    protected final List<WMToolItem> tools = new ArrayList<>();
    protected EditText editTextView;

    public WMToolContainer(Context context) {
        this(context, null);
    }

    public WMToolContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMToolContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WMToolContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
    }

    public void addToolItem(WMToolItem toolItem) {
        tools.add(toolItem);
        toolItem.setEditText(editTextView);
    }

    public List<WMToolItem> getTools() {
        return tools;
    }

    public EditText getEditTextView() {
        return editTextView;
    }

    public void setEditTextView(EditText editText) {
        this.editTextView = editText;
        for (WMToolItem tool : tools) {
            tool.setEditText(editText);
        }
    }

    /** Puts the tools' buttons into the bar (subclasses with their own buttons override this). */
    protected void addToolViews() {
        for (WMToolItem tool : tools) {
            if (tool.getView(getContext()).getParent() == null) {
                addView(tool.getView(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    void onSelectionChanged(int selStart, int selEnd) {
        for (WMToolItem tool : tools) {
            tool.onSelectionChanged(selStart, selEnd);
        }
    }
}
