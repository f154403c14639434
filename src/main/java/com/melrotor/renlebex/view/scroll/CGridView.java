/*
 * A GridView that measures at full content height, so it can sit inside a scrolling parent without
 * scrolling on its own.
 */
package com.melrotor.renlebex.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CGridView  extends GridView {
    public CGridView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within the size bits of a MeasureSpec, and AT_MOST lets
        // GridView take as much height as all its rows need, ignoring the parent's height.
        int heightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    public CGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
