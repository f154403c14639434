package com.melrotor.renlebex.app.kotlin.common.view.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.IndustryInfo;

import java.util.List;

/**
 * The first-level industries of IndustryFilterView's list, one text row each (as the parent industry rows of
 * CompanyConditionView); the selected position is kept for the view.
 */
public class FirstLevelAdapter extends BaseAdapter {
    private final List<IndustryInfo> items;
    private int selectedPosition;

    public FirstLevelAdapter(List<IndustryInfo> items) {
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_industroy_item, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).getName());
        return convertView;
    }
}
