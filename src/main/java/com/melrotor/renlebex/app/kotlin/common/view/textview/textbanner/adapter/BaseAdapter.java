/*
 * Generic base for TextBanner adapters that keeps a context, an inflater made from it and a list
 * of items. Subclasses read mData when they build or bind views. setData swaps the list and
 * notifies the banner. getCount treats a null list as empty.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;

import java.util.List;

public abstract class BaseAdapter<T> extends TextBanner.Adapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mData;

    /**
     * Chains to the context constructor first, so the inflater exists before the list is stored.
     */
    public BaseAdapter(Context context, List<T> data) {
        this(context);
        this.mData = data;
    }

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        mData = data;

        notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so position must lie between 0 and getCount() minus 1.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }
}
