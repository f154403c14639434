package com.melrotor.renlebex.view.wheel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melrotor.renlebex.view.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.wheel.OnWheelChangedListener;
import app.wheel.OnWheelScrollListener;
import app.wheel.WheelItemFilter;
import app.wheel.WheelRecycler;

/**
 * A vertical picker: shows visibleItems rows of its adapter around the current item, which sits in
 * the middle row. Dragging moves the rows; on release the wheel settles on the nearest item (a fling
 * carries it further). Changing listeners hear each change of the current item; scrolling listeners
 * hear when a scroll starts and when it has settled.
 */
public class WheelView extends FrameLayout {
    private final LinearLayout itemsLayout;
    private final WheelRecycler recycler = new WheelRecycler(this);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint shadowPaint = new Paint();
    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private int firstItem;
    private float shadowMultiplier = 1f;
    private float offset;
    private float lastY;
    private boolean scrolling;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setWillNotDraw(false);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        recycler.clearCache();
        itemsLayout.removeAllViews();
        firstItem = 0;
        currentItem = 0;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    /** Makes index current; animated runs the wheel there as a released drag settles, else it jumps. */
    public void scrollToItem(int index, boolean animated) {
        if (!animated || viewAdapter == null) {
            setCurrentItem(index);
            return;
        }
        if (settle != null) {
            settle.cancel();
        }
        settleTo(currentItem - index);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    /** How dark the fade over the top and bottom rows is (1 is the default). */
    public void setShadowMultiplier(float multiplier) {
        shadowMultiplier = multiplier;
        invalidate();
    }

    public boolean isCyclic() {
        return false;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    /** Lays out the rows from currentItem - visibleItems / 2 on, blank rows past either end. */
    private void rebuild() {
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        int first = currentItem - half - 1;
        // Every row goes back to the recycler (none is kept), and the rows are laid out anew.
        recycler.recycleItems(itemsLayout, firstItem, new WheelItemFilter(0, 0));
        for (int index = first; index < first + visibleItems + 2; index++) {
            boolean real = index >= 0 && index < viewAdapter.getItemsCount();
            View row = real ? viewAdapter.getItem(index, recycler.obtainView(), itemsLayout)
                    : viewAdapter.getEmptyItem(recycler.obtainEmptyView(), itemsLayout);
            itemsLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        firstItem = first;
        applyOffset();
        requestLayout();
    }

    private int itemHeight() {
        View row = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(itemsLayout.getChildCount() / 2) : null;
        int h = row == null ? 0 : (row.getHeight() > 0 ? row.getHeight() : row.getMeasuredHeight());
        return h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
    }

    private void applyOffset() {
        itemsLayout.setTranslationY(offset - itemHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), itemHeight() * visibleItems);
        }
        applyOffset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo(Math.round((offset + velocity * 0.15f) / itemHeight()));
                return true;
            default:
                return true;
        }
    }

    /** Moves the rows by dy; each whole row passed makes the next or previous item current. */
    private void scrollBy(float dy) {
        int h = itemHeight();
        offset += dy;
        while (offset > h / 2f && currentItem > 0) {
            offset -= h;
            setCurrentItem(currentItem - 1);
        }
        while (offset < -h / 2f && currentItem < viewAdapter.getItemsCount() - 1) {
            offset += h;
            setCurrentItem(currentItem + 1);
        }
        applyOffset();
    }

    /** Runs the wheel on by rows (positive moves towards earlier items), then settles on a row. */
    private void settleTo(int rows) {
        int h = itemHeight();
        final int target = Math.max(0, Math.min(currentItem - rows, viewAdapter.getItemsCount() - 1));
        final float distance = (currentItem - target) * h - offset;
        final float[] done = {0};
        settle = ValueAnimator.ofFloat(0f, distance);
        settle.setDuration(200);
        settle.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            scrollBy(value - done[0]);
            done[0] = value;
        });
        settle.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                offset = 0;
                setCurrentItem(target);
                applyOffset();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(WheelView.this);
                    }
                }
            }
        });
        settle.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int h = itemHeight();
        int alpha = (int) Math.min(255, 200 * shadowMultiplier);
        int edge = (getHeight() - h) / 2;
        shadowPaint.setShader(new LinearGradient(0, 0, 0, edge, alpha << 24 | 0xFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), edge, shadowPaint);
        shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - edge, alpha << 24 | 0xFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() - edge, getWidth(), getHeight(), shadowPaint);
    }
}
