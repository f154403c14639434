/*
 * Simplest TextBanner adapter over strings. createView inflates the given layout without attaching
 * it to the parent. bind casts that view to TextView and sets the string at the given position.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 内置的简单实现，需要指定对应的View Layout id，以及补齐数据Bean，
 */
public class SimpleTextBannerAdapter extends BaseAdapter<String> {

    private int mLayoutResId;

    public SimpleTextBannerAdapter(Context context, @LayoutRes int layoutResId, List<String> data) {
        super(context, data);
        mLayoutResId = layoutResId;
    }

    @Override
    public View createView(ViewGroup parent) {
        return mInflater.inflate(mLayoutResId, parent, false);
    }

    /**
     * The layout's root view must be a TextView, or this cast throws.
     */
    @Override
    public void bind(View convertView, int position) {
        ((TextView)convertView).setText(mData.get(position));
    }
}
