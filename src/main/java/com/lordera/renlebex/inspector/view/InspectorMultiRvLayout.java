/*
 * A plain LinearLayout that declares itself a nested-scrolling child and always reports nested
 * scrolling as enabled.
 */
package com.lordera.renlebex.inspector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingChild;

public class InspectorMultiRvLayout extends LinearLayout implements NestedScrollingChild {
    public InspectorMultiRvLayout(Context context) {
        super(context);
    }

    public InspectorMultiRvLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InspectorMultiRvLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value is hard-coded true, so setNestedScrollingEnabled(false) does not change what this
     * method returns.
     */
    @Override
    public boolean isNestedScrollingEnabled() {
        return true;
    }
}
