/*
 * Backs a ListView with a list of items and hands each row to a subclass's four-argument getView,
 * along with the item at that position and a LayoutInflater that is fetched once and reused. It
 * also keeps a keyed cache of whole views that subclasses fill and read, and every full data-set
 * refresh empties that cache. setData swaps the list and refreshes. The add methods only change
 * the list, so a separate notifyDataSetChanged call is needed before the rows show it.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.view.adapter.ViewCache;

import java.util.ArrayList;
import java.util.List;

public abstract class LBaseAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> datas;
    private LayoutInflater inflater;

    private ViewCache cache;


    public LBaseAdapter() {
        // With no arguments, the application context from App.Companion.get() is used, together
        // with a new empty ArrayList.
        this(App.Companion.get().getApplicationContext());
    }

    public LBaseAdapter(Context ctx) {
        this(ctx, new ArrayList<T>());
    }

    public LBaseAdapter(Context ctx, List<T> data) {
        context = ctx;
        datas = data;
        cache = new ViewCache();
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // A null list, or a position at or past the end, gives null instead of throwing.
        return datas != null && datas.size() > position ? datas
                .get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, getItem(position),
                getInflater());
    }

    public abstract View getView(int position, View convertView, T t,
                                 LayoutInflater inflater);

    //setter and getter
    public void setData(List<T> data) {
        datas = data;
        this.notifyDataSetChanged();
    }

    public List<T> getData() {
        return this.datas;
    }

    /**
     * The single-item and list add methods call datas directly, so they need a non-null list, for
     * example after setData(null).
     */
    public void addDataForFirst(T data) {
        datas.add(0, data);
    }

    public void addDataForFirst(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Going from the last element to the first and inserting each at index 0 keeps the batch's
        // order: adding [a, b] to [x] inserts b, then a, which gives [a, b, x].
        for (int i = data.size() - 1; i >= 0; i--) {
            datas.add(0, data.get(i));
        }
    }

    public void addDataForLast(T data) {
        datas.add(data);
    }

    public void addDataForLast(List<T> data) {
        datas.addAll(data);
    }

    public LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return inflater;
    }

    protected void addCacheView(String key, View view) {
        cache.put(key, view);
    }

    protected void delCacheView(String key) {
        cache.remove(key);
    }

    protected View getCacheView(String key) {
        return cache.get(key);
    }

    protected void destroyCacheView() {
        cache.removeAll();
    }

    @Override
    public void notifyDataSetChanged() {
        // Cached views are dropped before the list refreshes, so no view built from the old data
        // is returned by getCacheView afterwards.
        destroyCacheView();
        super.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(String key) {
        // Removing the key first has no effect of its own here, because the full
        // notifyDataSetChanged that follows clears the whole cache anyway.
        delCacheView(key);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T getWidgetView(View convertView,
                                                      int widgetId) {
        // Each row view's tag holds a SparseArray from widget id to child view, so findViewById
        // runs only once per id per row. The tag must be null or such an array, or this cast
        // throws.
        SparseArray<View> viewCache = (SparseArray<View>) convertView.getTag();
        if (viewCache == null) {
            viewCache = new SparseArray<>();
            convertView.setTag(viewCache);
        }
        View childView = viewCache.get(widgetId);
        if (childView == null) {
            childView = convertView.findViewById(widgetId);
            // If the id is not found, null is stored, so the lookup is repeated on the next call.
            viewCache.put(widgetId, childView);
        }
        return (T) childView;
    }
}
