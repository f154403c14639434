/*
 * A TextView subclass whose constructors pass their arguments straight to the matching TextView
 * constructors and whose onMeasure only calls the superclass, so it measures and draws as a plain
 * TextView.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TagTextView extends TextView {


    public TagTextView(Context context) {
        super(context);

    }

    /**
     * Android's layout inflater calls this (Context, AttributeSet) form when the view is declared
     * in XML.
     */
    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass call records the size through setMeasuredDimension; an onMeasure that
        // skipped it would throw IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
