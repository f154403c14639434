/*
 * Pull-to-refresh layout that hands mostly sideways drags to its children and lets vertical drags
 * go through normal refresh interception. The down event records the start point that each later
 * move is measured from.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class KZSwipeRefreshLayout extends SwipeRefreshLayout{
    //手指按下X坐标
    private float downX;
    //手指按下Y坐标
    private float downY;
    public KZSwipeRefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public KZSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isIntercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                //按下再滑动的值，有正有负
                float disX = ev.getX() - downX;
                float disY = ev.getY() - downY;
                float offsetX = Math.abs(disX);
                float offsetY = Math.abs(disY);
                // For a down at (100,200), a move to (130,210) gives 30 against 10, so it is not
                // intercepted. A move to (105,240) gives 5 against 40, so the parent class
                // decides. No movement at all also goes to the parent class.
                if((offsetX > 0 || offsetY > 0) && offsetX > offsetY) {
                    //水平滑动距离大于垂直滑动距离时不拦截
                    isIntercept = false;
                } else {
                    isIntercept = super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                isIntercept = super.onInterceptTouchEvent(ev);
                break;
            // Other actions, such as cancel, return false without consulting the parent class.
            default:
                break;
        }
        return isIntercept;
    }
}
