package com.melrotor.renlebex.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** ListView that measures all its rows, for lists placed inside a scroll view (as CGridView). */
public class CListView extends ListView {
    public CListView(Context context) {
        super(context);
    }

    public CListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
