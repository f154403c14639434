// Stand-in for WMRichText (not served): the rich-text edit field; tells its tool bar where the selection is.
package com.widemouth.library.wmview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class WMEditText extends AppCompatEditText {
    private WMToolContainer toolContainer;

    public WMEditText(Context context) {
        super(context);
    }

    public WMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithToolContainer(WMToolContainer container) {
        this.toolContainer = container;
        container.setEditTextView(this);
        container.addToolViews();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (toolContainer != null) {
            toolContainer.onSelectionChanged(selStart, selEnd);
        }
    }
}
