package com.melrotor.renlebex.view.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a WheelView's rows: one view per item, and a blank one for the padding rows. */
public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);
}
