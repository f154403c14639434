/*
 * A NestedScrollView that, through its own touch listener, reports whether a drag is at the top
 * edge, at the bottom edge or in between, and can optionally shift its content with the finger and
 * spring it back. On each move the listener tells a ScrollListener which case applies. When the
 * bouncyAble attribute is on, it also moves the first child by a fifth of the finger movement and
 * saves the child's bounds in originalRect first. On release, restoreContent returns the child to
 * those bounds. canScroll is false while a finger is down and is read through isScrollable.
 */
package com.melrotor.renlebex.view.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

import com.melrotor.renlebex.view.R;

import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;
import com.melrotor.renlebex.view.scroll.listener.ScrollListener;

public class CScrollView extends NestedScrollView {
    /**
     * true whenever no touch gesture is in progress.
     */
    private boolean canScroll = true;
    /**
     * 是否开启回弹动画
     */
    private boolean bouncyAble = false;
    /**
     * Assigned in onLayout to the first child, so the bounce code relies on a layout pass having
     * already run.
     */
    private View contentView;
    /**
     * Empty means the content sits where it was laid out; non-empty holds the bounds to restore
     * after a bounce drag.
     */
    private Rect originalRect = new Rect();
    private ScrollChangedListener scrollChangedListener;

    private ScrollListener scrollListener;


    public CScrollView(Context context) {
        this(context, null);
    }

    public CScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CScrollView);
        // Defaults to false when the attribute is absent or attrs is null.
        bouncyAble = typedArray.getBoolean(R.styleable.CScrollView_bouncyAble, false);
        typedArray.recycle();
        // The view is its own touch listener target, so a caller's setOnTouchListener replaces
        // this one and stops both edge reporting and bouncing.
        initTouchListener();
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Y of the previous event in this view's coordinates; -1 until the first ACTION_DOWN.
        int lastY = -1;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Cleared for the whole gesture. Only ACTION_UP or ACTION_CANCEL sets it back.
                    canScroll = false;
                    lastY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    canScroll = false;
                    int currentY = (int) event.getY();
                    int scrollY = v.getScrollY();
                    int scrollViewHeight = v.getHeight();
                    // Needs at least one child, because its measured height is the content height.
                    int scrollContentHeight = getChildAt(0).getMeasuredHeight();
                    // A finger moving down (Y grows) pulls toward the top, and at scrollY 0 this
                    // counts as reaching the top. Otherwise, including no movement, the bottom
                    // test applies; for example, scrollY 600 plus height 400 against a content
                    // height of 1000 reports the bottom.
                    if (currentY > lastY) {
                        if (scrollY == 0) {
                            if (scrollListener != null) {
                                scrollListener.onScrollToTop();
                            }
                        } else {
                            if (scrollListener != null) {
                                scrollListener.onScrolling();
                            }
                        }
                    } else {
                        if ((scrollY + scrollViewHeight) >= scrollContentHeight) {
                            if (scrollListener != null) {
                                scrollListener.onScrollToBottom();
                            }
                        } else {
                            if (scrollListener != null) {
                                scrollListener.onScrolling();
                            }
                        }
                    }
                    // Computed from lastY before lastY is updated, and integer division damps the
                    // drag: a finger moving up 23 px gives offset 4, moving the content up 4 px,
                    // and moving down 23 px gives -4.
                    int offset = (int) (lastY - event.getY()) / 5; // 计算偏移量
                    lastY = currentY;
                    // Without bounce a move only reports edges, and lastY is already updated, so
                    // the next move is measured from here.
                    if (!bouncyAble) {
                        break;
                    }
                    // 保存初始矩形
                    if (originalRect.isEmpty()) {
                        // Saved only on the first bouncing move of a gesture, so later moves do
                        // not overwrite the resting bounds.
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    }

                    // 移动布局
                    contentView.layout(contentView.getLeft(), contentView.getTop() - offset, contentView.getRight(), contentView.getBottom() - offset);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    canScroll = true;
                    // 开启回弹动画
                    if (isContentMoved() && bouncyAble) {
                        restoreContent();
                    }
                    break;
            }
            // Returning false leaves every event to NestedScrollView's own handling, so normal
            // scrolling goes on alongside this listener.
            return false;
        }
    };

    private void initTouchListener() {
        setOnTouchListener(touchListener);
    }

    /**
     * 回到初始状态
     */
    public void restoreContent() {
        // The animation starts first, and then the layout call puts the child back at its saved
        // bounds at once, so the 200 ms animation only affects how the return is drawn.
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        animation.setDuration(200);
        contentView.startAnimation(animation);
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        // Emptying the rect makes isContentMoved false and lets the next gesture save fresh
        // bounds.
        originalRect.setEmpty();
    }

    public boolean isScrollable() {
        return canScroll;
    }

    /**
     * 布局是否被移动
     */
    public boolean isContentMoved() {
        return !originalRect.isEmpty();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // With no child, contentView keeps its previous value.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Unlike the touch-based ScrollListener, this fires on every scroll change, including
        // flings and programmatic scrolls, with the real old offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
