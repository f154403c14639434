/*
 * Backs a list-style BaseAdapter with a list of items, passing each row's item and a shared
 * inflater to the subclass's getItemView. A ViewCacheManager is cleared whenever
 * notifyDataSetChanged runs, including through setItems.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.views.ViewCacheManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> items;

    private Context context;

    private ViewCacheManager helper;

    private LayoutInflater inflater;

    public BaseListAdapter() {
        // With no context given, the application context from the App singleton is used.
        this(App.Companion.getInstance().getApplicationContext());
    }

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        helper = new ViewCacheManager();
    }

    protected void resetHelper() {
        helper.clearCache();
    }

    public LayoutInflater getInflater() {
        if (inflater == null) {
            // The inflater is fetched from the system service on first use and then reused.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return inflater;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        // Returns null when the list is null or the position is past its end.
        if (items != null && items.size() > position)
            return items.get(position);
        else
            return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public abstract View getItemView(int position, View convertView, T item, LayoutInflater inflater);

    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, getItem(position), getInflater());
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is reset before observers are told to redraw.
        resetHelper();
        super.notifyDataSetChanged();
    }

}
