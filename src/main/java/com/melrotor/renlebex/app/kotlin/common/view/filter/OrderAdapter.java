package com.melrotor.renlebex.app.kotlin.common.view.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import java.util.List;

/**
 * The sort orders of SortFilterView's list, one text row each (as the sort order rows of CompanyConditionView).
 */
public class OrderAdapter extends BaseAdapter {
    private final List<String> items;

    public OrderAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_list_item, parent, false);
        }
        ((TextView) convertView).setText(items.get(position));
        return convertView;
    }
}
