/*
 * Deprecated list adapter base that holds a list of items, passes row building to the abstract
 * five-argument getView and refreshes the list after each change. Its ViewCache of up to ten keyed
 * views is emptied on every notifyDataSetChanged, so cached views last only until the next data
 * change.
 */
package com.melrotor.renlebex.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类，getItem 会判断数据是否为空以及 position 是否超出数据范围。
 * getWidgetView 将控件缓存在根 view 的 tag 中。
 */
@Deprecated
public abstract class LBaseAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> datas;
    private ViewCache cache;
    private LayoutInflater inflater;

    public LBaseAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * Keeps the caller's list itself, so changes made to it here or elsewhere show up in the
     * adapter.
     */
    public LBaseAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.cache = new ViewCache();
    }

    protected Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null when no list is held or position is at or past the end, for example
        // position 3 of a three-item list.
        if (datas == null || datas.size() <= position) {
            return null;
        }
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = getItem(position);
        return getView(position, convertView, data, getInflater(), parent);
    }

    public abstract View getView(int position, View convertView, T data, LayoutInflater inflater, ViewGroup parent);

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return datas;
    }

    /**
     * Does nothing when no list is held, whereas addDataForLast creates one.
     */
    public void addDataForFirst(T data) {
        if (datas == null) {
            return;
        }
        datas.add(0, data);
        notifyDataSetChanged();
    }

    public void addDataForFirst(List<T> data) {
        if (data == null) {
            return;
        }
        if(data.isEmpty()){
            return;
        }
        if (datas == null) {
            return;
        }
        // Inserting from the last element at index 0 keeps the batch order: adding [a,b] before
        // [x] gives [b,x] and then [a,b,x].
        for (int i = data.size()-1; i >=0 ; i--) {
            datas.add(0, data.get(i));
        }
        notifyDataSetChanged();
    }

    public void addDataForLast(T data) {
        if (data == null) {
            return;
        }
        if (datas == null) {
            datas = new ArrayList<T>();
        }
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addDataForLast(List<T> data) {
        // With no list held, the given list is adopted as the backing list rather than copied.
        if (datas == null) {
            datas = data;
        } else {
            if (null != data) {
                datas.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

    /**
     * Each refresh empties the keyed view cache before redrawing, so views cached before a data
     * change are not returned afterwards.
     */
    @Override
    public void notifyDataSetChanged() {
        destroyCacheView();
        super.notifyDataSetChanged();
    }


    public void notifyDataSetChanged(String key) {
        delCacheView(key);
        notifyDataSetChanged();
    }

    /**
     * The root view's tag is reserved for this id-to-view SparseArray, and any other tag object
     * makes the cast fail with ClassCastException. A null lookup result is stored, but because get
     * returns null for it, the view is looked up again on the next call.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T getWidgetView(View rootView, int id) {
        SparseArray<View> array = (SparseArray<View>) rootView.getTag();
        if (array == null) {
            array = new SparseArray<>();
            rootView.setTag(array);
        }

        View widgetView = array.get(id);
        if (widgetView == null) {
            widgetView = rootView.findViewById(id);
            array.put(id, widgetView);
        }

        return (T) widgetView;
    }
}
