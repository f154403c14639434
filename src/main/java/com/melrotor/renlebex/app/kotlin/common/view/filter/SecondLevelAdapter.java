package com.melrotor.renlebex.app.kotlin.common.view.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.IndustryInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * The second-level industries of IndustryFilterView's list (as the child industry rows of CompanyConditionView).
 * Row 0 ("不限") and the other rows exclude each other in the selected list; a second click on a selected row
 * removes it. selectedPosition is the smallest row picked since the first pick.
 */
public class SecondLevelAdapter extends BaseAdapter {
    private final List<IndustryInfo> items;
    private int selectedPosition;
    private final List<IndustryInfo> selectedList = new LinkedList<>();

    public SecondLevelAdapter(List<IndustryInfo> items) {
        this.items = items;
        if (items != null && items.size() > 0) {
            selectedList.add(items.get(0));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<IndustryInfo> getSelectedList() {
        return selectedList;
    }

    public void selectPosition(int position) {
        if (selectedList.contains(items.get(position))) {
            selectedList.remove(items.get(position));
        } else {
            if (position == 0) {
                selectedList.clear();
            } else {
                selectedList.remove(items.get(0));
            }
            if (selectedPosition == 0) {
                selectedPosition = position;
            } else {
                selectedPosition = Math.min(position, selectedPosition);
            }
            selectedList.add(items.get(position));
        }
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.second_industroy_item, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).getName());
        return convertView;
    }
}
