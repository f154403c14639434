package app.wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.melrotor.renlebex.view.wheel.widget.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps two view caches for one WheelView. One holds adapter item views; the other holds padding
 * views for indices outside the adapter range in non-cyclic mode. Both lists are created on first
 * add.
 */
public class WheelRecycler {

    private List<View> cachedItems;
    /**
     * 缓存前置或后置的空视图
     */
    private List<View> cachedEmptyItems;

    private WheelView wheelView;

    public WheelRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Adds view to specified cache. Creates a cache list if it is null.
     *
     * @param view  the view to be cached
     * @param cache the list of cached views
     * @return new cache list
     */
    private List<View> addToCache(View view, List<View> cache) {
        if (cache == null) {
            cache = new LinkedList<View>();
        }
        cache.add(view);
        return cache;
    }

    /**
     * Returns first view from specified cache.
     *
     * @param cache the list of cached views
     * @return the first view or null
     */
    private View pollFromCache(List<View> cache) {
        // FIFO order. Returns null when the cache is empty or was never created.
        if (cache != null && cache.size() > 0) {
            View view = cache.get(0);
            cache.remove(0);
            return view;
        }
        return null;
    }

    /**
     * Clears all views from the recycler
     */
    public void clearCache() {
        if (cachedItems != null) {
            cachedItems.clear();
        }
        if (cachedEmptyItems != null) {
            cachedEmptyItems.clear();
        }
    }

    /**
     * Gets cached view for empty item.
     *
     * @return the cached view
     */
    public View obtainEmptyView() {
        return pollFromCache(cachedEmptyItems);
    }

    /**
     * Gets cached view for item.
     *
     * @return the first view from cache
     */
    public View obtainView() {
        return pollFromCache(cachedItems);
    }

    /**
     * Recycles items from specified layout. There are saved only items not included to specified range. All the
     * cleared items are pushed into recycler for reusing.
     *
     * @param layout 子视图所在的布局
     * @param first 当前控件剩余可用区域的首个item
     * @param range 是否可用条件Range
     * @return 新的首个item索引
     */
    public int recycleItems(LinearLayout layout, int first,
                            WheelItemFilter range) {
        int index = first;
        // i advances only when a child is kept, since removeViewAt shifts later children left.
        // index advances every pass because it tracks the adapter index of child i. Example:
        // first=5 with children for indices 5..9 and range accepting 7..9 removes indices 5 and 6
        // and returns 7.
        for (int i = 0; i < layout.getChildCount();) {

            //每次删除当前视图时、若其对应Index不在允许的可视区域内，则可以加入缓存池
            if (!range.accept(index)) {
                // item is not visible
                // 将被删除视图添加到复用数组中
                View view = layout.getChildAt(i);
                recycleView(view, index);
                layout.removeViewAt(i);
                // first moves only while leading children are removed; a gap later in the layout
                // leaves it unchanged.
                if (i == 0) { // first item
                    first++;
                }
            } else { // item is visible
                i++; // go to next item
            }
            index++;
        }
        return first;
    }

    /**
     * Adds view to cache. Determines view type (item view or empty one) by index.
     *
     * @param view  the view to be cached
     * @param index the index of view
     */
    private void recycleView(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();

        // Out-of-range indices count as padding only when not cyclic. In cyclic mode every view
        // goes to the item cache.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            // empty view
            cachedEmptyItems = addToCache(view, cachedEmptyItems);
        } else {
            // 循环模式下将索引归一到有效范围
            while (index < 0) {
                // Example with count 5: -7 becomes -2, then 3, and 3 % 5 stays 3.
                index = count + index;
            }
            index %= count;
            // add to recycled items
            cachedItems = addToCache(view, cachedItems);
        }
    }
}
