/*
 * ScrollView that reports scroll position changes, finger direction and nearness to the bottom to
 * listeners, and can run one "load more" at a time through a footer view. Each touch is routed
 * through handleTouch, which compares the finger's y with the previous move to choose a callback.
 * A load starts when the finger moves up within 100 px of the content's end while the state is
 * idle; the owner must call onLoadComplete to return to idle and hide the footer. The footer is
 * inserted only if the single child is a LinearLayout.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.melrotor.renlebex.app.R;

public class CScrollViewWithLoad extends ScrollView {

    public interface ScrollChangedListener {
        void onScrolled(int x, int y, int oldx, int oldy);
    }

    public interface ScrollListener {
        void onScrollUp();

        void onNearBottom();

        void onPullDown();
    }

    public interface AutoLoadingListener {
        void onLoad();
    }

    /**
     * Inflated with no parent, so it has no layout params until it is added; it starts hidden.
     */
    private View footerView;

    public View getmFooterView() {
        return footerView;
    }

    public void setmFooterView(View mFooterView) {
        this.footerView = mFooterView;
    }

    // 100: idle, 101: loading
    private int loadState = 100;
    /**
     * Turned on whenever a non-null auto-loading listener is set; it changes footer visibility
     * only once the footer is attached.
     */
    private boolean bottomAutoRefresh = false;
    /**
     * Becomes true only when the footer was added to a LinearLayout child, and is never reset.
     */
    private boolean footerAttached = false;
    private AutoLoadingListener autoLoadingListener;
    private ScrollListener scrollListener;
    private ScrollChangedListener scrollChangedListener;

    public CScrollViewWithLoad(Context context) {
        this(context, null);
    }

    public CScrollViewWithLoad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CScrollViewWithLoad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        footerView = View.inflate(getContext(), R.layout.view_auto_load, null);
        footerView.setVisibility(GONE);
    }

    public void setMBottomAutoRefresh(boolean mBottomAutoRefresh) {
        this.bottomAutoRefresh = mBottomAutoRefresh;
        // Without an attached footer only the flag changes.
        if (footerAttached) {
            if(bottomAutoRefresh){
                showFooter();
            } else{
                hideFooter();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch goes through handleTouch, which itself ends by calling the ScrollView
        // handling so scrolling keeps working.
        return handleTouch(ev);
    }

    private void showFooter() {
        footerView.setPadding(0, 0, 0, 0);
        footerView.setVisibility(VISIBLE);
    }

    private void hideFooter() {
        // Negative top padding equal to the footer height collapses it; before layout getHeight is
        // 0, so the padding is 0.
        footerView.setPadding(0, -footerView.getHeight(), 0, 0);
        footerView.setVisibility(GONE);
    }

    /**
     * Call after the ScrollView's child exists; otherwise the footer is never attached, yet
     * loading still triggers because bottomAutoRefresh is set. Passing null leaves the flag and
     * footer as they were.
     */
    public void setOnAutoLoadingListener(AutoLoadingListener listener) {
        this.autoLoadingListener = listener;
        if (autoLoadingListener != null) {
            bottomAutoRefresh = true;
            if (!footerAttached) {
                if (getChildAt(0) instanceof LinearLayout) {
                    ((LinearLayout) getChildAt(0)).addView(footerView);
                    footerAttached = true;
                }
            }
        }
    }

    public void setOnScrollChangedListener(ScrollChangedListener listener){
        this.scrollChangedListener = listener;
    }

    public void setmOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollChangedListener!=null){
            scrollChangedListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Finger y from the previous event, view-relative; -1 until the first ACTION_DOWN.
     */
    int lastY = -1;

    public boolean handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastY = (int) ev.getY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                ScrollView sv = this;
                // Requires the ScrollView to hold its child while touches arrive.
                int childHeight = sv.getChildAt(0).getMeasuredHeight();
                // When the previous point lies below the content, as happens with content shorter
                // than the view, no callbacks fire and lastY is left unchanged.
                if (lastY > childHeight) {
                    return super.onTouchEvent(ev);
                }

                int ch = getHeight();
                // 它是ScrollView中的getScrollY() 方法，实际上就是View中的computeVerticalScrollOffset 方法：
                // 返回当前垂直滚动的距离，而且是已经滚动过的距离
                int y = getScrollY();

                int new_y = (int) ev.getY();
                // An unchanged y falls into the upward branch, so it can also report near-bottom.
                if (new_y > lastY) {
                    // 手指向下滑动
                    if (y == 0) {
                        // 滚动到顶部
                        if (scrollListener != null) {
                            scrollListener.onPullDown();
                        }
                    } else {
                        if (scrollListener != null) {
                            scrollListener.onScrollUp();
                        }
                    }
                } else {
                    // 手指向上滑动
                    if (ch + y + 100 >= childHeight) {
                        // 滚动到底部
                        if (scrollListener != null) {
                            // Reached when visible height plus scroll offset is within 100 px of
                            // the content end: height 800, scrollY 1150, content 2000 gives 2050
                            // >= 2000.
                            scrollListener.onNearBottom();
                        }
                        // triggerLoad checks the state again, so only one load can be pending.
                        if (autoLoadingListener != null && bottomAutoRefresh && loadState != 101) {
                            triggerLoad();
                        }
                    } else {
                        if (scrollListener != null) {
                            scrollListener.onScrollUp();
                        }
                    }
                }
                // Updated after each handled move, so direction is measured between consecutive
                // moves rather than from the touch-down point.
                lastY = new_y;
            }
            break;
        }
        return super.onTouchEvent(ev);
    }

    private void triggerLoad() {
        if (loadState == 100) {
            // The state is set before calling onLoad so moves arriving during the load cannot
            // start a second one.
            loadState = 101;
            showFooter();
            autoLoadingListener.onLoad();
        }
    }

    /**
     * Call when the load started by onLoad has finished, to hide the footer and allow the next load.
     */
    public void onLoadComplete() {
        // No guard on the state, so calling this with no pending load just hides the footer again.
        loadState = 100;
        hideFooter();
    }


}
