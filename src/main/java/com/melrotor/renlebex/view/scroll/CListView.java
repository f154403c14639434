package com.melrotor.renlebex.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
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

    /** Whether the list itself scrolls under a drag; a list that returns false leaves drags unhandled. */
    public boolean isScrollable() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollable() && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
