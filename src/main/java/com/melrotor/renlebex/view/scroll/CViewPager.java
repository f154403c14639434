/*
 * A ViewPager that sizes its height to its tallest attached page and turns off the overscroll
 * effect. It also holds a set of parent ViewGroups that it disables while a drag moves and enables
 * again when the touch ends.
 */
package com.melrotor.renlebex.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

public class CViewPager extends ViewPager {

    private Set<ViewGroup> disabledParents;

    public CViewPager(Context context) {
        super(context);
        init();
    }

    public CViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        disabledParents = new HashSet<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        // Only attached children are measured, which for a ViewPager are the pages within its
        // offscreen limit, so the height can change as pages are added or removed.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // An UNSPECIFIED height lets each page report its natural height; for example, pages
            // of 300 and 450 px give a 450 px EXACTLY spec, and with no children the height is 0.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = view.getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        // The parent's height constraint is discarded, so the pager can be taller than the parent
        // offered.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty set skips this entirely. Otherwise every move event disables each parent,
        // ACTION_UP or ACTION_CANCEL enables them again, and the event then goes on to normal
        // ViewPager handling.
        if (!disabledParents.isEmpty()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    for (ViewGroup viewGroup : disabledParents) {
                        viewGroup.setEnabled(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    for (ViewGroup viewGroup : disabledParents) {
                        viewGroup.setEnabled(true);
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
