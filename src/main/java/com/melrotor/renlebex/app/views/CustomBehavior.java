/*
 * Changes how an AppBarLayout reacts to nested scrolling so that a fling already under way stops
 * once a new nested scroll begins. The context constructor puts its own OverScroller into a field
 * of the class two levels up the hierarchy. onNestedPreScroll then aborts that scroller while it
 * is still moving, before it defers to the parent. Touch interception passes through unchanged.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller scroller;

    /**
     * This constructor leaves scroller null, so onNestedPreScroll never aborts anything for
     * instances built this way.
     */
    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    private void initScroller(Context context) {
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        // Replace the parent's scroller with ours so a running fling can be stopped
        try {
            Class clazz = getClass().getSuperclass().getSuperclass();
            Field mScroller = clazz.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // Any exception here is ignored, which leaves the parent's own field in place.
            mScroller.set(this, scroller);
        } catch (Exception e) {
        }
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true only while the scroller's animation is unfinished, so
        // abortAnimation runs only for an active fling.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleTouchIntercept(parent, child, ev);
    }

    public boolean handleTouchIntercept(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        // Passes super.onInterceptTouchEvent's result through unchanged.
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
