package com.melrotor.renlebex.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

/** The app's consecutive scroller: a sticky offset for the tab row and a switch that hands scrolling to the content. */
public class KZConsecutiveScrollerLayout extends ConsecutiveScrollerLayout {

    public interface OnScrollChangeListener extends ConsecutiveScrollerLayout.OnScrollChangeListener {
    }

    private boolean needScroll = true;
    private int stickyOffset;

    public KZConsecutiveScrollerLayout(Context context) {
        super(context);
    }

    public KZConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public void setStickyOffset(int stickyOffset) {
        this.stickyOffset = stickyOffset;
    }

    /** Whether the child has reached the sticky line (the top plus the sticky offset). */
    public boolean theChildIsStick(View child) {
        return child.getTop() - getScrollY() <= stickyOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return needScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return needScroll && super.onTouchEvent(ev);
    }
}
