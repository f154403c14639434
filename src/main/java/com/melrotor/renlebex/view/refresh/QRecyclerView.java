/*
 * A RecyclerView, linear by default, that reports the first visible item and sends exposure events
 * for on-screen items after each scroll and whenever it becomes visible. reportVisibleItems gets
 * the visible position range from the layout manager and turns positions into content indexes by
 * subtracting the KZMultiItemAdapter header count. It then passes each item whose view passes
 * ExposureChecker to the adapter's exposeItem. Scroll and scroll-state events also go to optional
 * listeners.
 */
package com.melrotor.renlebex.view.refresh;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter;

import exposure.ExposureChecker;
import com.melrotor.renlebex.view.scroll.listener.ItemVisibleListener;
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;
import com.melrotor.renlebex.view.scroll.listener.ScrollStateListener;

public class QRecyclerView extends RecyclerView {
    /**
     * Each of the three listeners is optional, and a null one is skipped.
     */
    private ScrollChangedListener scrollListener;

    private ItemVisibleListener itemVisibleListener;

    private ScrollStateListener scrollStateListener;


    /**
     * Returns the smallest value of the first array and the largest of the second; for example,
     * firsts {4, 2} and lasts {7, 9} give {2, 9}. Both arrays need at least one element, or
     * indexing 0 throws.
     */
    private int[] minMaxOf(int[] integers, int[] integers1) {
        int min = integers[0], max = integers1[0];
        for (int i = 1; i < integers.length; i++) {
            if (min > integers[i]) min = integers[i];
        }
        for (int i = 1; i < integers1.length; i++) {
            if (max < integers1[i]) max = integers1[i];
        }
        return new int[]{min, max};
    }

    /**
     * The per-span first and last positions reduce to one range that covers every span, so
     * exposeItems walks all items visible in any column. A span with no visible item reports
     * RecyclerView.NO_POSITION (-1), which can become the minimum; no view is found there, so it
     * is skipped.
     */
    private int[] getEdgePositions(StaggeredGridLayoutManager layoutManager) {
        int lastVisibleItemPositions[] = new int[layoutManager.getSpanCount()];
        int firstVisibleItemPositions[] = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
        return minMaxOf(firstVisibleItemPositions, lastVisibleItemPositions);
    }

    public QRecyclerView(Context context) {
        super(context);
        initLayout(context);
    }

    public QRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public QRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    /**
     * Runs in every constructor, so a layout manager named in XML attributes is replaced by a
     * LinearLayoutManager; callers may set another one afterwards.
     */
    private void initLayout(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * endPos is inclusive. Each position is shifted back by the header count to find the item, e.g.
     * with 2 headers position 5 becomes index 3. Views not laid out or not passing ExposureChecker
     * are skipped, and other adapter types expose nothing.
     */
    private void exposeItems(RecyclerView.LayoutManager layoutManager, int startPos, int endPos) {
        for (int i = startPos; i <= endPos; i++) {
            Adapter adapter = getAdapter();
            if (adapter instanceof KZMultiItemAdapter) {
                KZMultiItemAdapter kzAdapter = (KZMultiItemAdapter) adapter;
                int index = i - kzAdapter.getHeaderLayoutCount();
                View view = layoutManager.findViewByPosition(i);
                // Positions that belong to headers give a negative index and are skipped along
                // with missing views.
                if (index >= 0 && view != null && ExposureChecker.isExposed(view)) {
                    ((KZMultiItemAdapter) adapter).exposeItem(((KZMultiItemAdapter) adapter).getItem(index), view, index);
                }
            }
        }
    }

    /**
     * Reports only when this view and all its ancestors are visible: getVisibility checks only
     * this view, and isShown also checks the ancestors.
     */
    private void reportVisibleItems() {
        try {
            if (getVisibility() != VISIBLE || !isShown()) {
                return;
            }

            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                // The listener gets the content index of the first visible item, which is negative
                // when a header is first; with 2 headers and position 0 it receives -2. Only
                // linear layout managers report this, while staggered grids only expose items.
                if (itemVisibleListener != null) {
                    int headerCount = 0;
                    Adapter adapter = getAdapter();
                    if (adapter instanceof KZMultiItemAdapter) {
                        headerCount = ((KZMultiItemAdapter) adapter).getHeaderLayoutCount();
                    }
                    itemVisibleListener.onItemVisibleChanged(firstVisibleItemPosition - headerCount);
                }
                exposeItems(layoutManager, firstVisibleItemPosition, lastVisibleItemPosition);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggerManager = (StaggeredGridLayoutManager) layoutManager;
                int[] edgePositions = getEdgePositions(staggerManager);
                exposeItems(staggerManager, edgePositions[0], edgePositions[1]);
            }
        } catch (Exception e) {
            // Exceptions from the layout manager, adapter or exposure check are printed and do not
            // leave onScrolled or onVisibilityChanged.
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.i("Adapter", "onExpose detach");
        super.onDetachedFromWindow();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any exception thrown while restoring saved state is caught and ignored.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {

        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollStateListener != null) {
            scrollStateListener.onScrollStateChanged(state);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (scrollListener != null) {
            // The listener gets dx and dy, with 0 for both old-position arguments.
            scrollListener.onScrollChanged(dx, dy, 0, 0);
        }
        // Runs on every scroll step, so exposure checks repeat as items move in and out.
        reportVisibleItems();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // changedView may be an ancestor. Becoming VISIBLE still reports nothing unless isShown is
        // true, and the report runs before super.
        if (visibility == VISIBLE) {
            reportVisibleItems();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setOnItemVisibleChangedListener(ItemVisibleListener itemVisibleListener) {
        this.itemVisibleListener = itemVisibleListener;
    }

    public void setOnScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollListener = scrollChangedListener;
    }

    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }
}
