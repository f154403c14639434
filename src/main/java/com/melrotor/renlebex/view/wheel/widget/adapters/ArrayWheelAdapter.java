package com.melrotor.renlebex.view.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows each array item's text. By default a centred TextView is made per row; a row layout and
 * the id of its TextView may be given instead, and the text colour changed.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final T[] items;
    private int textColor = 0xFF585858;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    /** Sets the rows' text colour. */
    public void setTextColor(int color) {
        textColor = color;
    }

    /** Sets the row layout. */
    public void setItemResource(int layoutId) {
        itemResource = layoutId;
    }

    /** Sets the id of the row layout's TextView. */
    public void setItemTextResource(int textViewId) {
        itemTextResource = textViewId;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newRow(parent);
        TextView text = itemTextResource != 0 ? view.findViewById(itemTextResource) : (TextView) view;
        Object item = items[index];
        text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        text.setTextColor(textColor);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }

    private View newRow(ViewGroup parent) {
        if (itemResource != 0) {
            return LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        return text;
    }
}
